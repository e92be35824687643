package app.player;

import androidx.annotation.Nullable;

import app.feed.Song;

public interface MusicPlayer {

    boolean play();

    boolean playListAt(PlayList playList, int position);

    boolean playPrevious();

    boolean playNext();

    boolean pause();

    boolean isPlaying();

    long getPosition();

    long getDuration();

    boolean seekTo(int progress);

    Song getCurrentSong();

    void setPlayMode(PlayMode playMode);

    void addCallback(Callback callback);

    void removeCallback(Callback callback);

    interface Callback {

        void onSwitchLast(@Nullable Song last);

        void onSwitchNext(@Nullable Song next);

        void onComplete(@Nullable Song next);

        void onPlayStatusChanged(boolean isPlaying);

        void onLoading(boolean loading);
    }
}
