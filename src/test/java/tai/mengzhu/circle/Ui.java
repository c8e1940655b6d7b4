package tai.mengzhu.circle;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.function.BooleanSupplier;

/** Test helpers: wait for an answer from another thread; find a view by the text it shows. */
final class Ui {

    /** Idles the main looper until done, for at most millis. */
    static void waitFor(BooleanSupplier done, long millis) throws InterruptedException {
        // done is checked before every idle, and the loop ends at the deadline even if idling
        // never makes done true.
        for (long end = System.currentTimeMillis() + millis; !done.getAsBoolean() && System.currentTimeMillis() < end; ) {
            shadowOf(Looper.getMainLooper()).idle();
            // The sleep gives background threads, such as network calls, time to post their
            // results.
            Thread.sleep(25);
        }
        // A timeout fails the test here instead of returning quietly.
        assertTrue(done.getAsBoolean());
    }

    /** The first TextView under v that shows text, or null. */
    static TextView withText(View v, String text) {
        // Depth-first in child order, exact match on the shown text, so the first match wins.
        if (v instanceof TextView && text.equals(((TextView) v).getText().toString())) return (TextView) v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                TextView found = withText(((ViewGroup) v).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }
}
