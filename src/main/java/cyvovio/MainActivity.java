/*
 * Hosts the app's main screen: a four-page ViewPager tied to a bottom navigation bar, plus a mini
 * player bar whose controls drive a MusicPlayer obtained by binding to MusicService. initDatas
 * requests a permission, schedules ad loading, builds the pages, binds the service and runs
 * first-launch and update checks. The player arrives asynchronously in mConnection, so the button
 * handlers check mPlayer for null before using it. Sticky EventBus events bring playlists
 * (ItemList) and folder-scan requests (ScanEvent) into the activity, and the MusicPlayer.Callback
 * methods keep the play icon, title, artwork and time labels in sync. Progress is polled once a
 * second by mProgressCallback on mHandler, which is started and stopped on play-state changes,
 * seeking, and in onStart and onStop.
 */
package cyvovio;

import zenvibex.MainApplication;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.afollestad.materialdialogs.folderselector.FolderChooserDialog;
import com.android.MyEncode;
import com.firebase.sdk.StringFog;
import com.firebase.sdk.adapter.MusicAdapter;
import com.firebase.sdk.business.library.LibraryFragment;
import fragment.ImportFragment;
import com.firebase.sdk.dialog.LeaveDialog;
import com.firebase.sdk.facebookads.BackManager;
import com.firebase.sdk.facebookads.MaxBackInterstitial;
import com.firebase.sdk.facebookads.MaxDownloadInterstitial;
import com.firebase.sdk.facebookads.MaxOpenInterstitial;
import com.firebase.sdk.facebookads.MaxRewardedAds;
import com.firebase.sdk.log.FlurryUtils;
import com.firebase.sdk.okhttp3.ApiConstants;
import com.firebase.sdk.untils.Constants;
import com.firebase.sdk.untils.ImageHelper;
import com.firebase.sdk.untils.PlatUtils;
import com.firebase.sdk.untils.Timeutils;
import com.firebase.sdk.untils.ToastUtils;
import com.firebase.sdk.untils.Utils;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.OnPermissionPageCallback;
import com.hjq.permissions.XXPermissions;
import com.play.tube.snptube.app.download.mp3.musica.descargar.gratis.baixar.free.lagu.R;

import app.player.MusicPlayer;
import app.player.PlayList;
import app.player.PlayMode;
import player.MusicService;

import solberix.RatingManager;

import app.feed.Song;
import app.feed.ItemList;
import model.PauseEvent;
import app.feed.ScanEvent;

import helper.NavigationHelper;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import me.zhanghai.android.materialprogressbar.MaterialProgressBar;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Implements MusicPlayer.Callback to receive playback state from the bound service, and
 * FolderChooserDialog.FolderCallback so that a chosen folder is scanned for local tracks through
 * loadMusic.
 */
public class MainActivity extends BaseActivity implements MusicPlayer.Callback, FolderChooserDialog.FolderCallback {

    private static final String TAG = StringFog.decrypt(new byte[]{},
            new byte[]{});

    /**
     * Static, so it outlives this instance. initDatas sets it to true, and initView shows the
     * opening ad dialog only while it is still false, so a recreated activity in the same process
     * skips that dialog.
     */
    public static boolean sIsInActivity = false;

    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.navigation)
    BottomNavigationView navigation;
    @BindView(R.id.viewpager)
    ViewPager mainViewpager;
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.image_iv)
    ImageView imageIv;
    @BindView(R.id.progress_tv)
    TextView textViewProgress;
    @BindView(R.id.duration_tv)
    TextView textViewDuration;
    @BindView(R.id.download_iv)
    ImageView downloadIv;
    @BindView(R.id.play_mode_toggle)
    ImageView playModeToggle;
    @BindView(R.id.last_iv)
    ImageView lastIv;
    @BindView(R.id.play_or_pause_iv)
    ImageView playOrPauseIv;
    @BindView(R.id.next_iv)
    ImageView nextIv;
    @BindView(R.id.loading_v)
    MaterialProgressBar loadingV;
    @BindView(R.id.seek_bar)
    AppCompatSeekBar seekBarProgress;

    /**
     * Progress dialog for the current folder scan. loadMusic dismisses and nulls any earlier one
     * before it shows a new one, and again when the scan finishes.
     */
    ProgressDialog scanDialog;
    /**
     * Playlist that is refilled in place from each ItemList event, together with the index to
     * start playback from.
     */
    private PlayList mPlayList;
    private int mIndex;
    private MusicPlayer mPlayer;
    /**
     * Bottom-navigation item that is currently checked. onPageSelected unchecks it before checking
     * the item for the new page.
     */
    private MenuItem menuItem;

    /**
     * Static handle to the live instance; set in initView and cleared in onDestroy.
     */
    public static Activity MA;

    /**
     * Number of app opens, read from Constants storage and incremented once per initDatas call; a
     * value of 1 marks the first launch.
     */
    private int mOpenCount;
    private FragmentPagerAdapter mAdpter;
    private List<Fragment> mFragments = new ArrayList<>();

    /**
     * Returns the current song's realduration, or 0 when the player holds no song. Both
     * getDuration and mProgressCallback scale against this value, and it needs mPlayer to be
     * bound.
     */
    private long getCurrentSongDuration() {
        Song currentSong = this.mPlayer.getCurrentSong();
        if (currentSong == null) {
            return 0;
        }
        return currentSong.realduration;
    }

    /**
     * Maps a seek bar position to a time in realduration's units by proportion. With max 1000,
     * progress 250 and realduration 240000, the result is 60000. The float casts matter: integer
     * division progress/max would give 0 for any progress below max.
     */
    private int getDuration(int progress) {
        return (int) (getCurrentSongDuration() * (((float) progress) / ((float) this.seekBarProgress.getMax())));
    }

    private boolean isSearched = false;

    protected void initDatas() {
        // Failures setting the title or action bar are swallowed so the rest of startup still
        // runs.
        try {
            this.mToolbar.setTitle(StringFog.decrypt(new byte[]{}, new byte[]{}));
            setSupportActionBar(this.mToolbar);
        } catch (Throwable unused) {
        }
        sIsInActivity = true;
        // On a grant, a ScanEvent of type 1 is posted so that onEvent(ScanEvent) scans the
        // download folder. The same happens when a permanently denied permission is later granted
        // from the settings page. A plain denial only shows a toast.
        XXPermissions.with(this).permission(StringFog.decrypt(new byte[]{},
                new byte[]{})).request(new OnPermissionCallback() {
            public void onGranted(List<String> permissions, boolean all) {
                EventBus.getDefault().post(new ScanEvent(1));
            }

            public void onDenied(List<String> permissions, boolean never) {
                if (never) {
                    ToastUtils.showLongToastRes(R.string.no_permission);
                    XXPermissions.startPermissionActivity(MainActivity.this, permissions, new OnPermissionPageCallback() {
                        public void onGranted() {
                            EventBus.getDefault().post(new ScanEvent(1));
                        }
                    });
                    return;
                }
                ToastUtils.showLongToastRes(R.string.no_permission);
            }
        });
        // Ads, pages and the service binding start here; the player becomes usable only later, in
        // mConnection.onServiceConnected.
        loadAd();
        initViewPages();
        bindService(new Intent(this, MusicService.class), this.mConnection, Context.BIND_AUTO_CREATE);
        try {
            this.mainViewpager.setCurrentItem(0);
        } catch (Throwable unused2) {
        }
        // Persisted open counter: a stored value of 0 becomes 1 here, which selects the
        // first-launch branch. ApiConstants.version is reset to 0 on every launch and raised to 3
        // only on the first one; notRewardOrRunOut reads it.
        this.mOpenCount = Constants.getStoredIndex() + 1;
        Constants.setStoredIndex(this.mOpenCount);
        ApiConstants.version = 0;
        // first launch of the app
        if (this.mOpenCount == 1) {
            Timeutils.syncTime();
            ApiConstants.version = 3;
            try {
                // The attribution result is stored as the no-ads flag, and an attributed install
                // also clears MainApplication.normalUser. Any exception from the check is ignored.
                PlatUtils.checkAttribution(this, new PlatUtils.OnAttributionChecked() {
                    public void onAttributionResult(boolean attributed, String source) {
                        if (attributed) {
                            MainApplication.normalUser = false;
                        }
                        Constants.setNoAdsFlag(attributed);
                    }
                });
            } catch (Throwable unused3) {
            }
        }
        // When flag J is not set, flag G is stored 3 seconds later on the main handler.
        if (!Constants.isStoredFlagJ()) {
            this.mHandler.postDelayed(new Runnable() {
                public void run() {
                    Constants.setStoredFlagG(true);
                }
            }, 3000);
        }
        try {
            // Shows the update dialog when the config's uv exceeds 430, passing its id, force flag
            // and info text. Errors while building the dialog are swallowed.
            if (430 < MainApplication.config.uv) {
                runOnUiThread(new Runnable() {
                    public void run() {
                        try {
                            new UpdateDialog().showUpdate(MainActivity.this, MainApplication.config.uId, MainApplication.config.uForce, MainApplication.config.uInfo);
                        } catch (Exception unused) {
                        }
                    }
                });
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The review request is deferred by one second after startup.
        this.mHandler.postDelayed(new Runnable() {
            public void run() {
                RatingManager.getInstance().requestReviewIfNeeded();
            }
        }, 1000);
    }

    /**
     * Preloads the download, back and rewarded ad singletons and registers the back manager's
     * lifecycle observer. This runs half a second later on mHandler, so it happens on the
     * activity's thread.
     */
    private void loadAd() {
        this.mHandler.postDelayed(new Runnable() {
            public void run() {
                MaxDownloadInterstitial.getInstance().loadAd(MainActivity.this);
                MaxBackInterstitial.getInstance().loadAd(MainActivity.this);
                MaxRewardedAds.getInstance().loadAd(MainActivity.this);
                BackManager.getInstance().registerLifecycleObserver();
            }
        }, 500);
    }

    /**
     * Builds the four pages in the order search, import, library, mine. Page i must match the
     * navigation item whose getOrder is i, because the item listener passes getOrder to
     * setCurrentItem. The offscreen limit equals the page count, so pages are not torn down when
     * the user swipes away from them.
     */
    private void initViewPages() {
        // Clearing first means a repeated call replaces the pages instead of appending duplicates.
        this.mFragments.clear();
        this.mFragments.add(new SearchFragment());
        this.mFragments.add(new ImportFragment());
        this.mFragments.add(new LibraryFragment());
        this.mFragments.add(new MineFragment());
        this.mAdpter = new FragmentPagerAdapter(getSupportFragmentManager()) {
            public int getCount() {
                return mFragments.size();
            }

            public Fragment getItem(int i) {
                return mFragments.get(i);
            }

            public CharSequence getPageTitle(int i) {
                return "";
            }
        };
        this.mainViewpager.setAdapter(this.mAdpter);
        this.mainViewpager.setOffscreenPageLimit(this.mAdpter.getCount());
    }

    /**
     * Handler bound to the looper of the thread that constructs the activity. It runs the delayed
     * startup tasks and the progress polling.
     */
    private Handler mHandler = new Handler();

    /**
     * The binder exposes the service as the MusicPlayer, and this activity registers itself as its
     * callback. On disconnect the callback is removed and mPlayer is nulled, so the button
     * handlers turn into no-ops.
     */
    private ServiceConnection mConnection = new ServiceConnection() {
        public void onServiceConnected(ComponentName componentName, IBinder iBinder) {
            mPlayer = ((MusicService.LocalBinder) iBinder).getService();
            mPlayer.addCallback(MainActivity.this);
        }

        public void onServiceDisconnected(ComponentName componentName) {
            mPlayer.removeCallback(MainActivity.this);
            mPlayer = null;
        }
    };
    private AsyncTask mSearchTask;

    /**
     * Adds FLAG_ACTIVITY_NEW_TASK when the caller is not an Activity, because Android requires it
     * for startActivity from such a context.
     */
    public static void launch(Context context) {
        Intent intent = new Intent(context, MainActivity.class);
        if (!(context instanceof Activity)) {
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    /**
     * Scans the given folder for local tracks. doInBackground runs on Utils.singleThreadExecutor,
     * while onPreExecute and onPostExecute run on the UI thread, where they show and then dismiss
     * a non-cancelable progress dialog naming the folder. The songs found are handed to
     * MusicDownloadManager.updateBeans.
     */
    private void loadMusic(File file) {
        new AsyncTask<Void, Void, List<Song>>() {
            @Override
            protected List<Song> doInBackground(Void... voidArr) {
                return Utils.loadLocalTracks(file.getAbsolutePath());
            }

            @Override
            protected void onPostExecute(List<Song> list) {
                super.onPostExecute(list);
                // Dismisses and forgets the dialog before delivering the results. Any exception in
                // this block is ignored, and an exception thrown during the dismiss also skips
                // updateBeans.
                try {
                    if (scanDialog != null) {
                        if (scanDialog.isShowing()) {
                            scanDialog.dismiss();
                        }
                        scanDialog = null;
                    }
                    MusicDownloadManager.getInstance().updateBeans(list);
                } catch (Throwable unused) {
                }
            }

            @Override
            protected void onPreExecute() {
                super.onPreExecute();
                // Replaces any dialog left from an earlier scan, so only one is referenced.
                // setCancelable(false) keeps it on screen until onPostExecute.
                try {
                    if (scanDialog != null) {
                        if (scanDialog.isShowing()) {
                            scanDialog.dismiss();
                        }
                        scanDialog = null;
                    }
                    scanDialog = new ProgressDialog(MainActivity.this);
                    scanDialog.setTitle(StringFog.decrypt(new byte[]{}, new byte[]{}));
                    scanDialog.setMessage(StringFog.decrypt(new byte[]{}, new byte[]{})
                            + file.getAbsolutePath());
                    scanDialog.setCancelable(false);
                    scanDialog.show();
                } catch (Throwable unused) {
                }
            }
        }.executeOnExecutor(Utils.singleThreadExecutor);
    }

    /**
     * When config.rewardpop is 0 or less, the result is the inverse of ApiConstants.enabled.
     * Otherwise the result is true only while ApiConstants.version is 0 or less. Example: with
     * rewardpop 2 on a first launch, initDatas set version to 3, so the result is false; on later
     * launches version is 0, so the result is true.
     */
    public static boolean notRewardOrRunOut() {
        if (MainApplication.config.rewardpop <= 0) {
            return ApiConstants.enabled ^ true;
        }
        if (ApiConstants.version <= 0) {
            return true;
        }
        return false;
    }

    /**
     * Applies the stored play mode to the list, hands the list to the player at the given index,
     * then refreshes the mini player from the list's current song. A null list is ignored, and
     * mPlayer must already be bound.
     */
    private void playSong(PlayList playList, int index) {
        if (playList != null) {
            playList.setPlayMode(Constants.getStoredMode());
            this.mPlayer.playListAt(playList, index);
            Song currentSong = playList.getCurrentSong();
            if (currentSong != null) {
                onSongUpdated(currentSong);
            }
        }
    }

    private void seekTo(int position) {
        this.mPlayer.seekTo(position);
    }

    /**
     * A null mode falls back to PlayMode.getDefault(). Modes other than LOOP, SHUFFLE and SINGLE
     * leave the icon unchanged.
     */
    private void updatePlayModeView(PlayMode playMode) {
        if (playMode == null) {
            playMode = PlayMode.getDefault();
        }
        switch (playMode) {
            case LOOP:
                this.playModeToggle.setImageResource(R.drawable.icon_play_loop);
                break;
            case SHUFFLE:
                this.playModeToggle.setImageResource(R.drawable.icon_shuffle);
                break;
            case SINGLE:
                this.playModeToggle.setImageResource(R.drawable.icon_single);
                break;
            default:
                break;
        }
    }

    /**
     * Uses the player's own position and duration, whereas updateProgressTextWithProgress derives
     * the time from the seek bar.
     */
    private void updateProgressTextWithDuration(long progress, long duration) {
        this.textViewProgress.setText(Timeutils.formatDuration(progress));
        this.textViewDuration.setText(Timeutils.formatDuration(duration));
    }

    private void updateProgressTextWithProgress(int progress) {
        this.textViewProgress.setText(Timeutils.formatDuration(getDuration(progress)));
    }

    /**
     * Polls while the player is playing. It converts position/realduration into seek bar units,
     * updates both time labels, and reschedules itself only when the value lies in 0..max.
     * Example: with max 1000, position 30000 and realduration 120000, the value is 250. If
     * realduration is 0 and the position is positive, the float ratio is infinite, the int cast
     * gives Integer.MAX_VALUE, and polling stops until something posts it again.
     */
    private Runnable mProgressCallback = new Runnable() {
        public void run() {
            if (mPlayer.isPlaying()) {
                int max = (int) (((float) MainActivity.this.seekBarProgress.getMax()) * (((float) mPlayer.getPosition()) / ((float) getCurrentSongDuration())));
                updateProgressTextWithDuration(mPlayer.getPosition(), mPlayer.getDuration());
                if (max >= 0 && max <= MainActivity.this.seekBarProgress.getMax()) {
                    // The animated setProgress overload exists only from API 24.
                    if (Build.VERSION.SDK_INT >= 24) {
                        MainActivity.this.seekBarProgress.setProgress(max, true);
                    } else {
                        MainActivity.this.seekBarProgress.setProgress(max);
                    }
                    mHandler.postDelayed(this, 1000);
                }
            }
        }
    };

    protected void initListener() {
        this.seekBarProgress.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            public void onStartTrackingTouch(SeekBar seekBar) {
                // Polling pauses while the user drags, so timer updates do not move the thumb
                // under the finger.
                mHandler.removeCallbacks(mProgressCallback);
            }

            // On release, the thumb position is converted to a time with getDuration and the
            // player seeks there. Polling restarts only if playback is running. With no current
            // song, the bar snaps back to 0.
            public void onStopTrackingTouch(SeekBar seekBar) {
                if (mPlayer != null) {
                    if (mPlayer.getCurrentSong() == null || mPlayer == null) {
                        MainActivity.this.seekBarProgress.setProgress(0);
                        return;
                    }
                    seekTo(getDuration(seekBar.getProgress()));
                    if (mPlayer.isPlaying()) {
                        mHandler.removeCallbacks(mProgressCallback);
                        mHandler.post(mProgressCallback);
                    }
                }
            }

            // Only user drags update the position label, which previews the time at the thumb.
            // With no song loaded, the bar is forced back to 0.
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                if (fromUser && mPlayer != null) {
                    if (mPlayer.getCurrentSong() != null) {
                        updateProgressTextWithProgress(progress);
                    } else {
                        MainActivity.this.seekBarProgress.setProgress(0);
                    }
                }
            }
        });
        this.playModeToggle.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                if (mPlayer == null) {
                    return;
                }
                // Reads the stored mode, converts it with PlayMode.fromValue, then persists the
                // result and applies it to the player and the icon, in that order.
                PlayMode playMode = PlayMode.fromValue(Constants.getStoredMode());
                Constants.setStoredMode(playMode);
                mPlayer.setPlayMode(playMode);
                updatePlayModeView(playMode);
            }
        });
        this.playOrPauseIv.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                if (mPlayer == null) {
                    return;
                }
                if (mPlayer.isPlaying()) {
                    mPlayer.pause();
                } else {
                    mPlayer.play();
                }
            }
        });
        this.lastIv.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                if (mPlayer == null) {
                    return;
                }
                // A false return from playPrevious or playNext is reported with a short toast.
                if (!mPlayer.playPrevious()) {
                    ToastUtils.showShortToastRes(R.string.no_previous);
                }
            }
        });
        this.nextIv.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                if (mPlayer == null) {
                    return;
                }
                if (!mPlayer.playNext()) {
                    ToastUtils.showShortToastRes(R.string.no_next);
                }
            }
        });
        // Download acts on the player's current song and does nothing when there is none.
        this.downloadIv.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                if (mPlayer == null) {
                    return;
                }
                Song currentSong = mPlayer.getCurrentSong();
                if (currentSong == null) {
                    return;
                }
                MusicAdapter.tryDownload(MainActivity.this, currentSong);
            }
        });
        NavigationHelper.setup(this.navigation);
        // The menu item's order doubles as the page index.
        this.navigation.setOnNavigationItemSelectedListener(new BottomNavigationView.OnNavigationItemSelectedListener() {
            public boolean onNavigationItemSelected(MenuItem menuItem) {
                MainActivity.this.menuItem = menuItem;
                MainActivity.this.mainViewpager.setCurrentItem(menuItem.getOrder());
                return true;
            }
        });
        this.mainViewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            public void onPageScrollStateChanged(int i) {
            }

            public void onPageScrolled(int i, float f, int i2) {
            }

            // Unchecks the stored item, or item 0 before any selection, and checks the item at the
            // page index. This keeps the bar in step with both swipes and taps.
            public void onPageSelected(int i) {
                if (menuItem != null) {
                    menuItem.setChecked(false);
                } else {
                    MainActivity.this.navigation.getMenu().getItem(0).setChecked(false);
                }
                menuItem = navigation.getMenu().getItem(i);
                menuItem.setChecked(true);
            }
        });
    }

    protected boolean isStartEventBus() {
        return true;
    }

    protected int getLayoutId() {
        return R.layout.activity_mainpp;
    }

    protected void initView() {
        MA = this;
        ButterKnife.bind(this);
        if (!sIsInActivity && !MyEncode.skipLaunchAd) {
            MaxOpenInterstitial.getInstance().showLoadingDialog(this);
        }
    }

    /**
     * From page 0, or when there is no pager, back exits directly if the launch counter is 1 or
     * less. Otherwise it shows LeaveDialog, whose rate option shares the app and whose exit option
     * finishes the activity. From any other page, back returns to page 0. If building the dialog
     * throws, the default back behaviour runs instead.
     */
    public void onBackPressed() {
        if (this.mainViewpager == null || this.mainViewpager.getCurrentItem() == 0) {
            try {
                long launchCounter = Constants.getLaunchCounter();
                if (launchCounter <= 1) {
                    super.onBackPressed();
                } else {
                    LeaveDialog leaveDialog = new LeaveDialog();
                    leaveDialog.setcount(launchCounter);
                    leaveDialog.setOnSelectListner(new LeaveDialog.OnexitListner() {
                        public void onRate() {
                            RatingManager.getInstance().shareApp(MainActivity.this);
                        }

                        public void onExit() {
                            try {
                                MainActivity.this.finish();
                            } catch (Throwable unused) {
                            }
                        }
                    });
                    leaveDialog.showAllowingStateLoss(getSupportFragmentManager());
                }
            } catch (Throwable unused) {
                try {
                    super.onBackPressed();
                } catch (Throwable unused2) {
                }
            }
        } else {
            try {
                this.mainViewpager.setCurrentItem(0);
            } catch (Throwable unused3) {
            }
        }
    }

    /**
     * Clears all sticky events, so that a later registration does not receive an old playlist or
     * scan request again. It then unbinds the player service, tears down the ad singletons and
     * zeroes the session and pending counters in Constants.
     */
    protected void onDestroy() {
        EventBus.getDefault().removeAllStickyEvents();
        super.onDestroy();
        MA = null;
        unbindService(this.mConnection);
        MaxBackInterstitial.getInstance().onStopped();
        MaxOpenInterstitial.getInstance().reset();
        MaxDownloadInterstitial.getInstance().onStopped();
        MaxOpenInterstitial.getInstance().release();
        MaxBackInterstitial.getInstance().destroy();
        MaxDownloadInterstitial.getInstance().destroy();
        Constants.sessionCount = 0;
        Constants.pendingCount = 0;
    }

    /**
     * Sticky, so a playlist posted before this activity registered is still delivered. The
     * PlayList is refilled with the event's songs and start index. If the player is bound, the bar
     * is reset and playback starts at that index; otherwise only the list is stored. After more
     * than two launches an interstitial is shown. An index outside the list makes the sample-rate
     * call throw, and that only prints the stack trace.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEvent(ItemList itemList) {
        if (this.mPlayList == null) {
            this.mPlayList = new PlayList();
        }
        this.mPlayList.getSongs().clear();
        this.mPlayList.songs.clear();
        this.mPlayList.songs.addAll(itemList.list);
        this.mIndex = itemList.index;
        this.mPlayList.playingIndex = itemList.index;
        if (this.mPlayer != null) {
            this.playOrPauseIv.setImageResource(R.drawable.icon_play_white);
            this.seekBarProgress.setProgress(0);
            this.textViewProgress.setText(StringFog.decrypt(new byte[]{}, new byte[]{}));
            seekTo(0);
            this.mHandler.removeCallbacks(this.mProgressCallback);
            playSong(this.mPlayList, this.mIndex);
        }
        if (Constants.getLaunchCounter() > 2) {
            MaxDownloadInterstitial.getInstance().showAd(this);
        }
        try {
            FlurryUtils.setSampleRate(itemList.list.get(itemList.index).channel);
        } catch (Throwable th) {
            th.printStackTrace();
        }
    }

    /**
     * A folder picked in the chooser is scanned the same way as the download folder.
     */
    public void onFolderSelection(@NonNull FolderChooserDialog folderChooserDialog, @NonNull File file) {
        loadMusic(file);
    }

    public void onFolderChooserDismissed(@NonNull FolderChooserDialog folderChooserDialog) {
    }

    /**
     * Shows the spinner while the player reports loading and hides it otherwise.
     */
    public void onLoading(boolean loading) {
        if (loading) {
            this.loadingV.setVisibility(View.VISIBLE);
        } else {
            this.loadingV.setVisibility(View.GONE);
        }
    }

    public void onComplete(@Nullable Song song) {
    }

    /**
     * When playing, polling restarts immediately; removing the runnable first keeps two copies of
     * it off the queue. When paused, polling stops.
     */
    public void onPlayStatusChanged(boolean isPlaying) {
        this.playOrPauseIv.setImageResource(isPlaying ? R.drawable.icon_pause_white : R.drawable.icon_play_white);
        if (isPlaying) {
            this.mHandler.removeCallbacks(this.mProgressCallback);
            this.mHandler.post(this.mProgressCallback);
            return;
        }
        this.mHandler.removeCallbacks(this.mProgressCallback);
    }

    public void onSwitchLast(@Nullable Song song) {
        onSongUpdated(song);
    }

    public void onSwitchNext(@Nullable Song song) {
        onSongUpdated(song);
    }

    /**
     * A null song resets the bar: play icon, progress 0, a seek to 0, and polling stopped.
     * Otherwise the title, duration and 50x50 artwork (when an image URL exists) are shown.
     * Polling and the pause icon resume only if the player is already playing. Both paths need
     * mPlayer to be bound.
     */
    public void onSongUpdated(@Nullable Song song) {
        if (song == null) {
            this.playOrPauseIv.setImageResource(R.drawable.icon_play_white);
            this.seekBarProgress.setProgress(0);
            updateProgressTextWithProgress(0);
            seekTo(0);
            this.mHandler.removeCallbacks(this.mProgressCallback);
            return;
        }
        this.titleTv.setText(song.getTitle());
        this.textViewDuration.setText(Timeutils.formatDuration(song.realduration));
        if (!TextUtils.isEmpty(song.getImage())) {
            ImageHelper.loadImage(this.imageIv, song.getImage(),this,50,50);
        }
        this.mHandler.removeCallbacks(this.mProgressCallback);
        if (this.mPlayer.isPlaying()) {
            this.mHandler.post(this.mProgressCallback);
            this.playOrPauseIv.setImageResource(R.drawable.icon_pause_white);
        }
    }

    /**
     * Resumes polling when the activity returns to the foreground with playback active; onStop
     * removes it so that no updates run while the activity is hidden.
     */
    public void onStart() {
        super.onStart();
        MusicPlayer musicPlayer = this.mPlayer;
        if (musicPlayer != null && musicPlayer.isPlaying()) {
            this.mHandler.removeCallbacks(this.mProgressCallback);
            this.mHandler.post(this.mProgressCallback);
        }
    }

    public void onStop() {
        super.onStop();
        this.mHandler.removeCallbacks(this.mProgressCallback);
    }

    /**
     * Type 1 scans MusicDownloadManager's download folder; other types are ignored. Because it is
     * sticky, a request posted before registration is still delivered.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEvent(ScanEvent scanEvent) {
        if (scanEvent.getType() == 1) {
            loadMusic(new File(MusicDownloadManager.getInstance().getDownloadPath()));
        }
    }

    /**
     * Pauses playback if the service is bound. Not sticky, so a pause posted while the activity is
     * unregistered is not delivered here.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(PauseEvent pauseEvent) {
        MusicPlayer musicPlayer = this.mPlayer;
        if (musicPlayer != null) {
            musicPlayer.pause();
        }
    }
}
