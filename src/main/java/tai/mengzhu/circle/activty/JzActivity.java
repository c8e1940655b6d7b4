/*
 * Form for adding one income or expense record, chosen by the int "type" extra: 0 means expense,
 * any other value income. A wheel date picker sets year, month and day plus a display string.
 * saveRecord checks date, title and amount in that order, parses the amount into zhichu or income,
 * saves a ZhiChuModel, posts RefreshWorkEvent and closes the screen.
 */
package tai.mengzhu.circle.activty;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;

import com.github.gzuliyujiang.wheelpicker.widget.DateWheelLayout;
import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.wses.xdfs.nrtwed.R;

import com.github.gzuliyujiang.wheelpicker.DatePicker;
import com.github.gzuliyujiang.wheelpicker.entity.DateEntity;

import org.greenrobot.eventbus.EventBus;

import tai.mengzhu.circle.ad.BaseActivity;
import tai.mengzhu.circle.entity.RefreshWorkEvent;
import tai.mengzhu.circle.entity.ZhiChuModel;
import tai.mengzhu.circle.util.TimeUtil;

public class JzActivity extends BaseActivity {

    @BindView(R.id.topbar)
    QMUITopBarLayout topbar;
    @BindView(R.id.date)
    TextView date;
    @BindView(R.id.add_date)
    QMUIAlphaImageButton add_date;
    @BindView(R.id.et_title)
    EditText et_title;
    @BindView(R.id.et_zhichu)
    EditText et_zhichu;

    private int year;
    private int month;
    private int day;
    //日期
    private String dateText;
    //记录类型：支出或者收入
    private int recordType = 0;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_jz;
    }

    @Override
    protected void initView() {

        topbar.addLeftBackImageButton().setOnClickListener(v -> onBackClick(v));

        topbar.addRightTextButton("保存", R.id.qmui_topbar_item_left_back)
                .setOnClickListener(v -> onSaveClick(v));

        // The default of -1 when the extra is absent is not 0, so it falls into the income branch.
        recordType = getIntent().getIntExtra("type", -1);
        if (recordType == 0) {
            topbar.setTitle("添加支出");
        } else {
            topbar.setTitle("添加收入");
            et_title.setHint("请输入收入项目");
            et_zhichu.setHint("请输入收入钱数");
        }

        add_date.setOnClickListener(v -> showDatePicker(v));

    }

    private void onBackClick(View v) {
        finish();
    }

    private void onSaveClick(View v) {
        saveRecord();
    }

    /**
     * 选择完成
     */
    private void onDateSelected(int year, int month, int day) {
        this.year = year;
        this.month = month;
        this.day = day;
        // Month and day are joined without zero padding, so single-digit values stay one digit;
        // this string being set is what saveRecord treats as a picked date.
        dateText = year + "-" + month + "-" + day;
        date.setText(dateText);
    }

    //显示日期选择器
    private void showDatePicker(View v) {
        DatePicker picker = new DatePicker(activity);
        picker.setOnDatePickedListener((year, month, day) -> onDateSelected(year, month, day));
        DateWheelLayout wheelLayout = picker.getWheelLayout();
        // The wheel opens on today and is bounded by the two target dates.
        wheelLayout.setRange(DateEntity.target(2000, 1, 1), DateEntity.today(), DateEntity.target(2100, 12,
                31));
        wheelLayout.setDateMode(0);
        picker.show();
    }

    /**
     * 保存
     */
    private void saveRecord() {
        String title = et_title.getText().toString();
        String value = et_zhichu.getText().toString();
        // dateText stays null until a date is picked, so this check also ensures year, month and
        // day were set before they are saved.
        if (TextUtils.isEmpty(dateText)) {
            showToast("输入日期");
            return;
        }
        if (TextUtils.isEmpty(title)) {
            showToast(recordType == 0 ? "请输入支出内容" : "请输入收入内容");
            return;
        }
        if (TextUtils.isEmpty(value)) {
            showToast(recordType == 0 ? "请输入支出钱数" : "请输入收入钱数");
            return;
        }
        //添加收支记录
        ZhiChuModel record = new ZhiChuModel();
        record.title = title;
        // An amount such as "12.5" parses; non-numeric text such as "abc" shows the same prompt as
        // an empty amount and nothing is saved.
        try {
            if (recordType == 0) {
                // Only one of zhichu and income is set per record, matching recordType.
                record.zhichu = Double.parseDouble(value);
            } else {
                record.income = Double.parseDouble(value);
            }
        } catch (NumberFormatException e) {
            showToast(recordType == 0 ? "请输入支出钱数" : "请输入收入钱数");
            return;
        }
        // Date parts are stored as strings, built from the ints set by onDateSelected.
        record.mYear = String.valueOf(year);
        record.mMonth = String.valueOf(month);
        record.mDay = String.valueOf(day);
        // time records the save moment, separate from the picked date.
        record.time = TimeUtil.now();

        record.save();
        showToast("保存成功");
        //通知刷新
        EventBus.getDefault().post(new RefreshWorkEvent());
        finish();
    }

}
