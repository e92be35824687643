/*
 * Menu resource IDs for the main and share menus, resolved by menu inflation.
 */
package com.firebase.sdk;

public final class R$menu {
    public static final int menu_main = 2131558403;
    public static final int menu_share = 2131558404;

    private R$menu() {
    }
}
