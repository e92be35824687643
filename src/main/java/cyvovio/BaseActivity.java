/*
 * Base screen that fixes the setup order in onCreate. The layout is set first, then saved state is
 * read, views are set up, data is loaded and listeners are wired, in that order. The screen
 * registers on the default EventBus only when a subclass returns true from isStartEventBus, and
 * onDestroy unregisters it whenever it is registered.
 */
package cyvovio;

import android.app.Activity;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import org.greenrobot.eventbus.EventBus;

/**
 * 界面基类: 设置布局后依次调用 initBundleExtra, initView, initDatas, initListener
 */
public abstract class BaseActivity extends AppCompatActivity {

    protected abstract int getLayoutId();

    protected void initBundleExtra(Bundle savedInstanceState) {
    }

    protected abstract void initView();

    protected abstract void initDatas();

    protected void initListener() {
    }

    protected boolean isStartEventBus() {
        return false;
    }

    public Activity getActivity() {
        return this;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout is set before initView so that view lookups in subclasses find their views.
        setContentView(getLayoutId());
        initBundleExtra(savedInstanceState);
        initView();
        initDatas();
        initListener();
        if (isStartEventBus()) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    protected void onDestroy() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
    }
}
