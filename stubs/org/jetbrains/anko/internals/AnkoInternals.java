/** Stand-in for Anko's AnkoInternals (library not served here): starts an activity with the given extras. */
package org.jetbrains.anko.internals;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import java.io.Serializable;

import kotlin.Pair;

public final class AnkoInternals {
    private AnkoInternals() {
    }

    public static void internalStartActivity(Context context, Class<? extends Activity> activity, Pair<String, ?>[] params) {
        Intent intent = new Intent(context, activity);
        for (Pair<String, ?> p : params) {
            Object v = p.getSecond();
            if (v instanceof String) {
                intent.putExtra(p.getFirst(), (String) v);
            } else if (v instanceof Integer) {
                intent.putExtra(p.getFirst(), (int) (Integer) v);
            } else {
                // Values of any other type, such as a Parcelable that is not Serializable, throw
                // here, while Anko puts Parcelable extras.
                intent.putExtra(p.getFirst(), (Serializable) v);
            }
        }
        context.startActivity(intent);
    }
}
