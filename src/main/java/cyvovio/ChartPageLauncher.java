/*
 * Screen that loads one playlist by the URL in its intent and lists the playlist's items as songs.
 * launch packs the URL and title into the intent. initDatas shows the loading view and starts the
 * YouTube playlist fetch with this screen as its listener. onError, onEmpty or onSuccess then
 * hides the loading view and shows the matching state. toSong is also used by the search pages to
 * turn a video item into a Song.
 */
package cyvovio;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.firebase.sdk.adapter.MusicAdapter;
import com.firebase.sdk.log.Sourcefrom;
import com.firebase.sdk.okhttp3.yt.YTManager;
import com.firebase.sdk.untils.Timeutils;
import com.play.tube.snptube.app.download.mp3.musica.descargar.gratis.baixar.free.lagu.R;
import com.wang.avi.AVLoadingIndicatorView;

import app.feed.Song;

import java.util.ArrayList;
import java.util.List;

import org.schabi.newpipe.extractor.Image;
import org.schabi.newpipe.extractor.ServiceList;
import org.schabi.newpipe.extractor.stream.StreamInfoItem;

/**
 * 榜单与分类歌单页: 按歌单地址取出歌曲列表
 */
public class ChartPageLauncher extends BaseActivity implements YTManager.onSearchListener {

    private static final String EXTRA_URL = "url";
    private static final String EXTRA_TITLE = "title";

    Toolbar mToolbar;
    RecyclerView mRecyclerView;
    TextView mtitleTv;
    TextView errorTv;
    TextView emptyTv;
    AVLoadingIndicatorView loadingV;

    private final ArrayList<Song> mDatas = new ArrayList<>();
    private MusicAdapter mAdapter;

    public static void launch(Context context, String url, String title) {
        Intent intent = new Intent(context, ChartPageLauncher.class);
        intent.putExtra(EXTRA_URL, url);
        intent.putExtra(EXTRA_TITLE, title);
        // Starting an activity from a non-Activity context, such as the application context, needs
        // FLAG_ACTIVITY_NEW_TASK, or Android refuses the start.
        if (!(context instanceof Activity)) {
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    /** 视频站的一项转成歌曲 */
    static Song toSong(StreamInfoItem item, int channel) {
        Song song = new Song();
        song.setDuration(Timeutils.formatSeconds((int) item.getDuration()));
        song.channel = channel;
        // The id is a digest of the item URL, so the same video always gets the same id; when the
        // URL is empty it falls back to the item's hashCode.
        song.id = TextUtils.isEmpty(item.getUrl()) ? String.valueOf(item.hashCode()) : Sourcefrom.digestHex(item.getUrl());
        song.setTitle(item.getName());
        song.setArtistName(item.getUploaderName());
        song.setListenUrl(item.getUrl());
        List<Image> images = item.getThumbnails();
        // Only the first thumbnail is used, and only when its URL is non-empty; otherwise the song
        // gets no image.
        if (images.size() > 0 && !TextUtils.isEmpty(images.get(0).getUrl())) {
            song.setImage(images.get(0).getUrl());
        }
        return song;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_chartpp;
    }

    @Override
    protected void initView() {
        // Binding must run before mToolbar and mRecyclerView are used below.
        ButterKnife.bind(this);
        setSupportActionBar(mToolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The adapter is given mDatas itself, so onSuccess refills that same list and only has to
        // notify.
        mAdapter = new MusicAdapter(this, mDatas);
        mRecyclerView.setAdapter(mAdapter);
    }

    @Override
    protected void initDatas() {
        mtitleTv.setText(getIntent().getStringExtra(EXTRA_TITLE));
        loadingV.setVisibility(View.VISIBLE);
        errorTv.setVisibility(View.GONE);
        emptyTv.setVisibility(View.GONE);
        new com.firebase.sdk.okhttp3.yt.YTPlaylist().fetch(ServiceList.YouTube.getServiceId(),
                getIntent().getStringExtra(EXTRA_URL), this);
    }

    @Override
    public void onError() {
        loadingV.setVisibility(View.GONE);
        errorTv.setVisibility(View.VISIBLE);
    }

    @Override
    public void onEmpty() {
        loadingV.setVisibility(View.GONE);
        emptyTv.setVisibility(View.VISIBLE);
    }

    @Override
    public void onSuccess(List<StreamInfoItem> list) {
        loadingV.setVisibility(View.GONE);
        mDatas.clear();
        for (StreamInfoItem item : list) {
            // Every item gets channel 9, the same channel SearchTabFragment gives its default
            // video-site searches.
            mDatas.add(toSong(item, 9));
        }
        mAdapter.notifyDataSetChanged();
        // A successful but empty list shows the empty text, as onEmpty does.
        if (mDatas.isEmpty()) {
            emptyTv.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The up arrow enabled in initView simply closes this screen.
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
