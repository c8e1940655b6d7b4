// Stand-in for a permission helper whose real name is unknown (shrunk to e.i.a.j.b.a): asks for the permissions, then b() when all are granted, a() otherwise.
package e.i.a.j.b;

import android.app.Activity;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import com.hjq.permissions.XXPermissions;

public class a {
    public interface a_2 {
        void a();

        void b();
    }

    private static int requests;

    public static void a(Activity activity, String reason, a_2 callback, String... perms) {
        if (XXPermissions.isGranted(activity, perms)) {
            callback.b();
            return;
        }
        @SuppressWarnings("unchecked")
        ActivityResultLauncher<String[]>[] launcher = new ActivityResultLauncher[1];
        launcher[0] = ((ComponentActivity) activity).getActivityResultRegistry().register("e.i.a.j.b.a#" + requests++,
                new ActivityResultContracts.RequestMultiplePermissions(), result -> {
                    launcher[0].unregister();
                    if (XXPermissions.isGranted(activity, perms)) callback.b();
                    else callback.a();
                });
        launcher[0].launch(perms);
    }
}
