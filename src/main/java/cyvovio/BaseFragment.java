/*
 * Base page that sets up its view once the view exists, and runs lazy-load hooks when the page is
 * both created and visible to the user. Two flags hold this state. viewCreated is set after
 * initView, initDatas and initListener have run. loadedOnce makes onLazyLoadFirst run once per
 * view lifetime. Both flags are cleared in onDestroyView, so a recreated view loads again.
 * lazyLoad is called from onViewCreated and from setUserVisibleHint, and only the later of the two
 * passes its check.
 */
package cyvovio;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.EventBusException;

/**
 * 页面基类: 创建视图后调用 initView, initDatas, initListener;
 * 页面第一次可见时调用 onLazyLoadFirst, 每次可见时调用 onLazyLoad
 */
public abstract class BaseFragment extends Fragment {

    private boolean viewCreated;
    private boolean loadedOnce;

    protected abstract int getLayoutId();

    protected abstract void initView(View view, Bundle savedInstanceState);

    protected void initDatas() {
    }

    protected abstract void initListener();

    protected boolean isStartEventBus() {
        return false;
    }

    protected void onLazyLoadFirst() {
    }

    protected void onLazyLoad() {
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (isStartEventBus()) {
            // EventBus throws EventBusException when a subscriber has no @Subscribe methods;
            // swallowing it lets such a page still start.
            try {
                EventBus.getDefault().register(this);
            } catch (EventBusException noSubscriberMethods) {
                // 页面自身没有 @Subscribe 方法
            }
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        return inflater.inflate(getLayoutId(), container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView(view, savedInstanceState);
        initDatas();
        initListener();
        viewCreated = true;
        lazyLoad();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        lazyLoad();
    }

    private void lazyLoad() {
        // For example, a ViewPager may deliver a true hint before the view exists; that call
        // returns here and the later onViewCreated call passes. onLazyLoad runs on every call that
        // passes, including repeated true hints.
        if (!viewCreated || !getUserVisibleHint()) {
            return;
        }
        if (!loadedOnce) {
            loadedOnce = true;
            onLazyLoadFirst();
        }
        onLazyLoad();
    }

    @Override
    public void onDestroyView() {
        viewCreated = false;
        loadedOnce = false;
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
    }
}
