/*
 * Plays songs through a single shared ExoPlayer instance, tracking which song is current through a
 * PlayList and reporting loading, play/pause, track switches and completion to registered
 * callbacks. The player's state listener drives the flow: READY clears loading and stores the
 * song's real duration, BUFFERING signals loading, and ENDED advances according to the play mode.
 * play() either resumes after pause() or stops the player and builds a new media source,
 * preferring a local file or content URI and falling back to the song's listen URL. The static
 * helpers only post an ItemList on the default EventBus and show a toast, leaving playback to
 * whichever subscriber receives it.
 */
package app.player;

import zenvibex.MainApplication;

import android.net.Uri;
import android.os.Build;
import android.os.ParcelFileDescriptor;
import android.text.TextUtils;
import android.util.Log;

import com.firebase.sdk.StringFog;
import com.firebase.sdk.okhttp3.ApiServiceManager;
import com.firebase.sdk.untils.ToastUtils;
import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.audio.AudioAttributes;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.source.ProgressiveMediaSource;
import com.google.android.exoplayer2.source.hls.HlsMediaSource;
import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.google.android.exoplayer2.util.EventLogger;
import com.play.tube.snptube.app.download.mp3.musica.descargar.gratis.baixar.free.lagu.R;

import app.feed.ItemList;
import app.feed.Song;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class MusicPlayer2 implements MusicPlayer {

    private static final String TAG = StringFog.decrypt(new byte[]{}, new byte[]{});

    /**
     * Read and written under double-checked locking in getInstance(); release() resets it to null,
     * so the next getInstance() builds a fresh player.
     */
    private static volatile MusicPlayer2 instance;

    /**
     * Callbacks are notified in registration order; add() does not check for duplicates, so a
     * callback added twice is notified twice.
     */
    private List<Callback> callbacks = new ArrayList<>(2);

    private SimpleExoPlayer player;

    private int playbackState = Player.STATE_IDLE;

    private PlayList playlist;

    /**
     * Set only when pause() stopped active playback; it tells play() to resume the prepared source
     * instead of rebuilding it, and every navigation path clears it first.
     */
    private boolean paused;

    /**
     * 私有构造函数
     */
    private MusicPlayer2() {
        player = new SimpleExoPlayer.Builder(MainApplication.getInstance()).build();
        player.addAnalyticsListener(new EventLogger(null, StringFog.decrypt(new byte[]{}, new byte[]{})));
        player.addListener(new Player.Listener() {
            @Override
            public void onPlaybackStateChanged(int playbackState) {
                if(playbackState == Player.STATE_READY) {
                    //声音准备好了,可以播放
                    onSourceReady();
                }else if(playbackState == Player.STATE_BUFFERING) {
                    //缓冲
                    notifyLoading(true);
                }else if(playbackState == Player.STATE_ENDED) {
                    //播放完成
                    advanceToNext();
                }
                // Stored after the branches run, so while onSourceReady or advanceToNext executes
                // this field still holds the previous state.
                MusicPlayer2.this.playbackState = playbackState;
            }

        });

        final AudioAttributes attributes = new AudioAttributes.Builder()
                .setUsage(C.USAGE_MEDIA)
                .setContentType(C.CONTENT_TYPE_MUSIC)
                .build();

        // Passing true lets the player handle audio focus itself.
        player.setAudioAttributes(attributes, true);
        // Starts with an empty playlist so calls made before playListAt() do not hit a null
        // playlist.
        playlist = new PlayList();
    }

    private void notifyLoading(boolean loading) {
        for (Callback callback : callbacks) {
            callback.onLoading(loading);
        }
    }

    public static MusicPlayer2 getInstance() {
        if (instance == null) {
            synchronized (MusicPlayer2.class) {
                if (instance == null) {
                    instance = new MusicPlayer2();
                }
            }
        }
        return instance;
    }

    @Override
    public boolean playListAt(final PlayList playList, final int position) {
        // Rejects null or out-of-range input without touching state; with 3 songs only positions 0
        // to 2 pass, and 3 returns false.
        if (playList == null || position < 0 || position >= playList.getNumOfSongs()) {
            return false;
        }

        // Clearing the flag makes play() prepare the chosen song instead of resuming whatever was
        // paused.
        paused = false;
        playList.setPlayingIndex(position);
        setPlaylist(playList);
        return play();
    }

    public void setPlaylist(PlayList playlist) {
        // A null argument becomes an empty playlist, keeping every later playlist dereference
        // non-null.
        this.playlist = playlist == null ? new PlayList() : playlist;
    }

    private void notifySwitchNext(final Song song) {
        for (Callback callback : callbacks) {
            callback.onSwitchNext(song);
        }
    }

    @Override
    public void setPlayMode(PlayMode playMode) {
        playlist.setPlayMode(playMode);
    }

    private void onSourceReady() {
        notifyLoading(false);
        notifyPlayStatusChanged(true);
        // seekTo() relies on this value; ExoPlayer reports an unknown duration as a negative
        // constant, which seekTo treats as unusable.
        playlist.getCurrentSong().realduration = player.getDuration();

    }

    @Override
    public long getPosition() {
        return player.getCurrentPosition();
    }

    @Override
    public Song getCurrentSong() {
        return playlist.getCurrentSong();
    }

    @Override
    public boolean playNext() {
        paused = false;
        // Manual skipping passes false to hasNext, while automatic advance in advanceToNext passes
        // true.
        if (playlist.hasNext(false)) {
            final Song song = playlist.next();
            // play()'s result is ignored, so true is returned once the playlist moved, even if
            // preparing the new source failed.
            play();
            notifySwitchNext(song);
            return true;
        }
        return false;

    }

    @Override
    public boolean playPrevious() {
        paused = false;
        if (playlist.hasLast()) {
            final Song song = playlist.last();
            play();
            notifySwitchLast(song);
            return true;
        }
        return false;
    }

    @Override
    public boolean isPlaying() {
        // The null check covers calls made after release().
        return player != null && player.isPlaying();
    }

    @Override
    public boolean pause() {
        // Only acts while audio is actually playing; during buffering or when idle it returns
        // false and leaves paused unchanged.
        if (player.isPlaying()) {
            player.setPlayWhenReady(false);
            paused = true;
            notifyPlayStatusChanged(false);
            return true;
        }
        return false;
    }

    private void notifyPlayStatusChanged(boolean isPlaying) {
        for (Callback callback : callbacks) {
            callback.onPlayStatusChanged(isPlaying);
        }
    }
    private MediaSource createMediaSource(String url) {
        // URLs whose lowercased form contains the marker string get an HLS source; everything else
        // is treated as a single progressive stream.
        if (url.toLowerCase().contains(StringFog.decrypt(new byte[]{}, new byte[]{}))) {
            return new HlsMediaSource.Factory(dataSourceFactory)
                    .createMediaSource(MediaItem.fromUri(url));
        } else {
            return new ProgressiveMediaSource.Factory(dataSourceFactory)
                    .createMediaSource(MediaItem.fromUri(url));
        }
    }
    /**
     * The user agent comes from ApiServiceManager, so local and remote sources share one
     * configured factory.
     */
    private DataSource.Factory dataSourceFactory = new DefaultDataSourceFactory(MainApplication.getInstance(),
            ApiServiceManager.userAgent());

    @Override
    public boolean play() {

        // Resume path: the already prepared source continues without re-preparing.
        if (paused) {
            player.setPlayWhenReady(true);
            notifyPlayStatusChanged(true);
            return true;
        }

        if (playlist.prepare()) {
            final Song song = playlist.getCurrentSong();

            try {
                // Stops the previous source before a new one is prepared.
                player.stop();

                MediaSource mediaSource;
                // A local copy is tried only for a downloaded song (downloadStats 2) or a local
                // one with a non-empty location; everything else streams from the listen URL.
                if((song.downloadStats == 2 || song.isLocal) && !TextUtils.isEmpty(song.location)) {
                    if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                        // On Android Q and later, locations with this prefix are treated as URIs
                        // and probed by opening a file descriptor; any exception or a null
                        // descriptor marks it missing.
                        if(song.location.startsWith(StringFog.decrypt(new byte[]{}, new byte[]{}))) {
                            boolean exist = true;
                            try {
                                Uri uri = Uri.parse(song.location);
                                ParcelFileDescriptor pfd = MainApplication.getInstance().getContentResolver().openFileDescriptor(uri,
                                        StringFog.decrypt(new byte[]{}, new byte[]{}));
                                if(pfd != null) {
                                    pfd.close();
                                }else {
                                    exist = false;
                                }
                            }catch (Exception e) {
                                exist = false;
                            }

                            if(!exist) {
                                mediaSource = createMediaSource(song.getListenUrl());
                            }else {
                                mediaSource = createMediaSource(song.location);
                            }

                        }else {
                            // Otherwise location is a directory joined with fileName; a missing
                            // file falls back to streaming.
                            final File file = new File(song.location, song.fileName);
                            if(file.exists()) {
                                mediaSource = createMediaSource(file.getAbsolutePath());
                            }else {
                                mediaSource = createMediaSource(song.getListenUrl());
                            }
                        }

                    }else {
                        final File file = new File(song.location, song.fileName);
                        if(file.exists()) {
                            mediaSource = createMediaSource(file.getAbsolutePath());
                        }else {
                            mediaSource = createMediaSource(song.getListenUrl());
                        }
                    }
                }else {

                    mediaSource = createMediaSource(song.getListenUrl());

                }
                // Loading is raised before prepare; onSourceReady clears it when the state becomes
                // READY.
                notifyLoading(true);
                player.prepare(mediaSource);
                player.setPlayWhenReady(true);

                return true;
            } catch (final Throwable t) {
                Log.e(TAG, StringFog.decrypt(new byte[]{}, new byte[]{}), t);
                notifyPlayStatusChanged(false);
                return false;
            }
        } else {
            return false;
        }
    }

    @Override
    public long getDuration() {
        return player.getDuration();
    }

    @Override
    public void addCallback(final Callback callback) {
        callbacks.add(callback);
    }



    @Override
    public void removeCallback(final Callback callback) {
        callbacks.remove(callback);
    }

    public void release() {
        // Order matters: stop and clear before release(), then null the player and the singleton
        // so a later getInstance() builds a new one.
        playlist = null;

        player.stop();
        player.clearMediaItems();
        player.release();
        player = null;
        instance = null;
    }

    private void notifySwitchLast(final Song song) {
        for (final Callback callback : callbacks) {
            callback.onSwitchLast(song);
        }
    }

    private void notifyComplete(final Song song) {
        for (final Callback callback : callbacks) {
            callback.onComplete(song);
        }
    }

    /**
     * Example: LIST mode with 5 songs at index 4 plays nothing; SINGLE replays the current song;
     * other modes move forward if hasNext(true). notifyComplete then fires with the new or
     * repeated song, or with null when nothing follows.
     */
    private void advanceToNext() {
        Song song = null;

        if (playlist.getPlayMode() == PlayMode.LIST &&
                playlist.getPlayingIndex() == playlist.getNumOfSongs() - 1) {
            // list mode stops after the last song
        } else if (playlist.getPlayMode() == PlayMode.SINGLE) {
            song = playlist.getCurrentSong();
            paused = false;
            play();
        } else if (playlist.hasNext(true)) {
            song = playlist.next();
            notifySwitchNext(song);
            paused = false;
            play();
        }
        notifyComplete(song);
    }

    @Override
    public boolean seekTo(final int progress) {
        // An empty playlist refuses to seek.
        if (playlist.getSongs().isEmpty()) {
            return false;
        }

        final Song song = playlist.getCurrentSong();
        // progress is compared with the stored duration in milliseconds: with realduration 180000,
        // progress 180000 advances to the next song instead of seeking. Without a positive
        // duration it returns false.
        if (song != null && song.realduration > 0) {
            if (song.realduration <= progress) {
                advanceToNext();
            } else {
                player.seekTo(progress);
            }
            return true;
        }
        return false;
    }

    /**
     * Wraps one song in an ItemList with its index left at the default and posts it; the toast
     * appears whether or not anything consumes the event.
     */
    public static void playSong(final Song song) {
        final ItemList itemList = new ItemList();
        itemList.list.add(song);
        EventBus.getDefault().post(itemList);

        ToastUtils.showToastRes(R.string.playing);
    }
    /**
     * Null or empty lists are ignored; index is passed on unchecked, so range checking is left to
     * the event's receiver.
     */
    public static void playSongs(final List<Song> songList, final int index) {
        if (songList == null || songList.isEmpty()) return;

        final ItemList itemList = new ItemList();
        itemList.list.addAll(songList);
        itemList.index = index;

        EventBus.getDefault().post(itemList);
        ToastUtils.showToastRes(R.string.playing);
    }
}
