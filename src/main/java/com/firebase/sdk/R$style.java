/*
 * Style and theme resource IDs, applied through theme or dialog style parameters and looked up by
 * field name.
 */
package com.firebase.sdk;

public final class R$style {
    public static final int AppTheme = 2131886091;
    public static final int AppTheme_Fullscreen = 2131886092;
    public static final int BottomDialogStyle = 2131886303;
    public static final int DialogStyle = 2131886309;
    /**
     * Dialog_Animation is declared after DialogStyle yet has the lower value, 2131886307 against
     * 2131886309; order here follows the names, not the numbers.
     */
    public static final int Dialog_Animation = 2131886307;
    public static final int HorizontalDivider = 2131886311;
    public static final int TabLayoutTextStyle = 2131886385;
    public static final int ViewsBaseDialogFragment = 2131886606;
    public static final int WhiteRoundCornerButtonStyle = 2131886607;
    public static final int Widget_AppTheme_ActionBar_Fullscreen = 2131886681;
    public static final int Widget_AppTheme_ButtonBar_Fullscreen = 2131886682;
    public static final int Widget_AppTheme_MyView = 2131886683;
    public static final int enterandentrance = 2131886824;
    public static final int loadingdialog = 2131886825;

    private R$style() {
    }
}
