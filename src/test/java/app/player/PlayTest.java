/*
 * Robolectric tests of playback order: one binds MusicService and steps through a three-song
 * PlayList forward and back, and the other checks LIST mode's end detection, an empty list's
 * refusal to prepare, and the play-mode cycle.
 */
package app.player;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.feed.Song;
import player.MusicService;

@RunWith(RobolectricTestRunner.class)
public class PlayTest {

    /**
     * Builds n distinct Song objects; the assertions compare them by identity with assertSame.
     */
    private static PlayList listOf(int n) {
        PlayList list = new PlayList();
        for (int i = 0; i < n; i++) {
            Song song = new Song();
            song.id = "s" + i;
            song.title = "Song " + i;
            song.listenUrl = "http://127.0.0.1:18765/audio/" + i + ".mp3";
            list.songs.add(song);
        }
        return list;
    }

    @Test
    public void boundServicePlaysTheChosenSongAndSkipsAround() {
        MusicService service = Robolectric.setupService(MusicService.class);
        // Calling onBind directly with a null intent hands over the LocalBinder, whose getService
        // returns the player.
        MusicPlayer player = ((MusicService.LocalBinder) service.onBind(null)).getService();
        PlayList list = listOf(3);

        assertTrue(player.playListAt(list, 1));
        assertSame(list.songs.get(1), player.getCurrentSong());
        assertTrue(player.playNext());
        assertSame(list.songs.get(2), player.getCurrentSong());
        assertTrue(player.playNext());
        assertSame("loop mode wraps to the first song", list.songs.get(0), player.getCurrentSong());
        assertTrue(player.playPrevious());
        assertSame(list.songs.get(2), player.getCurrentSong());
        assertFalse("an index outside the list is refused", player.playListAt(list, 3));
    }

    @Test
    public void listModeEndsAfterTheLastSongAndTheToggleCyclesModes() {
        PlayList list = listOf(2);
        list.setPlayMode(PlayMode.LIST);
        list.setPlayingIndex(1);
        // At index 1 of 2 in LIST mode, true reports no next song, while false, per the message,
        // still wraps.
        assertFalse(list.hasNext(true));
        assertTrue("the next button still wraps", list.hasNext(false));
        assertFalse(new PlayList().prepare());

        // fromValue returns the mode after the one given, cycling LOOP, SHUFFLE, SINGLE and back
        // to LOOP.
        assertEquals(PlayMode.SHUFFLE, PlayMode.fromValue(PlayMode.LOOP));
        assertEquals(PlayMode.SINGLE, PlayMode.fromValue(PlayMode.SHUFFLE));
        assertEquals(PlayMode.LOOP, PlayMode.fromValue(PlayMode.SINGLE));
    }
}
