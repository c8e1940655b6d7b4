// Stand-in for XXPermissions (com.hjq.permissions): asks Android whether every given permission is granted.
package com.hjq.permissions;

import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;

public class XXPermissions {
    public static boolean isGranted(Context context, String... permissions) {
        for (String p : permissions) {
            if (ContextCompat.checkSelfPermission(context, p) != PackageManager.PERMISSION_GRANTED) return false;
        }
        return true;
    }
}
