package com.firebase.sdk.okhttp3.yt;

import org.schabi.newpipe.extractor.downloader.Downloader;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public final class DownloaderImpl extends Downloader {
    private static DownloaderImpl instance;
    private final OkHttpClient client;

    private DownloaderImpl(OkHttpClient.Builder builder) {
        client = builder.readTimeout(30, TimeUnit.SECONDS).build();
    }

    public static DownloaderImpl init(OkHttpClient.Builder builder) {
        instance = new DownloaderImpl(builder != null ? builder : new OkHttpClient.Builder());
        return instance;
    }

    @Override
    public String get(String url) throws IOException {
        Request.Builder request = new Request.Builder().url(url);
        for (Object key : YTManager.getInstance().headers.keySet()) {
            if (key != null && !key.toString().isEmpty()) {
                request.header(key.toString(), String.valueOf(YTManager.getInstance().headers.get(key)));
            }
        }
        try (Response response = client.newCall(request.build()).execute()) {
            if (!response.isSuccessful()) {
                throw new IOException("HTTP " + response.code() + " for " + url);
            }
            return response.body().string();
        }
    }
}
