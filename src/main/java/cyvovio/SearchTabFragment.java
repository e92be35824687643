/*
 * One page of search results, with the source chosen by the type argument. newInstance stores the
 * type and the query. The search starts in onLazyLoadFirst, so it runs the first time the page is
 * both created and visible. Every source reports back through show or showError, which update the
 * shared mDatas list and the loading, empty and error views. onDestroyView nulls loadingV and both
 * callbacks check it first, so a result that arrives after the view is gone is dropped.
 */
package cyvovio;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.firebase.sdk.adapter.MusicAdapter;
import com.firebase.sdk.okhttp3.HttpArchiveMusic;
import com.firebase.sdk.okhttp3.JamApi;
import com.firebase.sdk.okhttp3.yt.YTManager;
import com.play.tube.snptube.app.download.mp3.musica.descargar.gratis.baixar.free.lagu.R;

import app.feed.Song;

import java.util.ArrayList;
import java.util.List;

import org.schabi.newpipe.extractor.stream.StreamInfoItem;

/**
 * 搜索结果的一页: 1 曲库, 2 档案站, 3 SoundCloud, 9/21/22 视频站 (搜索、单曲、歌单)
 */
public class SearchTabFragment extends BaseFragment {

    private static final String ARG_TYPE = "type";
    private static final String ARG_QUERY = "query";

    private final ArrayList<Song> mDatas = new ArrayList<>();
    private MusicAdapter mAdapter;
    private View loadingV;
    private TextView emptyTv;
    private TextView errorTv;
    private JamApi jamApi;

    public static SearchTabFragment newInstance(int type, String query) {
        SearchTabFragment fragment = new SearchTabFragment();
        Bundle args = new Bundle();
        args.putInt(ARG_TYPE, type);
        args.putString(ARG_QUERY, query);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_common_songspp;
    }

    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        loadingV = view.findViewById(R.id.aviLoad);
        emptyTv = view.findViewById(R.id.empty_tv);
        errorTv = view.findViewById(R.id.error_tv);
        RecyclerView recyclerView = view.findViewById(R.id.rv);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mAdapter = new MusicAdapter(getActivity(), mDatas);
        recyclerView.setAdapter(mAdapter);
    }

    @Override
    protected void initListener() {
    }

    @Override
    protected void onLazyLoadFirst() {
        int type = getArguments().getInt(ARG_TYPE);
        String query = getArguments().getString(ARG_QUERY);
        loadingV.setVisibility(View.VISIBLE);
        emptyTv.setVisibility(View.GONE);
        errorTv.setVisibility(View.GONE);
        // Types 1 and 2 use their own APIs; every other type goes to the video-site branch below.
        if (type == 1) {
            jamApi = new JamApi();
            // The JamApi is kept in a field so that onDestroyView can cancel this request.
            jamApi.searchTracksWithCallback(query, 30, new JamApi.JamCallback() {
                @Override
                public void onSuccess(List tracks) {
                    show(tracks);
                }

                @Override
                public void onError(boolean isEmpty) {
                    showError(isEmpty);
                }
            });
        } else if (type == 2) {
            HttpArchiveMusic.search(query, new HttpArchiveMusic.SearchListener() {
                @Override
                public void onSuccess(List list) {
                    show(list);
                }

                @Override
                public void onError2(boolean isEmpty) {
                    showError(isEmpty);
                }
            });
        } else {
            // Type 3 gives channel 3; every other type reaching this branch, such as 9, 21 or 22,
            // gives channel 9 to the songs built by toSong.
            final int channel = type == 3 ? 3 : 9;
            // onError shows the error text, onEmpty shows the empty text, and on success each item
            // becomes a Song.
            YTManager.onSearchListener listener = new YTManager.onSearchListener() {
                @Override
                public void onError() {
                    showError(false);
                }

                @Override
                public void onSuccess(List<StreamInfoItem> list) {
                    List<Song> songs = new ArrayList<>();
                    for (StreamInfoItem item : list) {
                        songs.add(ChartPageLauncher.toSong(item, channel));
                    }
                    show(songs);
                }

                @Override
                public void onEmpty() {
                    showError(true);
                }
            };
            // For example, type 21 calls searchStreams and type 22 calls searchPlaylistByPrefix;
            // type 9 or any unknown type falls through to search.
            if (type == 3) {
                YTManager.getInstance().searchSecondary(query, listener);
            } else if (type == 21) {
                YTManager.getInstance().searchStreams(query, listener);
            } else if (type == 22) {
                YTManager.getInstance().searchPlaylistByPrefix(query, listener);
            } else {
                YTManager.getInstance().search(query, listener);
            }
        }
    }

    private void show(List songs) {
        if (loadingV == null) {
            return;
        }
        loadingV.setVisibility(View.GONE);
        mDatas.clear();
        // Results replace the previous list; an empty result shows the empty text instead of an
        // empty list.
        mDatas.addAll(songs);
        mAdapter.notifyDataSetChanged();
        emptyTv.setVisibility(mDatas.isEmpty() ? View.VISIBLE : View.GONE);
    }

    /**
     * isEmpty true shows the empty text and false shows the error text; both were hidden when the
     * load started.
     */
    private void showError(boolean isEmpty) {
        if (loadingV == null) {
            return;
        }
        loadingV.setVisibility(View.GONE);
        (isEmpty ? emptyTv : errorTv).setVisibility(View.VISIBLE);
    }

    @Override
    public void onDestroyView() {
        if (jamApi != null) {
            // Only the type 1 request can be canceled; late results from the other sources are
            // dropped by the loadingV check.
            jamApi.cancel();
        }
        loadingV = null;
        super.onDestroyView();
    }
}
