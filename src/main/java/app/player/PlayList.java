package app.player;

import app.feed.Song;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class PlayList {

    public List<Song> songs = new ArrayList<>();

    public int playingIndex = -1;

    private PlayMode playMode = PlayMode.getDefault();

    private final Random random = new Random();

    public List<Song> getSongs() {
        return songs;
    }

    public int getNumOfSongs() {
        return songs.size();
    }

    public int getPlayingIndex() {
        return playingIndex;
    }

    public void setPlayingIndex(int playingIndex) {
        this.playingIndex = playingIndex;
    }

    public PlayMode getPlayMode() {
        return playMode;
    }

    public void setPlayMode(PlayMode playMode) {
        this.playMode = playMode == null ? PlayMode.getDefault() : playMode;
    }

    public Song getCurrentSong() {
        if (playingIndex >= 0 && playingIndex < songs.size()) {
            return songs.get(playingIndex);
        }
        return null;
    }

    /** 准备播放: 没有当前索引时从第一首开始 */
    public boolean prepare() {
        if (songs.isEmpty()) {
            return false;
        }
        if (playingIndex < 0 || playingIndex >= songs.size()) {
            playingIndex = 0;
        }
        return true;
    }

    public boolean hasLast() {
        return !songs.isEmpty();
    }

    public Song last() {
        if (playMode == PlayMode.SHUFFLE) {
            playingIndex = random.nextInt(songs.size());
        } else {
            playingIndex = playingIndex <= 0 ? songs.size() - 1 : playingIndex - 1;
        }
        return getCurrentSong();
    }

    /**
     * @param fromComplete 当前歌曲播放完成时为 true; 列表模式播到最后一首就结束
     */
    public boolean hasNext(boolean fromComplete) {
        if (songs.isEmpty()) {
            return false;
        }
        if (fromComplete && playMode == PlayMode.LIST) {
            return playingIndex + 1 < songs.size();
        }
        return true;
    }

    public Song next() {
        if (playMode == PlayMode.SHUFFLE) {
            playingIndex = random.nextInt(songs.size());
        } else {
            playingIndex = playingIndex + 1 >= songs.size() ? 0 : playingIndex + 1;
        }
        return getCurrentSong();
    }
}
