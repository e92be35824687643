/* Small replacement for the permission library: the answer after the settings page. */
package com.hjq.permissions;

public interface OnPermissionPageCallback {
    void onGranted();

    default void onDenied() {
    }
}
