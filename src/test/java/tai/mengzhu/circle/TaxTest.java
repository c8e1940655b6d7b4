/*
 * Drives PersonalIncomeTaxActivity through Robolectric. It switches between month and year mode,
 * fills the wage, insurance and additional fields, picks a period in the dialog and presses
 * calculate. Each result is checked by building WageCalculatorResultActivity from the intent the
 * form started and reading its text views. Later steps reuse the same activity, so input typed
 * earlier carries over into later calculations.
 */
package tai.mengzhu.circle;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.wses.xdfs.nrtwed.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import tai.mengzhu.circle.activty.PersonalIncomeTaxActivity;
import tai.mengzhu.circle.activty.WageCalculatorResultActivity;

@RunWith(RobolectricTestRunner.class)
public class TaxTest {
    private PersonalIncomeTaxActivity a;

    /**
     * Drains the main looper after the click, so posted work such as toasts, dialogs and started
     * activities is visible to the next assertion.
     */
    private void click(int id) {
        a.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private String text(android.app.Activity act, int id) {
        return ((TextView) act.findViewById(id)).getText().toString();
    }

    @Test
    public void wageToResultScreen() {
        a = Robolectric.setupActivity(PersonalIncomeTaxActivity.class);
        click(R.id.year);
        assertEquals("全年工资收入（元）", text(a, R.id.tv1));
        click(R.id.month);
        assertEquals("本月工资收入（元）", text(a, R.id.tv1));

        ((TextView) a.findViewById(R.id.et_insurance)).setText("1000");
        // Insurance is filled but the wage is empty. Calculate must only show the toast, start no
        // activity and leave the form open.
        click(R.id.cal_btn);
        assertEquals("请先输入数据", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(a).getNextStartedActivity());
        assertFalse(a.isFinishing());

        ((TextView) a.findViewById(R.id.et_wage)).setText("10000");
        ((TextView) a.findViewById(R.id.et_additional)).setText("500");
        click(R.id.tv_periods);
        // Item index 2 is the third choice in the list, shown as 3 months.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(2);
        assertEquals("缴纳期限：3个月", text(a, R.id.tv_periods));
        click(R.id.cal_btn);

        Intent next = shadowOf(a).getNextStartedActivity();
        WageCalculatorResultActivity r = Robolectric.buildActivity(WageCalculatorResultActivity.class, next).setup().get();
        // The expected 105 equals 3% of 10000 − 1000 − 500 − 5000 = 3500.
        assertEquals("105.0", text(r, R.id.tv_tax));
        assertEquals("10000.0", text(r, R.id.tv_income));
        assertEquals("1000.0", text(r, R.id.tv_insurance));
        assertEquals("500.0", text(r, R.id.tv_additional));
        // 8895 = 10000 wage − 1000 insurance − 105 tax; the 500 additional amount is not taken off
        // the net income.
        assertEquals("8895.0", text(r, R.id.tv_net_income));

        ((TextView) a.findViewById(R.id.et_wage)).setText("4000");
        // Only the wage changes here. Insurance 1000, additional 500 and the 3-month period keep
        // their earlier values, and 4000 − 1000 − 500 = 2500 is expected to give 0 tax.
        click(R.id.cal_btn);
        // getNextStartedActivity returns the intent from this second calculation, because the
        // first one was already taken.
        r = Robolectric.buildActivity(WageCalculatorResultActivity.class, shadowOf(a).getNextStartedActivity()).setup().get();
        assertEquals("0.0", text(r, R.id.tv_tax));
    }

    @Test
    public void yearlyWageUsesTheYearlyAllowance() {
        a = Robolectric.setupActivity(PersonalIncomeTaxActivity.class);
        // Year mode must be chosen before calculating so that the yearly layout and figures apply.
        click(R.id.year);
        ((TextView) a.findViewById(R.id.et_wage)).setText("120000");
        ((TextView) a.findViewById(R.id.et_insurance)).setText("12000");
        click(R.id.cal_btn);
        WageCalculatorResultActivity r = Robolectric.buildActivity(WageCalculatorResultActivity.class,
                shadowOf(a).getNextStartedActivity()).setup().get();
        assertEquals("年度收入构成", text(r, R.id.tv_title_2));
        // 120000 − 12000 − 60000 = 48000, and 3% of the first 36000 plus 10% of the remaining
        // 12000 gives 1080 + 1200 = 2280.
        assertEquals("2280.0", text(r, R.id.tv_tax));
    }
}
