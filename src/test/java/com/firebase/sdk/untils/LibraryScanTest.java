/*
 * Checks that scanning a folder turns its audio files into local Song entries, and that a folder
 * that does not exist gives an empty list.
 */
package com.firebase.sdk.untils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.util.List;

import app.feed.Song;

@RunWith(RobolectricTestRunner.class)
public class LibraryScanTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void importedFolderYieldsItsAudioFilesAsLocalSongs() throws Exception {
        folder.newFile("First Song.mp3");
        // The extension is upper case, so it counts only if the match ignores case.
        folder.newFile("Second.M4A");
        folder.newFile("cover.jpg");
        // A folder with an audio extension and the image file are expected to be skipped, leaving
        // two songs.
        folder.newFolder("sub.mp3");

        List<Song> songs = Utils.loadLocalTracks(folder.getRoot().getAbsolutePath());

        assertEquals(2, songs.size());
        // Sorted by title because the order in which a directory lists its files is not
        // guaranteed.
        songs.sort((a, b) -> a.title.compareTo(b.title));
        Song first = songs.get(0);
        assertEquals("First Song", first.title);
        assertEquals("First Song.mp3", first.fileName);
        assertEquals(folder.getRoot().getAbsolutePath(), first.location);
        assertTrue(first.isLocal);
        assertEquals("downloaded state lets the player open the file", 2, first.downloadStats);
        assertEquals(0, Utils.loadLocalTracks(new File(folder.getRoot(), "missing").getAbsolutePath()).size());
    }
}
