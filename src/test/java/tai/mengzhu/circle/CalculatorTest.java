/*
 * Robolectric test that presses calculator buttons and reads the display after each sequence. The
 * sequences cover result formatting, chained operators, percent, the decimal point, backspace,
 * clear and negative results. A second test checks the error label and how percent behaves after a
 * trailing operator.
 */
package tai.mengzhu.circle;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;
import static tai.mengzhu.circle.ViewIds.*;

import android.app.Activity;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import tai.mengzhu.circle.activty.CalculatorActivity;

@RunWith(RobolectricTestRunner.class)
public class CalculatorTest {
    private Activity a;

    @Before
    public void open() {
        a = Robolectric.buildActivity(CalculatorActivity.class).setup().get();
        shadowOf(getMainLooper()).idle();
    }

    /**
     * Clicks each id in turn and idles after every click. It returns the display text after the
     * last one.
     */
    private String press(int... ids) {
        for (int id : ids) {
            a.findViewById(id).performClick();
            shadowOf(getMainLooper()).idle();
        }
        return ((TextView) a.findViewById(tvCalc)).getText().toString();
    }

    @Test
    public void pressesTheButtons() {
        // 12 + 3 = gives "15.0", so results are shown as doubles.
        assertEquals("15.0", press(btnDigit1, btnDigit2, btnPlus, btnDigit3, btnEquals));
        // Pressing × after 9 ÷ 3 first evaluates the pending division and then appends the new
        // operator: "3.0×".
        assertEquals("3.0×", press(btnClear, btnDigit9, btnDivide, btnDigit3, btnMultiply));
        // Percent divides the current number by 100: 50 → 0.5.
        assertEquals("0.5", press(btnClear, btnDigit5, btnDigit0, btnPercent));
        // A second decimal point in the same number is ignored, so "1.5." stays "1.5".
        assertEquals("1.5", press(btnClear, btnDigit1, btnDot, btnDigit5, btnDot));
        // Backspace drops the last character: "1.5" → "1.".
        assertEquals("1.", press(btnBack));
        assertEquals("", press(btnClear));
        // 2 − 7 is evaluated when + is pressed, giving "-5.0+"; then 3 = gives -2.0.
        assertEquals("-5.0+", press(btnDigit2, btnMinus, btnDigit7, btnPlus));
        assertEquals("-2.0", press(btnDigit3, btnEquals));
        // A minus pressed after a result carries that result into the new expression.
        assertEquals("-2.0-1.5", press(btnMinus, btnDigit1, btnDot, btnDigit5));
        assertEquals("-3.5", press(btnEquals));
    }

    @Test
    public void missingDivisorShowsError() {
        // Pressing = with no divisor after ÷ shows the error text in tvError instead of a result.
        press(btnDigit5, btnDivide, btnEquals);
        assertEquals("操作异常", ((TextView) a.findViewById(tvError)).getText().toString());
        // Percent right after an operator leaves the expression "5+" unchanged.
        assertEquals("5+", press(btnClear, btnDigit5, btnPlus, btnPercent));
    }
}
