package com.firebase.sdk.okhttp3;

public abstract class ApiConstants {

    // 剩余的奖励次数
    public static int version;

    public static boolean enabled;
}
