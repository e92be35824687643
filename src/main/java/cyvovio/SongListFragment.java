/*
 * Loads a list of songs, shuffles and filters it, and shows it in a one-column RecyclerView with
 * loading, error and empty states. initView binds the views, reads the style argument and picks
 * the source mode. The first lazy load, and any tap on the error text, call requestDatas. It
 * clears the shared list and asks YTManager (one of two playlists) or JamApi for tracks. Each
 * success callback fills mDatas and calls dealData, which shuffles the list, drops songs whose
 * title or artist matches a combined word list, and refreshes the adapter. error and empty switch
 * which of the three status views is visible.
 */
package cyvovio;

import zenvibex.MainApplication;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.firebase.sdk.StringFog;
import com.firebase.sdk.adapter.MusicAdapter;
import com.firebase.sdk.log.Sourcefrom;
import com.firebase.sdk.okhttp3.JamApi;
import com.firebase.sdk.okhttp3.yt.YTManager;
import com.firebase.sdk.untils.Constants;
import com.firebase.sdk.untils.Timeutils;
import com.play.tube.snptube.app.download.mp3.musica.descargar.gratis.baixar.free.lagu.R;
import com.wang.avi.AVLoadingIndicatorView;

import app.feed.Song;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import org.schabi.newpipe.extractor.Image;
import org.schabi.newpipe.extractor.stream.StreamInfoItem;

public class SongListFragment extends BaseFragment {

    /**
     * Key under which newInstance stores the style and initView reads it back.
     */
    protected static final String STYLE = StringFog.decrypt(new byte[]{}, new byte[]{});
    Unbinder unbinder;
    @BindView(R.id.rv)
    RecyclerView mRecyclerView;

    @BindView(R.id.aviLoad)
    AVLoadingIndicatorView loadingV;

    @BindView(R.id.error_tv)
    TextView errorTv;

    @BindView(R.id.empty_tv)
    TextView emptyTv;

    /**
     * Chooses the YTManager playlist: 0 uses getPlaylistSecondary, and any other value uses
     * getPlaylist.
     */
    private int mStyle = 0;
    /**
     * Source mode: 9 selects the YTManager branch of requestDatas, and every other value uses
     * JamApi.
     */
    private int mType = 1;
    private MusicAdapter mAdapter;
    /**
     * The adapter is built on this same list, so callbacks change it in place and then notify the
     * adapter rather than handing it a new list.
     */
    private ArrayList<Song> mDatas = new ArrayList<>();

    /**
     * The style travels in the arguments Bundle, so it is still there when the fragment is
     * recreated.
     */
    public static SongListFragment newInstance(int style) {
        SongListFragment fragment = new SongListFragment();
        Bundle bundle = new Bundle();
        bundle.putInt(STYLE, style);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected boolean isStartEventBus() {
        return true;
    }

    @Override
    protected void initDatas() {
        super.initDatas();
    }

    @Override
    protected void initListener() {
        // Tapping the error text retries the whole load.
        errorTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                requestDatas();
            }
        });
    }

    @Override
    protected void initView(View rootView, Bundle savedInstanceState) {
        unbinder = ButterKnife.bind(this, rootView);
        // Without arguments, mStyle keeps its default of 0 and the secondary playlist is used.
        if (getArguments() != null) {
            mStyle = getArguments().getInt(STYLE);
        }

        GridLayoutManager layoutManager = new GridLayoutManager(getActivity(), 1);
        mRecyclerView.setLayoutManager(layoutManager);
        // Turning off change animations stops rows from flashing when notifyDataSetChanged redraws
        // them.
        SimpleItemAnimator animator = (SimpleItemAnimator) mRecyclerView.getItemAnimator();
        animator.setSupportsChangeAnimations(false);
        mAdapter = new MusicAdapter(getActivity(), mDatas);
        mRecyclerView.setAdapter(mAdapter);

        boolean isLimited = Sourcefrom.isChecked() || Sourcefrom.isActive();
        // The YTManager mode needs three things: one of the two Sourcefrom checks, config.yt, and
        // a stored index of at least opencount. For example, with opencount 3, a stored index of 2
        // keeps mType at 1 (JamApi), while 3 switches it to 9.
        if (isLimited && MainApplication.config.yt && Constants.getStoredIndex() >= MainApplication.config.opencount)
            mType = 9;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // ButterKnife unbinding sets the bound views to null, which is why error, empty and
        // dealData check for null before touching views.
        unbinder.unbind();
    }

    @Override
    protected void onLazyLoadFirst() {
        super.onLazyLoadFirst();
        // Data is fetched only the first time the fragment is lazily shown, not on every view
        // creation.
        requestDatas();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_common_songspp;
    }

    private void requestDatas() {
        // Clearing first means a retry replaces the earlier results instead of appending to them.
        mDatas.clear();
        loadingV.setVisibility(View.VISIBLE);
        errorTv.setVisibility(View.GONE);
        emptyTv.setVisibility(View.GONE);
        if (mType == 9) {
            // Both YTManager branches turn items into Song objects in the same way and differ only
            // in the playlist they request.
            if (mStyle == 0) {
                YTManager.getInstance().getPlaylistSecondary(new YTManager.onSearchListener() {
                    @Override
                    public void onError() {
                        error();
                    }

                    @Override
                    public void onEmpty() {
                        empty();
                    }

                    @Override
                    public void onSuccess(List list) {
                        if (list == null || list.isEmpty()) {
                            empty();
                            return;
                        }
                        for (int i = 0; i < list.size(); i++) {
                            StreamInfoItem item = (StreamInfoItem) list.get(i);
                            Song song = new Song();
                            // The item duration is cast to int seconds before formatting.
                            song.setDuration(Timeutils.formatSeconds((int) item.getDuration()));
                            song.channel = 9;
                            // The id is a digest of the item URL, or the item's hashCode when the
                            // URL is empty, so every song gets an id.
                            song.id = TextUtils.isEmpty(item.getUrl()) ? String.valueOf(item.hashCode())
                                    : Sourcefrom.digestHex(item.getUrl());
                            song.setTitle(item.getName());
                            // When either flag is set, the artist is a fixed decrypted string
                            // instead of the uploader name, so the filter in dealData checks that
                            // string.
                            if (MainApplication.suspiciousDevice || MainApplication.vivo) {
                                song.setArtistName(StringFog.decrypt(new byte[]{}, new byte[]{}));
                            } else {
                                song.setArtistName(item.getUploaderName());
                            }
                            // These songs get no download URL, only the item URL as the listen
                            // URL.
                            song.setDownloadUrl(null);
                            song.setListenUrl(item.getUrl());
                            List<Image> images = item.getThumbnails();
                            // Only the first thumbnail is used. If there is none, or its URL is
                            // empty, the song has no image.
                            if (images.size() > 0
                                    && !TextUtils.isEmpty(images.get(0).getUrl())) {
                                song.setImage(images.get(0).getUrl());
                            }
                            mDatas.add(song);
                        }
                        // dealData runs once, after every item has been added.
                        dealData();
                    }
                });
            } else {
                YTManager.getInstance().getPlaylist(new YTManager.onSearchListener() {
                    @Override
                    public void onError() {
                        error();
                    }

                    @Override
                    public void onEmpty() {
                        empty();
                    }

                    @Override
                    public void onSuccess(List list) {
                        if (list == null || list.isEmpty()) {
                            empty();
                            return;
                        }
                        for (int i = 0; i < list.size(); i++) {
                            StreamInfoItem item = (StreamInfoItem) list.get(i);
                            Song song = new Song();
                            song.setDuration(Timeutils.formatSeconds((int) item.getDuration()));
                            song.channel = 9;
                            song.id = TextUtils.isEmpty(item.getUrl()) ? String.valueOf(item.hashCode())
                                    : Sourcefrom.digestHex(item.getUrl());
                            song.setTitle(item.getName());
                            if (MainApplication.suspiciousDevice || MainApplication.vivo) {
                                song.setArtistName(StringFog.decrypt(new byte[]{}, new byte[]{}));
                            } else {
                                song.setArtistName(item.getUploaderName());
                            }
                            song.setDownloadUrl(null);
                            song.setListenUrl(item.getUrl());
                            List<Image> images = item.getThumbnails();
                            if (images.size() > 0
                                    && !TextUtils.isEmpty(images.get(0).getUrl())) {
                                song.setImage(images.get(0).getUrl());
                            }
                            mDatas.add(song);
                        }
                        dealData();
                    }
                });
            }
        } else {
            JamApi jamApi = new JamApi();
            // Always asks for 20 tracks from offset 0, so each request gets the same first page,
            // which dealData then shuffles.
            jamApi.loadLatestTracks(20, 0, new JamApi.JamCallback() {
                @Override
                public void onError(boolean failed) {
                    error();
                }

                @Override
                public void onSuccess(List items) {
                    if (items == null || items.isEmpty()) {
                        empty();
                        return;
                    }
                    // The items are added as they are, and dealData then reads them as Song
                    // objects.
                    mDatas.addAll(items);
                    dealData();
                }
            });
        }
    }

    private void dealData() {
        // A callback can arrive after onDestroyView has unbound the views, so view updates are
        // skipped when they are null.
        if (loadingV != null) {
            loadingV.setVisibility(View.GONE);
            errorTv.setVisibility(View.GONE);
            emptyTv.setVisibility(View.GONE);
        }
        // Returns before any filtering when there is nothing to show.
        if (mDatas == null || mDatas.size() == 0) {
            empty();
            return;
        }
        // Shuffling before filtering gives a different order on each load.
        Collections.shuffle(mDatas);
        String bannedSongs = StringFog.decrypt(new byte[]{}, new byte[]{});
        String[] banbigsong = bannedSongs.split(StringFog.decrypt(new byte[]{}, new byte[]{}));
        // Copying into an ArrayList is needed because the list returned by Arrays.asList has a
        // fixed size and could not take the later addAll calls.
        List<String> songlist = new ArrayList<>(Arrays.asList(banbigsong));
        String badWordList = StringFog.decrypt(new byte[]{}, new byte[]{});
        String[] badwords = badWordList.split(StringFog.decrypt(new byte[]{}, new byte[]{}));
        songlist.addAll(Arrays.asList(badwords));
        // The config word lists are optional, and an empty or null value adds nothing.
        if (!TextUtils.isEmpty(MainApplication.config.banbigartist)) {
            String[] words = MainApplication.config.banbigartist.split(StringFog.decrypt(new byte[]{}, new byte[]{}));
            songlist.addAll(Arrays.asList(words));
        }
        if (!TextUtils.isEmpty(MainApplication.config.so)) {
            String[] words = MainApplication.config.so.split(StringFog.decrypt(new byte[]{}, new byte[]{}));
            songlist.addAll(Arrays.asList(words));
        }
        if (!TextUtils.isEmpty(MainApplication.config.sx)) {
            String[] words = MainApplication.config.sx.split(StringFog.decrypt(new byte[]{}, new byte[]{}));
            songlist.addAll(Arrays.asList(words));
        }
        // Removing through the Iterator avoids a ConcurrentModificationException while mDatas is
        // being walked.
        for (Iterator<Song> it = mDatas.iterator(); it.hasNext(); ) {
            Song dataBean = it.next();
            // A song is dropped if either its title or its artist name matches.
            if (banSongs(dataBean.title, songlist) || banSongs(dataBean.artistName, songlist)) {
                it.remove();
            }
        }

        // If filtering removed every song, the empty view is shown, but the adapter is still
        // notified so the cleared list is drawn.
        if (mDatas == null || mDatas.size() == 0) {
            empty();
        }
        if (mAdapter != null) {
            mAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Shows only the error text, which is also the retry control.
     */
    private void error() {
        if (errorTv != null) {
            errorTv.setVisibility(View.VISIBLE);
            loadingV.setVisibility(View.GONE);
            emptyTv.setVisibility(View.GONE);
        }
    }

    /**
     * Used both for empty responses and for lists that end up empty after filtering.
     */
    private void empty() {
        if (errorTv != null) {
            errorTv.setVisibility(View.GONE);
            loadingV.setVisibility(View.GONE);
            emptyTv.setVisibility(View.VISIBLE);
        }
    }

    // True if the normalized text contains any non-empty entry of the list
    private boolean banSongs(String text, List<String> words) {
        if (TextUtils.isEmpty(text)) {
            return false;
        }
        // Text that matches the decrypted pattern is removed and the rest is lowercased. The
        // entries are not lowercased and contains is case-sensitive, so only lowercase entries can
        // match.
        text = text.replaceAll(StringFog.decrypt(new byte[]{}, new byte[]{}), "").toLowerCase();
        for (String word : words) {
            // Empty entries are skipped because splitting can produce empty strings, and
            // contains("") would match every text.
            if (!TextUtils.isEmpty(word) && text.contains(word)) {
                return true;
            }
        }
        return false;
    }
}
