/*
 * Layout resource IDs for activities, dialogs, fragments, list items and loading views. A layout
 * ID is the int that calls such as Activity.setContentView or LayoutInflater.inflate take to build
 * a view tree. These constants connect Java code to the layout resources.
 */
package com.firebase.sdk;

public final class R$layout {
    /**
     * Values rise by one from activity_basspp at 2131492892 to activity_welcomepp at 2131492903,
     * twelve entries in declaration order.
     */
    public static final int activity_basspp = 2131492892;
    public static final int activity_chartpp = 2131492893;
    public static final int activity_equalizepp = 2131492894;
    public static final int activity_local_musicpp = 2131492895;
    public static final int activity_mainpp = 2131492896;
    public static final int activity_prizepp = 2131492897;
    public static final int activity_ratepp = 2131492898;
    public static final int activity_searchpp = 2131492899;
    public static final int activity_splash_dialog = 2131492900;
    public static final int activity_userinfopp = 2131492901;
    public static final int activity_videopp = 2131492902;
    public static final int activity_welcomepp = 2131492903;
    /**
     * The dialog_, fragment_, item_, layout_ and loading_ entries continue consecutively from
     * 2131493104 to 2131493119; sample_music_viewpp stands apart at 2131493255.
     */
    public static final int dialog_leavepp = 2131493104;
    public static final int dialog_soundpp = 2131493105;
    public static final int dialog_uppp = 2131493106;
    public static final int fragment_allnewpp = 2131493107;
    public static final int fragment_common_songspp = 2131493108;
    public static final int fragment_discoverpp = 2131493109;
    public static final int fragment_downloadpp = 2131493110;
    public static final int fragment_firstpp = 2131493111;
    public static final int fragment_librarypp = 2131493112;
    public static final int fragment_mainpp = 2131493113;
    public static final int item_discoverpp = 2131493114;
    public static final int item_librarypp = 2131493115;
    public static final int item_musicpp = 2131493116;
    public static final int item_taskpp = 2131493117;
    public static final int layout_loadingpp = 2131493118;
    public static final int loading_adpp = 2131493119;
    public static final int sample_music_viewpp = 2131493255;

    private R$layout() {
    }
}
