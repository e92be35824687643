/*
 * Attribute index tables for three custom attribute sets. Each int[] lists R$attr IDs in ascending
 * order, and each int constant is the position of one attribute in its array. Reading a
 * styled-attribute result, obtained with one of these arrays, at the matching index yields that
 * attribute's value. Reordering an array without renumbering its index constants would make every
 * lookup read the wrong attribute.
 */
package com.firebase.sdk;

public final class R$styleable {
    public static final int FullscreenAttrs_fullscreenBackgroundColor = 0;
    public static final int FullscreenAttrs_fullscreenTextColor = 1;
    public static final int MusicView_exampleColor = 0;
    public static final int MusicView_exampleDimension = 1;
    public static final int MusicView_exampleDrawable = 2;
    public static final int MusicView_exampleString = 3;
    public static final int SegmentControlView_scv_BackgroundNormalColor = 0;
    public static final int SegmentControlView_scv_BackgroundSelectedColor = 1;
    public static final int SegmentControlView_scv_FrameColor = 2;
    public static final int SegmentControlView_scv_FrameCornerRadius = 3;
    public static final int SegmentControlView_scv_FrameWidth = 4;
    public static final int SegmentControlView_scv_Gradient = 5;
    public static final int SegmentControlView_scv_SegmentPaddingHorizontal = 6;
    public static final int SegmentControlView_scv_SegmentPaddingVertical = 7;
    public static final int SegmentControlView_scv_SelectedIndex = 8;
    public static final int SegmentControlView_scv_TextArray = 9;
    public static final int SegmentControlView_scv_TextNormalColor = 10;
    public static final int SegmentControlView_scv_TextSelectedColor = 11;
    /**
     * Example: SegmentControlView_scv_TextSize is 12, and SegmentControlView[12] is 2130969208,
     * which equals R$attr.scv_TextSize.
     */
    public static final int SegmentControlView_scv_TextSize = 12;
    /**
     * The two entries equal R$attr.fullscreenBackgroundColor and fullscreenTextColor, at indices 0
     * and 1.
     */
    public static final int[] FullscreenAttrs = {2130968919, 2130968920};
    public static final int[] MusicView = {2130968877, 2130968878, 2130968879, 2130968880};
    public static final int[] SegmentControlView = {
            2130969196, 2130969197, 2130969198, 2130969199, 2130969200, 2130969201, 2130969202, 2130969203,
            2130969204, 2130969205, 2130969206, 2130969207, 2130969208
    };

    private R$styleable() {
    }
}
