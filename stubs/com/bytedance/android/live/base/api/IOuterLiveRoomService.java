/** Stand-in for the ByteDance live SDK's room service interface (SDK not linked here). */
package com.bytedance.android.live.base.api;

public interface IOuterLiveRoomService {
    Object callExpandMethod(String method, Object... args);
}
