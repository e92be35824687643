package com.firebase.sdk.log;

import com.firebase.sdk.untils.Constants;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * 用户来源标记: 启动时从 Constants 中保存的标记读取一次
 */
public abstract class Sourcefrom {

    private static boolean noAds;
    private static boolean flagE;
    private static boolean flagFive;
    private static boolean flagH;
    private static boolean flagG;
    private static boolean flagJ;

    public static void loadFlags() {
        try {
            noAds = Constants.isNoAdsFlag();
        } catch (Throwable e) {
            noAds = false;
        }
        flagE = Constants.isStoredFlagE();
        flagFive = Constants.isFlagFiveSet();
        flagH = Constants.isStoredFlagH();
        flagG = Constants.isStoredFlagG();
        flagJ = Constants.isStoredFlagJ();
    }

    /** 安装来源已归因 */
    public static boolean isNoAds() {
        return noAds;
    }

    public static boolean isFlagE() {
        return flagE;
    }

    public static boolean isFlagFive() {
        return flagFive;
    }

    public static boolean isFlagH() {
        return flagH;
    }

    public static boolean isChecked() {
        return flagG;
    }

    public static boolean isActive() {
        return flagJ;
    }

    public static String digestHex(String text) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
            return String.format("%032x", new BigInteger(1, digest));
        } catch (NoSuchAlgorithmException e) {
            return String.valueOf(text.hashCode());
        }
    }
}
