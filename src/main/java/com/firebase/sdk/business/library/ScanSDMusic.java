/*
 * Reads audio entries from the device's external media store into a list of Song objects for
 * display and playback. loadSongs runs an unfiltered query through querySongs and queryMedia, then
 * readSongs turns each cursor row into a Song and closes the cursor. For each row, getAlbumArtPath
 * runs a second query on the albums table to find that song's cover image. A failed query yields
 * an empty list rather than an exception.
 */
package com.firebase.sdk.business.library;

import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import android.text.TextUtils;

import com.firebase.sdk.StringFog;
import com.firebase.sdk.untils.Timeutils;

import app.feed.Song;

import java.io.File;
import java.util.ArrayList;

public abstract class ScanSDMusic {
    public static ArrayList loadSongs(Context context) {
        return readSongs(context, querySongs(context, null, null));
    }

    /**
     * A null cursor gives an empty list; the cursor is closed here, so callers must not reuse it
     * afterwards.
     */
    public static ArrayList readSongs(Context context, Cursor query) {
        ArrayList arrayList = new ArrayList<Song>();
        if (query != null) {
            if (query.moveToFirst()) {
                do {
                    // Columns are read by position 0 to 9, so the column order of the query's
                    // projection decides what each value means.
                    long id = query.getLong(0);
                    String title = query.getString(1);
                    String artistName = query.getString(2);
                    // These columns are read but their values are discarded.
                    query.getString(3);
                    int durationMs = query.getInt(4);
                    query.getInt(5);
                    query.getInt(6);
                    long albumId = query.getLong(7);
                    String path = query.getString(8);
                    query.getLong(9);
                    // Integer division drops the remainder; for example, 215999 ms becomes 215
                    // seconds.
                    int seconds = durationMs / 1000;
                    try {
                        // From Android 10 on, songs are addressed by content URI instead of file path
                        String location = path;
                        if (Build.VERSION.SDK_INT >= 29) {
                            location = ContentUris.withAppendedId(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, id).toString();

                        }
                        // The file name always comes from the stored path, even when the playable
                        // location is a content URI.
                        Song song=new Song(String.valueOf(id),title,getAlbumArtPath(context, String.valueOf(albumId)),artistName, Timeutils.formatSeconds(seconds),
                                location,new File(path).getName(),true);
                        arrayList.add(song);
                    } catch (Throwable th) {
                        th.printStackTrace();
                    }
                } while (query.moveToNext());
            }
        }
        if (query != null) {
            query.close();
        }
        return arrayList;
    }

    /**
     * Passes the caller's filter through with a fixed sort order; null arguments give the
     * unfiltered query used by loadSongs.
     */
    public static Cursor querySongs(Context context, String selection, String[] selectionArgs) {
        return queryMedia(context, selection, selectionArgs, StringFog.decrypt(new byte[]{}, new byte[]{}));
    }

    /**
     * Starts from a base where clause and appends the caller's selection after a joining string
     * only when that selection is non-empty. Any failure returns null, which readSongs treats as
     * no songs.
     */
    private static Cursor queryMedia(Context context, String selection, String[] selectionArgs, String sortOrder) {
        try {
            String where = StringFog.decrypt(new byte[]{}, new byte[]{});
            if (!TextUtils.isEmpty(selection)) {
                where = where + StringFog.decrypt(new byte[]{}, new byte[]{}) + selection;
            }
            ContentResolver contentResolver = context.getContentResolver();
            return contentResolver.query(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, new String[]{}, where, selectionArgs, sortOrder);
        } catch (Throwable th) {
            return null;
        }
    }

    /**
     * Holds the class lock twice, once through the static synchronized method and once through the
     * block, but both lock the same ScanSDMusic.class monitor.
     */
    private static synchronized String getAlbumArtPath(Context context, String albumId) {
        String path;
        synchronized (ScanSDMusic.class) {
            try {
                Cursor query = context.getContentResolver().query(Uri.parse(StringFog.decrypt(new byte[]{}, new byte[]{}) + MediaStore.Audio.Albums.EXTERNAL_CONTENT_URI.getPath() + StringFog.decrypt(new byte[]{}, new byte[]{}) + albumId), new String[]{}, null, null, null);
                if (query == null) {
                    return null;
                }
                // An empty result or a result with no columns gives null; otherwise the first
                // column of the first row is the art path.
                if (query.getCount() <= 0 || query.getColumnCount() <= 0) {
                    path = null;
                } else {
                    query.moveToNext();
                    path = query.getString(0);
                }
                query.close();
                return path;
            } catch (Throwable th) {
                // Any thrown error returns an empty string, which differs from the null returned
                // when nothing is found.
                return "";
            }
        }
    }
}
