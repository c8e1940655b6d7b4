/** Stand-in for the ByteDance live plugin's helper (SDK not linked here): hands out the service registered with it, none by default. */
package com.bytedance.android.openliveplugin;

import com.bytedance.android.live.base.api.IOuterLiveRoomService;

public final class LivePluginHelper {
    private static IOuterLiveRoomService liveRoomService;

    private LivePluginHelper() {
    }

    public static void setLiveRoomService(IOuterLiveRoomService service) {
        liveRoomService = service;
    }

    public static IOuterLiveRoomService getLiveRoomService() {
        return liveRoomService;
    }
}
