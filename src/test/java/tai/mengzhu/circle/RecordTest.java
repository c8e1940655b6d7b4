/*
 * Robolectric tests of the bookkeeping entry screen and the note screen. They fill fields, pick a
 * date and tap the "保存" text. They then check the toast, whether the screen finished, the EventBus
 * refresh count, and the rows in the litepal.db SQLite file.
 */
package tai.mengzhu.circle;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Looper;
import android.widget.TextView;

import com.wses.xdfs.nrtwed.R;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import tai.mengzhu.circle.activty.BqActivity;
import tai.mengzhu.circle.activty.JzActivity;
import tai.mengzhu.circle.entity.RefreshWorkEvent;

@RunWith(RobolectricTestRunner.class)
public class RecordTest {
    /**
     * Counts RefreshWorkEvent posts received while this test object is registered on EventBus.
     */
    private int refreshes;

    @Subscribe
    public void onRefresh(RefreshWorkEvent e) {
        refreshes++;
    }

    /**
     * Finds the view showing "保存" anywhere under the decor view and clicks it; the test fails if
     * no such view exists.
     */
    private static void save(Activity a) {
        TextView save = Ui.withText(a.getWindow().getDecorView(), "保存");
        assertNotNull(save);
        save.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void type(Activity a, int id, String s) {
        ((TextView) a.findViewById(id)).setText(s);
    }

    /**
     * Opens the database file directly and turns each row into its column strings, each followed
     * by '|'. A null column adds "null".
     */
    private static List<String> rows(Activity a, String sql) {
        List<String> out = new ArrayList<>();
        try (SQLiteDatabase db = SQLiteDatabase.openDatabase(a.getDatabasePath("litepal.db").getPath(), null, 0);
             Cursor c = db.rawQuery(sql, null)) {
            while (c.moveToNext()) {
                StringBuilder r = new StringBuilder();
                for (int i = 0; i < c.getColumnCount(); i++) r.append(c.getString(i)).append('|');
                out.add(r.toString());
            }
        }
        return out;
    }

    /**
     * DatePickerDialog months are zero-based, so updateDate(2024, 4, 9) means 9 May 2024 and the
     * screen shows "2024-5-9".
     */
    private static void pickDate(Activity a) {
        a.findViewById(R.id.add_date).performClick();
        DatePickerDialog d = (DatePickerDialog) ShadowDialog.getLatestDialog();
        d.updateDate(2024, 4, 9);
        d.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Opens the entry screen with the given type, fills in the title and amount, picks the date
     * and saves. Success means the toast text and a finishing screen.
     */
    private JzActivity record(int type, String title, String amount) {
        JzActivity a = Robolectric.buildActivity(JzActivity.class, new Intent().putExtra("type", type)).setup().get();
        type(a, R.id.et_title, title);
        type(a, R.id.et_zhichu, amount);
        pickDate(a);
        assertEquals("2024-5-9", ((TextView) a.findViewById(R.id.date)).getText().toString());
        save(a);
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast());
        assertTrue(a.isFinishing());
        return a;
    }

    @Test
    public void expenseAndIncomeAreStored() {
        JzActivity a = Robolectric.buildActivity(JzActivity.class, new Intent().putExtra("type", 0)).setup().get();
        type(a, R.id.et_title, "午饭");
        type(a, R.id.et_zhichu, "25.5");
        save(a);
        // Saving with no date picked shows the date prompt and stores nothing.
        assertEquals("输入日期", ShadowToast.getTextOfLatestToast());
        // An amount of "." is not accepted: the amount prompt appears and the screen stays open.
        type(a, R.id.et_zhichu, ".");
        pickDate(a);
        save(a);
        assertEquals("请输入支出钱数", ShadowToast.getTextOfLatestToast());
        assertFalse(a.isFinishing());

        // Registered only around the two saves that succeed; the first of them must post exactly
        // one refresh event.
        EventBus.getDefault().register(this);
        record(0, "午饭", "25.5");
        assertEquals(1, refreshes);
        a = record(1, "工资", "3000");
        EventBus.getDefault().unregister(this);

        // Exactly two rows are expected, because the failed attempts above stored nothing.
        List<String> r = rows(a, "SELECT title, zhichu, income, mYear, mMonth, mDay, time FROM zhichumodel ORDER BY id");
        assertEquals(2, r.size());
        // Type 0 stores 25.5 as an expense with income 0 or 0.0. The date is kept as 2024, 5, 9
        // with a 1-based month, and the time is stored as yyyy-MM-dd HH:mm:ss.
        assertTrue(r.get(0), r.get(0).matches("午饭\\|25.5\\|0(\\.0)?\\|2024\\|5\\|9\\|\\d{4}-\\d\\d-\\d\\d \\d\\d:\\d\\d:\\d\\d\\|"));
        // Type 1 stores the amount as income and leaves the expense at 0.
        assertTrue(r.get(1), r.get(1).matches("工资\\|0(\\.0)?\\|3000(\\.0)?\\|2024\\|5\\|9\\|.+"));
    }

    @Test
    public void noteIsStored() {
        // A title without content is rejected with the content prompt, and the screen stays open.
        BqActivity a = Robolectric.setupActivity(BqActivity.class);
        type(a, R.id.et_title, "购物");
        save(a);
        assertEquals("请输入内容", ShadowToast.getTextOfLatestToast());
        assertFalse(a.isFinishing());
        type(a, R.id.et_content, "牛奶");
        save(a);
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast());
        assertTrue(a.isFinishing());
        // After the second save, exactly one note row holds the title and content.
        assertEquals(Arrays.asList("购物|牛奶|"), rows(a, "SELECT title, content FROM bianqianmodel"));
    }
}
