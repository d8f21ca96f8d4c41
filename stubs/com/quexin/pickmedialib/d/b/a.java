/*
 * Stand-in for an outside media picker library that no registry serves: its permission helper.
 */
package com.quexin.pickmedialib.d.b;

import android.content.pm.PackageManager;

import androidx.activity.ComponentActivity;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.ContextCompat;

public class a {
    public interface a_2 {
        /** All permissions are granted. */
        void b();

        /** A permission was refused. */
        void a();
    }

    /**
     * Calls listener.b() when all permissions are granted; otherwise asks for them and then calls
     * b() or, when one is refused, a().
     */
    public static void a(ComponentActivity activity, String title, a_2 listener, String... permissions) {
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                activity.getActivityResultRegistry().register(title, new ActivityResultContracts.RequestMultiplePermissions(), result -> {
                    if (result.isEmpty() || result.containsValue(false)) {
                        listener.a();
                    } else {
                        listener.b();
                    }
                }).launch(permissions);
                return;
            }
        }
        listener.b();
    }
}
