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

    public static ArrayList readSongs(Context context, Cursor query) {
        ArrayList arrayList = new ArrayList<Song>();
        if (query != null) {
            if (query.moveToFirst()) {
                do {
                    long j = query.getLong(0);
                    String string = query.getString(1);
                    String string2 = query.getString(2);
                    query.getString(3);
                    int i = query.getInt(4);
                    query.getInt(5);
                    query.getInt(6);
                    long j2 = query.getLong(7);
                    String string4 = query.getString(8);
                    query.getLong(9);
                    int i4 = i / 1000;
                    try {
                        // From Android 10 on, songs are addressed by content URI instead of file path
                        String location = string4;
                        if (Build.VERSION.SDK_INT >= 29) {
                            location = ContentUris.withAppendedId(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, j).toString();

                        }
                        Song song=new Song(String.valueOf(j),string,getAlbumArtPath(context, String.valueOf(j2)),string2, Timeutils.formatSeconds(i4),
                                location,new File(string4).getName(),true);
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

    public static Cursor querySongs(Context context, String str, String[] strArr) {
        return queryMedia(context, str, strArr, StringFog.decrypt(new byte[]{}, new byte[]{}));
    }

    private static Cursor queryMedia(Context context, String str, String[] strArr, String str2) {
        try {
            String str3 = StringFog.decrypt(new byte[]{}, new byte[]{});
            if (!TextUtils.isEmpty(str)) {
                str3 = str3 + StringFog.decrypt(new byte[]{}, new byte[]{}) + str;
            }
            ContentResolver contentResolver = context.getContentResolver();
            return contentResolver.query(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, new String[]{}, str3, strArr, str2);
        } catch (Throwable th) {
            return null;
        }
    }

    private static synchronized String getAlbumArtPath(Context context, String str) {
        String str2;
        synchronized (ScanSDMusic.class) {
            try {
                Cursor query = context.getContentResolver().query(Uri.parse(StringFog.decrypt(new byte[]{}, new byte[]{}) + MediaStore.Audio.Albums.EXTERNAL_CONTENT_URI.getPath() + StringFog.decrypt(new byte[]{}, new byte[]{}) + str), new String[]{}, null, null, null);
                if (query == null) {
                    return null;
                }
                if (query.getCount() <= 0 || query.getColumnCount() <= 0) {
                    str2 = null;
                } else {
                    query.moveToNext();
                    str2 = query.getString(0);
                }
                query.close();
                return str2;
            } catch (Throwable th) {
                return "";
            }
        }
    }
}
