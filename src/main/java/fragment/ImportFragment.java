/*
 * Download page that lists songs from the download manager whose download status is 2, in the
 * order getReversedBeanList returns them. The page subscribes to EventBus, and refresh runs again
 * after a SCAN_DONE event or when a transfer task reaches status 2. Tapping the import row only
 * posts a scan start event; the list reloads on the later SCAN_DONE.
 */
package fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.firebase.sdk.business.library.LibraryAdapter;
import com.firebase.sdk.facebookads.MaxSearchBanner;
import com.play.tube.snptube.app.download.mp3.musica.descargar.gratis.baixar.free.lagu.R;

import app.feed.ScanEvent;
import app.feed.Song;
import app.feed.TransferTask;
import cyvovio.BaseFragment;
import cyvovio.MusicDownloadManager;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 下载页: 下载目录里的歌曲; 点击导入重新扫描下载目录
 */
public class ImportFragment extends BaseFragment {

    LinearLayout bannerLl;
    TextView pathTv;
    RecyclerView downloadRecyclerview;
    TextView emptyTv;
    LinearLayout importFolder;

    private Unbinder unbinder;
    private final ArrayList<Song> mDatas = new ArrayList<>();
    private LibraryAdapter mAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_downloadpp;
    }

    @Override
    protected boolean isStartEventBus() {
        return true;
    }

    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        // The unbinder is kept so that onDestroyView can clear the bound views.
        unbinder = ButterKnife.bind(this, view);
        downloadRecyclerview.setLayoutManager(new LinearLayoutManager(getActivity()));
        mAdapter = new LibraryAdapter(getActivity(), mDatas);
        downloadRecyclerview.setAdapter(mAdapter);
    }

    @Override
    protected void initDatas() {
        refresh();
        MaxSearchBanner.getInstance().loadBanner(getActivity(), bannerLl);
    }

    @Override
    protected void initListener() {
        importFolder.setOnClickListener(v -> EventBus.getDefault().post(new ScanEvent(ScanEvent.SCAN_START)));
    }

    private void refresh() {
        // mAdapter is null before initView and after onDestroyView; the EventBus registration
        // outlives the view, so events arriving then are ignored here.
        if (mAdapter == null) {
            return;
        }
        mDatas.clear();
        // Any error while reading the manager, including an element that is not a Song, is
        // swallowed, and mDatas keeps whatever was added so far.
        try {
            pathTv.setText(MusicDownloadManager.getInstance().getDownloadPath());
            for (Object o : MusicDownloadManager.getInstance().getReversedBeanList()) {
                Song song = (Song) o;
                if (song.downloadStats == 2) {
                    mDatas.add(song);
                }
            }
        } catch (Throwable unused) {
        }
        mAdapter.notifyDataSetChanged();
        emptyTv.setVisibility(mDatas.isEmpty() ? View.VISIBLE : View.GONE);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ScanEvent event) {
        if (event.getType() == ScanEvent.SCAN_DONE) {
            refresh();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(TransferTask task) {
        if (task.status == 2) {
            refresh();
        }
    }

    @Override
    public void onDestroyView() {
        // Nulled before the views are unbound, so events that arrive later stop at refresh's null
        // check.
        mAdapter = null;
        super.onDestroyView();
        unbinder.unbind();
    }
}
