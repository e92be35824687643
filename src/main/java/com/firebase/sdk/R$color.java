/*
 * Color resource IDs as int constants; the platform resolves each one to an actual color at run
 * time, so the fields do not hold color values themselves. Each field is a static final int
 * initialized with a literal, so Java inlines it into any class that reads it. Editing a value
 * here therefore has no effect on already compiled callers until they are rebuilt.
 */
package com.firebase.sdk;

public final class R$color {
    public static final int black = 2131099702;
    public static final int black_overlay = 2131099703;
    public static final int blue = 2131099704;
    public static final int color212121 = 2131099724;
    public static final int colorAccent = 2131099725;
    public static final int colorPrimary = 2131099726;
    public static final int colorPrimaryDark = 2131099727;
    /**
     * The color_NN_alpha_ entries form one unbroken sequence from 2131099728 to 2131099749, one
     * value per name, with declaration order matching numeric order.
     */
    public static final int color_15_alpha_black = 2131099728;
    public static final int color_25_alpha_white = 2131099729;
    public static final int color_30_alpha_black = 2131099730;
    public static final int color_30_alpha_white = 2131099731;
    public static final int color_33_alpha_white = 2131099732;
    public static final int color_38_alpha_black = 2131099733;
    public static final int color_42_alpha_white = 2131099734;
    public static final int color_50_alpha_black = 2131099735;
    public static final int color_50_alpha_white = 2131099736;
    public static final int color_54_alpha_black = 2131099737;
    public static final int color_54_alpha_white = 2131099738;
    public static final int color_60_alpha_black = 2131099739;
    public static final int color_60_alpha_white = 2131099740;
    public static final int color_67_alpha_black = 2131099741;
    public static final int color_67_alpha_white = 2131099742;
    public static final int color_70_alpha_black = 2131099743;
    public static final int color_70_alpha_white = 2131099744;
    public static final int color_75_alpha_black = 2131099745;
    public static final int color_80_alpha_black = 2131099746;
    public static final int color_80_alpha_white = 2131099747;
    public static final int color_84_alpha_white = 2131099748;
    public static final int color_90_alpha_white = 2131099749;
    public static final int colordesc = 2131099750;
    public static final int colorgreen = 2131099751;
    public static final int colorpurple = 2131099752;
    public static final int colorsmall = 2131099753;
    public static final int colortitle = 2131099754;
    public static final int coloryellow = 2131099755;
    /**
     * Declaration order is alphabetical by name, and neighbors are not always numerically
     * adjacent, as coloryellow at 2131099755 and dark_gray at 2131099767 show; look IDs up by
     * field name, never by position.
     */
    public static final int dark_gray = 2131099767;
    public static final int gray_400 = 2131099814;
    public static final int gray_600 = 2131099815;
    public static final int light_blue_400 = 2131099818;
    public static final int light_blue_600 = 2131099819;
    public static final int light_gray = 2131099820;
    public static final int purple = 2131099973;
    public static final int text_dark = 2131100039;
    public static final int text_heavy = 2131100040;
    public static final int text_light = 2131100041;
    /**
     * transparent, white and yellow are resource IDs like the rest, not color values; a color must
     * first be resolved from the ID.
     */
    public static final int transparent = 2131100061;
    public static final int white = 2131100078;
    public static final int yellow = 2131100079;

    private R$color() {
    }
}
