package menu;

import android.view.MenuItem;

import androidx.core.internal.view.SupportMenuItem;

/**
 * Text helpers for setting tooltips and content descriptions on menu items.
 */
public abstract class MenuItemTextHelper {

    public static MenuItem setTooltipText(final SupportMenuItem menuItem, final CharSequence tooltipText) {
        return menuItem.setTooltipText(tooltipText);
    }

    public static MenuItem setContentDescription(final SupportMenuItem menuItem, final CharSequence contentDescription) {
        return menuItem.setContentDescription(contentDescription);
    }
}
