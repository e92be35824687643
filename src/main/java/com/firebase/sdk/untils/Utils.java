package com.firebase.sdk.untils;

import zenvibex.MainApplication;

import android.content.Context;
import android.media.MediaMetadataRetriever;
import android.provider.Settings;
import android.util.TypedValue;

import app.feed.Song;

import java.io.Closeable;
import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public abstract class Utils {

    public static final ExecutorService singleThreadExecutor = Executors.newSingleThreadExecutor();

    private static final String[] AUDIO_EXTENSIONS = {".mp3", ".m4a", ".aac", ".ogg", ".wav", ".flac", ".opus"};

    /** 开启了 USB 调试或设置了代理的设备 */
    public static boolean isDeviceSuspicious(Context context) {
        try {
            if (Settings.Global.getInt(context.getContentResolver(), Settings.Global.ADB_ENABLED, 0) == 1) {
                return true;
            }
            return MainApplication.getInstance().isWifiProxy();
        } catch (Throwable e) {
            return false;
        }
    }

    /** 扫描目录中的音频文件 */
    public static List<Song> loadLocalTracks(String dirPath) {
        List<Song> songs = new ArrayList<>();
        File[] files = new File(dirPath).listFiles();
        if (files == null) {
            return songs;
        }
        for (File file : files) {
            if (!file.isFile()) {
                continue;
            }
            String name = file.getName();
            String lower = name.toLowerCase(Locale.US);
            for (String ext : AUDIO_EXTENSIONS) {
                if (lower.endsWith(ext)) {
                    String title = name.substring(0, name.length() - ext.length());
                    songs.add(new Song(String.valueOf(file.getAbsolutePath().hashCode()), title, null, null,
                            Timeutils.formatDuration(readDuration(file)), dirPath, name, true));
                    break;
                }
            }
        }
        return songs;
    }

    private static long readDuration(File file) {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(file.getAbsolutePath());
            String value = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
            return value == null ? 0 : Long.parseLong(value);
        } catch (Exception e) {
            return 0;
        } finally {
            try {
                retriever.release();
            } catch (Exception ignored) {
            }
        }
    }

    public static int dpToPx(Context context, float dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics());
    }

    public static void closeQuietly(Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (Exception ignored) {
            }
        }
    }
}
