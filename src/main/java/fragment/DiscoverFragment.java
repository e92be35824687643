/*
 * Shows a two-column grid of discover entries built from three parallel resource arrays, with an
 * optional banner ad below. initView binds the views and creates the adapter over the shared
 * mDatas list. initDatas then fills that list and passes it to the adapter, so it has to run after
 * initView or mAdapter is still null. The banner loads only when an activity is attached, the
 * global ad flag is on and the banner container was bound. onDestroyView releases the view
 * bindings.
 */
package fragment;

import zenvibex.MainApplication;

import android.content.res.TypedArray;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.firebase.sdk.adapter.DiscoverAdapter;
import com.firebase.sdk.facebookads.MaxSearchBanner;
import com.play.tube.snptube.app.download.mp3.musica.descargar.gratis.baixar.free.lagu.R;

import cyvovio.BaseFragment;
import feed.DiscoverItem;

import java.util.ArrayList;

public class DiscoverFragment extends BaseFragment {


    @BindView(R.id.rv)
    RecyclerView mRecyclerView;
    @BindView(R.id.banner_ll)
    LinearLayout bannerLl;
    private DiscoverAdapter mAdapter;

    /**
     * The same list instance is handed to the adapter in initView and filled in initDatas. It is
     * never cleared, so a second initDatas call would append duplicate entries.
     */
    private ArrayList<DiscoverItem> mDatas = new ArrayList<DiscoverItem>();
    Unbinder unbinder;

    private void loadBanner() {
        if (getActivity() == null) {
            return;
        }
        if (!MainApplication.config.ad) {
            return;
        }
        if (bannerLl != null) {
            MaxSearchBanner.getInstance().loadBanner(getActivity(), bannerLl);
        }
    }

    @Override
    protected void initDatas() {
        super.initDatas();

        String[] stitles = getResources().getStringArray(R.array.discovertitles);

        TypedArray ta = getResources().obtainTypedArray(R.array.discovericons);

        String[] surls = getResources().getStringArray(R.array.discoverurls);

        int len = ta.length();

        // The count comes from the icon array, so the title and URL arrays need at least as many
        // entries or indexing throws. An entry with no icon resource gets 0.
        for (int i = 0; i < len; i++) {
            DiscoverItem item = new DiscoverItem();
            int resId = ta.getResourceId(i, 0);
            item.resource = resId;
            item.title = stitles[i];
            item.url = surls[i];
            mDatas.add(item);
        }


        ta.recycle();

        mAdapter.setDatas(mDatas);

        loadBanner();
    }

    @Override
    protected void initView(View rootView, Bundle savedInstanceState) {
        unbinder = ButterKnife.bind(this, rootView);
        //设置 RecyclerView 类型
        mRecyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 2));

        ((SimpleItemAnimator) mRecyclerView.getItemAnimator()).setSupportsChangeAnimations(false);

        mAdapter = new DiscoverAdapter(getActivity(), mDatas);

        //设置适配器
        mRecyclerView.setAdapter(mAdapter);


    }

    @Override
    protected void initListener() {


    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_discoverpp;
    }


    @Override
    protected boolean isStartEventBus() {
        return true;
    }



    @Override
    public void onDestroyView() {
        super.onDestroyView();
        //解除绑定
        unbinder.unbind();
    }
}
