/** Stand-in for the ByteDance ad SDK's logger x (SDK not linked here): logs the throwable. */
package com.bytedance.sdk.openadsdk.api;

import android.util.Log;

public final class x {
    private x() {
    }

    public static void vf(Throwable t) {
        Log.w("TTAd", t);
    }
}
