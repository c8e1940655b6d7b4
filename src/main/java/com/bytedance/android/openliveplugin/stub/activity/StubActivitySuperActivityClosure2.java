/*
 * Reports a window focus change of the wrapped SuperActivity's target activity to the live room
 * service, passing its reflectively read token and the target's canonical class name.
 */
package com.bytedance.android.openliveplugin.stub.activity;

import com.bytedance.android.live.base.api.IOuterLiveRoomService;
import com.bytedance.android.live.base.api.JavaCallsUtils;
import com.bytedance.android.openliveplugin.LivePluginHelper;
import com.bytedance.sdk.openadsdk.api.x;

class StubActivitySuperActivityClosure2 implements Runnable {
    final StubActivity.SuperActivity superActivity;

    StubActivitySuperActivityClosure2(StubActivity.SuperActivity superActivity) {
        this.superActivity = superActivity;
    }

    public void run() {
        IOuterLiveRoomService liveService = LivePluginHelper.getLiveRoomService();
        // Nothing is reported when no service exists or no target activity is attached.
        if (liveService != null && this.superActivity.mTargetActivity != null) {
            try {
                liveService.callExpandMethod("report_window_focus_change", JavaCallsUtils.getField(this.superActivity, "mToken"), this.superActivity.mTargetActivity.getClass().getCanonicalName());
            } catch (Throwable throwable) {
                // Catches any failure, including reflection errors reading the token, so run never
                // throws.
                x.vf(throwable);
            }
        }
    }
}
