package com.android;

import com.firebase.sdk.StringFog;

public abstract class MyEncode {

    public static boolean enabled;

    public static boolean skipLaunchAd;

    // 广告 SDK 的 app id 与 key
    public static final String adAppId = StringFog.decrypt(new byte[]{}, new byte[]{});
    public static final String adAppKey = StringFog.decrypt(new byte[]{}, new byte[]{});

    // 音乐接口的地址, 由系统属性 music.server 指定
    public static final String musicServerUrl = System.getProperty("music.server", "http://localhost:8765/");
}
