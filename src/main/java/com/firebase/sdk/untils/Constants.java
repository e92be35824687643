package com.firebase.sdk.untils;

import zenvibex.MainApplication;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.text.TextUtils;

import com.firebase.sdk.StringFog;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import app.player.PlayMode;

import solberix.RatingRecord;

import app.feed.Song;

import java.lang.reflect.Type;
import java.util.List;

public abstract class Constants {
    public static final String defaultPrefsKey = StringFog.decrypt(new byte[]{}, new byte[]{});
    private static final String countKey = StringFog.decrypt(new byte[]{}, new byte[]{});
    private static final String storedIndexKey = StringFog.decrypt(new byte[]{}, new byte[]{});
    private static final String levelKey = StringFog.decrypt(new byte[]{}, new byte[]{});
    private static final String modeKey = StringFog.decrypt(new byte[]{}, new byte[]{});
    private static final String itemsKey = StringFog.decrypt(new byte[]{}, new byte[]{});
    private static final String flagOneKey = StringFog.decrypt(new byte[]{}, new byte[]{});
    private static final String flagTwoKey = StringFog.decrypt(new byte[]{}, new byte[]{});
    private static final String flagFiveKey = StringFog.decrypt(new byte[]{}, new byte[]{});
    private static final String keyFlagThree = StringFog.decrypt(new byte[]{}, new byte[]{});
    private static final String keyFlagFive = StringFog.decrypt(new byte[]{}, new byte[]{});
    private static final String keyFlagSix = StringFog.decrypt(new byte[]{}, new byte[]{});
    private static final String keyFlagSeven = StringFog.decrypt(new byte[]{}, new byte[]{});
    private static final String adsFlagKey = StringFog.decrypt(new byte[]{}, new byte[]{});
    private static final String noAdsFlagKey = StringFog.decrypt(new byte[]{}, new byte[]{});
    public static  int pendingCount = 0;
    public static int sessionCount = 0;
    public static boolean enabled = true;
    public static boolean needScanLibrary = true;
    public static boolean dataChanged;

    private static final String configKey = StringFog.decrypt(new byte[]{}, new byte[]{});
    private static Gson gson = new Gson();

    public static void setStoredFlagI(boolean value) {
        try {
            getPrefs().edit().putBoolean(adsFlagKey, value).apply();
        } catch (Throwable ignore) { }
    }

    public static void setStoredFlagE(boolean value) {
        try {
            getPrefs().edit().putBoolean(flagTwoKey, value).apply();
        } catch (Throwable ignore) { }
    }


    public static void setNoAdsFlag(boolean value) {
        getPrefs().edit().putBoolean(noAdsFlagKey, value).apply();
    }

    public static boolean isNoAdsFlag() {
        return getPrefs().getBoolean(noAdsFlagKey, false);
    }

    public static void setStoredLevel(int value) {
        try {
            getPrefs().edit().putInt(levelKey, value).apply();
        } catch (Throwable ignore) { }
    }

    public static void setEnabledFlag(boolean value) {
        try {
            getPrefs().edit().putBoolean(flagOneKey, value).apply();
        } catch (Throwable ignore) { }
    }

    public static void setStoredFlagG(boolean value) {
        try {
            getPrefs().edit().putBoolean(keyFlagSix, value).commit();
        } catch (Throwable ignore) { }
    }

    public static void setStoredFlagF(boolean value) {
        try {
            getPrefs().edit().putBoolean(flagFiveKey, value).apply();
        } catch (Throwable ignore) { }
    }

    public static void setStoredIndex(int value) {
        try {
            getPrefs().edit().putInt(storedIndexKey, value).apply();
        } catch (Throwable ignore) { }
    }

    public static void setStoredCount(int value) {
        try {
            getPrefs().edit().putInt(countKey, value).apply();
        } catch (Throwable ignore) { }
    }

    private static SharedPreferences getPrefs() {
        return PreferenceManager.getDefaultSharedPreferences(MainApplication.getInstance());
    }

    public static boolean isStoredFlagH() {
        try {
            return getPrefs().getBoolean(flagOneKey, false);
        } catch (Throwable ignore) {
            return false;
        }
    }

    public static int getStoredIndex() {
        return getPrefs().getInt(storedIndexKey, 0);
    }


    public static boolean isStoredFlagJ() {
        try {
            return getPrefs().getBoolean(adsFlagKey, false);
        } catch (Throwable ignore) {
            return false;
        }
    }

    public static int getStoredCount() {
        try {
            return getPrefs().getInt(countKey, 0);
        } catch (Throwable ignore) {
            return 0;
        }
    }

    public static int getStoredLevel() {
        try {
            return getPrefs().getInt(levelKey, -1);
        } catch (Throwable ignore) {
            return -1;
        }
    }

    public static boolean isStoredFlagE() {
        try {
            return getPrefs().getBoolean(flagTwoKey, false);
        } catch (Throwable ignore) {
            return false;
        }
    }

    public static boolean isFlagFiveSet() {
        try {
            return getPrefs().getBoolean(flagFiveKey, false);
        } catch (Throwable ignore) {
            return false;
        }
    }

    public static boolean isStoredFlagG() {
        try {
            return getPrefs().getBoolean(keyFlagSix, false);
        } catch (Throwable ignore) {
            return false;
        }
    }

    private static final String launchCounterKey = StringFog.decrypt(new byte[]{}, new byte[]{});

    public static long getLaunchCounter() {
        try {
            return PreferenceManager.getDefaultSharedPreferences(MainApplication.getInstance()).getLong(launchCounterKey, 0L);
        } catch (Throwable ignore) {
            return 0L;
        }
    }

    public static void incrementLaunchCounter() {
        try {
            long val = getLaunchCounter();
            PreferenceManager.getDefaultSharedPreferences(MainApplication.getInstance()).edit().putLong(launchCounterKey, ++val).apply();
        } catch (Throwable ignore) { }
    }

    public static List getStoredItems() {
        String savedItemList = getPrefs().getString(itemsKey, "");

        if (TextUtils.isEmpty(savedItemList)) {
            return null;
        } else {
            Gson gson = new Gson();
            Type type = new TypeToken<List<Song>>(){}.getType();
            return gson.fromJson(getPrefs().getString(itemsKey, ""), type);
        }
    }

    public static synchronized void saveItemList(List list) {
        SharedPreferences sp = getPrefs();
        try {
            sp.edit().putString(itemsKey, gson.toJson(list)).apply();
        } catch (Exception ignored){

        }
    }

    public static PlayMode getStoredMode(){
        String mode = getPrefs().getString(modeKey, null);
        return mode != null ? PlayMode.valueOf(mode): PlayMode.getDefault();
    }

    public static void setStoredMode(PlayMode playMode){
        try {
            getPrefs().edit().putString(modeKey, playMode.name()).commit();
        } catch (Throwable ignore) { }
    }

    public static void saveSetBean(SetBean setBean) {
        try {
            getPrefs().edit().putString(setBeanKey, new Gson().toJson(setBean)).apply();
        } catch (Throwable ignore) { }
    }

    public static SetBean getSetBean() {
        try {
            String value = getPrefs().getString(setBeanKey, "");
            if(TextUtils.isEmpty(value)) {
                return null;
            }else {
                Gson gson = new Gson();
                Type type = new TypeToken<SetBean>(){}.getType();
                return gson.fromJson(getPrefs().getString(setBeanKey, ""), type);
            }
        } catch (Throwable ignore) { }
        return null;
    }
    private static final String setBeanKey = StringFog.decrypt(new byte[]{}, new byte[]{});

    public static void saveConfig(RatingRecord config) {
        try {
            getPrefs().edit().putString(configKey, new Gson().toJson(config)).apply();
        } catch (Throwable ignore) { }
    }

    public static RatingRecord getConfig() {
        String value = getPrefs().getString(configKey, "");
        if(TextUtils.isEmpty(value)) {
            return null;
        }

        return new Gson().fromJson(getPrefs().getString(configKey, ""), RatingRecord.class);
    }

}
