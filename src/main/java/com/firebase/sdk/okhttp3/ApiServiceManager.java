package com.firebase.sdk.okhttp3;

import okhttp3.Interceptor;

public class ApiServiceManager {

    private static final ApiServiceManager instance = new ApiServiceManager();

    public static final Interceptor blockInterceptor = chain -> chain.proceed(chain.request().newBuilder()
            .header("User-Agent", userAgent()).build());

    private JamMusicApi jamMusicApi;

    public static ApiServiceManager getInstance() {
        return instance;
    }

    /** 网络请求与播放器使用的 User-Agent */
    public static String userAgent() {
        return System.getProperty("http.agent", "Mozilla/5.0");
    }

    public synchronized JamMusicApi getJamMusicApi() {
        if (jamMusicApi == null) {
            jamMusicApi = (JamMusicApi) NetworkManager.createService(JamMusicApi.class);
        }
        return jamMusicApi;
    }
}
