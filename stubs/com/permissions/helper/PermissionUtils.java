/** Stand-in for the permissions helper library: checks runtime permissions with Android's API. */
package com.permissions.helper;

import android.content.Context;

import com.hjq.permissions.XXPermissions;

public final class PermissionUtils {
    public static boolean hasPermission(Context context, String... permissions) {
        return XXPermissions.isGranted(context, permissions);
    }
}
