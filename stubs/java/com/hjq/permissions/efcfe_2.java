/* Small replacement for the permission library: the empty default of a page callback's denial. */
package com.hjq.permissions;

public final class efcfe_2 {
    public static void fdc(OnPermissionPageCallback callback) {
    }
}
