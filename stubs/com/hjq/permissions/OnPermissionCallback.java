/*
 * Stand-in for the callback of an outside permission library that no registry here serves.
 */
package com.hjq.permissions;

import java.util.List;

public interface OnPermissionCallback {
    /**
     * Called with the permissions that are granted; all is true when every one asked for is.
     */
    void onGranted(List<String> permissions, boolean all);
}
