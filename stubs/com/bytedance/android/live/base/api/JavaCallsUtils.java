/** Stand-in for the ByteDance SDK's JavaCallsUtils (SDK not linked here): reads a field by reflection. */
package com.bytedance.android.live.base.api;

import java.lang.reflect.Field;

public final class JavaCallsUtils {
    private JavaCallsUtils() {
    }

    public static Object getField(Object target, String name) throws ReflectiveOperationException {
        for (Class<?> c = target.getClass(); c != null; c = c.getSuperclass()) {
            try {
                Field f = c.getDeclaredField(name);
                f.setAccessible(true);
                return f.get(target);
            } catch (NoSuchFieldException ignored) {
            }
        }
        throw new NoSuchFieldException(name);
    }
}
