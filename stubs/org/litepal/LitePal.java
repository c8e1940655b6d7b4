/** Stand-in for LitePal (library not served here): keeps the context for LitePalSupport's SQLite database. */
package org.litepal;

import android.content.Context;

public class LitePal {
    private static Context context;

    public static void initialize(Context context) {
        LitePal.context = context.getApplicationContext();
    }

    public static Context getContext() {
        return context;
    }
}
