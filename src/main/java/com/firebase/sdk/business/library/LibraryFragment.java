/*
 * Lists songs found on the device, scanning at most once per flag reset and only when a permission
 * check passes. onLazyLoad starts MusicLoaderTask. Its background step calls
 * ScanSDMusic.loadSongs, and its main-thread step copies the result into mDatas, the same list the
 * adapter renders, then refreshes the adapter, the empty text and the count title.
 * Constants.needScanLibrary gates each scan: it is cleared when a scan starts and set again in
 * onDestroyView.
 */
package com.firebase.sdk.business.library;

import android.annotation.SuppressLint;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import cyvovio.BaseFragment;

import com.firebase.sdk.StringFog;
import com.firebase.sdk.untils.Constants;
import com.firebase.sdk.untils.ToastUtils;
import com.hjq.permissions.XXPermissions;
import com.play.tube.snptube.app.download.mp3.musica.descargar.gratis.baixar.free.lagu.R;
import com.wang.avi.AVLoadingIndicatorView;

import app.feed.Song;

import java.util.ArrayList;
import java.util.List;

public class LibraryFragment extends BaseFragment {

    @BindView(R.id.rv)
    RecyclerView mRecyclerView;
    private LibraryAdapter mAdapter;
    Unbinder unbinder;

    @BindView(R.id.empty_tv)
    TextView emptyTv;
    @BindView(R.id.alltitle)
    TextView alltitleTv;
    @BindView(R.id.aviLoad)
    AVLoadingIndicatorView loadingV;


    private ArrayList<Song> mDatas = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_librarypp;
    }

    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        // Binding must come before any bound view is used, and the returned Unbinder is released
        // in onDestroyView.
        unbinder = ButterKnife.bind(this, view);

        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRecyclerView.setItemAnimator(null);
        // This one-column grid replaces the linear manager set above, so it is the one in effect.
        mRecyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 1));
        // The adapter keeps this very list, so onPostExecute only has to refill it and notify.
        mAdapter = new LibraryAdapter(getActivity(), mDatas);
        mRecyclerView.setAdapter(mAdapter);

    }

    @Override
    protected void initDatas() {
        super.initDatas();


    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Setting the flag here makes the next onLazyLoad, on a new view, scan again.
        Constants.needScanLibrary = true;
        unbinder.unbind();
    }

    private void showLoading() {
        // The empty message is hidden while the indicator shows, and only once binding has set
        // loadingV.
        if (loadingV != null) {
            loadingV.setVisibility(View.VISIBLE);
            emptyTv.setVisibility(View.GONE);
        }
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void onLazyLoad() {
        super.onLazyLoad();
        if (XXPermissions.isGranted(getActivity(), StringFog.decrypt(new byte[]{}, new byte[]{}))) {
            //开启子线程加载本地音乐
            if (Constants.needScanLibrary) {
                // Clearing the flag before starting keeps repeated lazy loads from launching a
                // second scan.
                Constants.needScanLibrary = false;
                showLoading();
                new MusicLoaderTask().execute();
            }
        } else {
            // Without the permission nothing is scanned, and only a long toast is shown.
            ToastUtils.showLongToast(StringFog.decrypt(new byte[]{}, new byte[]{}));

        }
    }

    /**
     * 本地音乐加载的AsyncTask
     */
    @SuppressLint("StaticFieldLeak")
    private class MusicLoaderTask extends AsyncTask<Void, Void, List<Song>> {

        /**
         * Runs on the main thread. A null result counts as empty, and nothing is updated once the
         * fragment has no activity.
         */
        @Override
        protected void onPostExecute(List<Song> list) {
            super.onPostExecute(list);

            try {
                if (list == null) {
                    list = new ArrayList<>();
                }

                if (getActivity() == null) {
                    return;
                }
                mDatas.clear();
                mDatas.addAll(list);
                if (loadingV != null) {
                    loadingV.setVisibility(View.GONE);
                    emptyTv.setVisibility(mDatas.isEmpty() ? View.VISIBLE : View.GONE);
                }
                if (mAdapter != null) {
                    mAdapter.notifyDataSetChanged();
                }
                if (alltitleTv != null) {
                    // Puts the song count into the libraycount format string; for example, 12
                    // songs pass "12".
                    alltitleTv.setText(String.format(getString(R.string.libraycount), String.valueOf(mDatas.size())));
                }
            } catch (Throwable e) {

            }


        }

        /**
         * Runs on a worker thread and returns an empty list if the fragment is already detached.
         */
        @Override
        protected List<Song> doInBackground(Void... voids) {

            if (getActivity() == null) {
                return new ArrayList<>();
            }
            return ScanSDMusic.loadSongs(getActivity());
        }
    }
}
