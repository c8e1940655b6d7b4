/** Stand-in for the image picker library's permission requester: Android's runtime permission request. */
package com.imagepicker.lib.permission.request;

import android.widget.Toast;

import androidx.activity.ComponentActivity;

import com.permissions.helper.PermissionUtils;

public final class PermissionRequester {

    public interface PermissionCallback {
        void onGranted();

        void onDenied();
    }

    /** Asks for the permissions not yet granted, telling the user why. */
    public static void request(ComponentActivity activity, String reason, PermissionCallback callback, String... permissions) {
        if (!PermissionUtils.hasPermission(activity, permissions)) {
            Toast.makeText(activity, reason, Toast.LENGTH_SHORT).show();
        }
        e.i.a.j.b.a.a(activity, reason, new e.i.a.j.b.a.a_2() {
            @Override
            public void a() {
                callback.onDenied();
            }

            @Override
            public void b() {
                callback.onGranted();
            }
        }, permissions);
    }
}
