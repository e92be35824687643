/*
 * Attribute resource IDs for custom view and theme attributes. Each value here reappears in an
 * R$styleable array, where its position gives the index used to read that attribute from a
 * styled-attribute result. A value changed here must therefore change there too.
 */
package com.firebase.sdk;

public final class R$attr {
    public static final int exampleColor = 2130968877;
    public static final int exampleDimension = 2130968878;
    public static final int exampleDrawable = 2130968879;
    public static final int exampleString = 2130968880;
    public static final int fullscreenBackgroundColor = 2130968919;
    public static final int fullscreenTextColor = 2130968920;
    /**
     * The thirteen scv_ IDs, 2130969196 through 2130969208, are consecutive and match
     * R$styleable.SegmentControlView element for element.
     */
    public static final int scv_BackgroundNormalColor = 2130969196;
    public static final int scv_BackgroundSelectedColor = 2130969197;
    public static final int scv_FrameColor = 2130969198;
    public static final int scv_FrameCornerRadius = 2130969199;
    public static final int scv_FrameWidth = 2130969200;
    public static final int scv_Gradient = 2130969201;
    public static final int scv_SegmentPaddingHorizontal = 2130969202;
    public static final int scv_SegmentPaddingVertical = 2130969203;
    public static final int scv_SelectedIndex = 2130969204;
    public static final int scv_TextArray = 2130969205;
    public static final int scv_TextNormalColor = 2130969206;
    public static final int scv_TextSelectedColor = 2130969207;
    public static final int scv_TextSize = 2130969208;

    private R$attr() {
    }
}
