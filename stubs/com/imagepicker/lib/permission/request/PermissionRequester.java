/** Stand-in for the image picker library's permission requester: Android's runtime permission request. */
package com.imagepicker.lib.permission.request;

import android.widget.Toast;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import com.permissions.helper.PermissionUtils;

import java.util.concurrent.atomic.AtomicReference;

public final class PermissionRequester {

    public interface PermissionCallback {
        void onGranted();

        void onDenied();
    }

    /** Asks for the permissions not yet granted, telling the user why. */
    public static void request(ComponentActivity activity, String reason, PermissionCallback callback, String... permissions) {
        if (PermissionUtils.hasPermission(activity, permissions)) {
            callback.onGranted();
            return;
        }
        Toast.makeText(activity, reason, Toast.LENGTH_SHORT).show();
        AtomicReference<ActivityResultLauncher<String[]>> launcher = new AtomicReference<>();
        launcher.set(activity.getActivityResultRegistry().register("permissions#" + System.nanoTime(),
                new ActivityResultContracts.RequestMultiplePermissions(), result -> {
                    launcher.get().unregister();
                    if (PermissionUtils.hasPermission(activity, permissions)) {
                        callback.onGranted();
                    } else {
                        callback.onDenied();
                    }
                }));
        launcher.get().launch(permissions);
    }
}
