/*
 * Wraps one private SharedPreferences file, opened by name in the constructor, with typed int and
 * boolean getters and setters.
 */
package tai.mengzhu.circle.util;

import android.content.Context;
import android.content.SharedPreferences;

/** SharedPreferences of the given name. */
public class SpUtils {
    private final SharedPreferences sp;

    public SpUtils(Context context, String name) {
        sp = context.getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    public int getInt(String key, int def) {
        return sp.getInt(key, def);
    }

    public void putInt(String key, int value) {
        // apply() changes the value in memory at once and writes it to disk later, reporting no
        // failure.
        sp.edit().putInt(key, value).apply();
    }

    public boolean getBoolean(String key, boolean def) {
        return sp.getBoolean(key, def);
    }

    public void putBoolean(String key, boolean value) {
        sp.edit().putBoolean(key, value).apply();
    }
}
