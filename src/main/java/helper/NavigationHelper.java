/*
 * Makes a bottom navigation bar show labels on every item and turns off the horizontal shift of
 * items on selection.
 */
package helper;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.bottomnavigation.LabelVisibilityMode;

public abstract class NavigationHelper {

    /** 底部导航的每一项都显示文字 */
    public static void setup(BottomNavigationView navigation) {
        navigation.setLabelVisibilityMode(LabelVisibilityMode.LABEL_VISIBILITY_LABELED);
        navigation.setItemHorizontalTranslationEnabled(false);
    }
}
