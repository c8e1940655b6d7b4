/*
 * Collects wage, insurance and additional-deduction inputs, a monthly or yearly mode and a payment
 * period, then opens WageCalculatorResultActivity with them. initTopBar builds the period picker
 * from TaxUtils.getPeriodList, and its selection updates period and the period label. onClick
 * switches the mode, opens the picker, or checks that a wage was entered and then calls calculate.
 * The inputs are forwarded as raw strings, so any parsing happens in the result screen.
 */
package tai.mengzhu.circle.activty;

import android.graphics.Color;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.wses.xdfs.nrtwed.R;

import com.github.gzuliyujiang.wheelpicker.OptionPicker;

import tai.mengzhu.circle.ad.BaseActivity;
import tai.mengzhu.circle.util.TaxUtils;

public class PersonalIncomeTaxActivity extends BaseActivity {

    @BindView(R.id.month)
    TextView monthView;
    @BindView(R.id.topBar)
    QMUITopBarLayout topBar;
    @BindView(R.id.et_wage)
    EditText et_wage;
    @BindView(R.id.et_insurance)
    EditText et_insurance;
    @BindView(R.id.et_additional)
    EditText et_additional;
    @BindView(R.id.tv1)
    TextView tv1;
    @BindView(R.id.tv2)
    TextView tv2;
    @BindView(R.id.tv3)
    TextView tv3;
    @BindView(R.id.tv_periods)
    TextView tv_periods;
    @BindView(R.id.year)
    TextView yearView;

    private OptionPicker periodPicker;
    /**
     * One-based: picker position 0 means period 1, and setDefaultPosition(period - 1) keeps the
     * picker in line with this start value.
     */
    private int period = 1;
    /**
     * false until the year tab is tapped, so the screen starts in monthly mode.
     */
    private boolean yearly;
    private String additional, insurance;

    @Override
    protected int getLayoutId() {
        return R.layout.personalincometax;
    }

    @Override
    protected void initTopBar() {
        topBar.setTitle("个税计算");
        topBar.addLeftBackImageButton().setOnClickListener(view -> onBackClick(view));
        periodPicker = new OptionPicker(activity);
        periodPicker.setData(TaxUtils.getPeriodList());
        periodPicker.setDefaultPosition(period - 1);
        periodPicker.setOnOptionPickedListener((position, item) -> onPeriodSelected(position, item));
    }

    /**
     * Keeps the label and the input hint the same when the mode changes.
     */
    private void setWageLabel(String label) {
        tv1.setText(label);
        et_wage.setHint(label);
    }

    private void onBackClick(View v) {
        finish();
    }

    @OnClick
    public void onClick(View v) {
        // The year and month tabs swap the highlighted background and text colour between them.
        // tv_periods and more both open the picker. cal_btn refuses to continue while the wage
        // field is empty.
        switch (v.getId()) {
            case R.id.year: {
                setWageLabel("全年工资收入（元）");
                yearly = true;
                yearView.setBackgroundResource(R.mipmap.sel_bg);
                yearView.setTextColor(Color.parseColor("#0D85FF"));
                monthView.setBackground(null);
                monthView.setTextColor(Color.parseColor("#FFFFFF"));
                break;
            }
            case R.id.month: {
                setWageLabel("本月工资收入（元）");
                yearly = false;
                monthView.setBackgroundResource(R.mipmap.sel_bg);
                monthView.setTextColor(Color.parseColor("#0D85FF"));
                yearView.setBackground(null);
                yearView.setTextColor(Color.parseColor("#FFFFFF"));
                break;
            }
            case R.id.tv_periods:
            case R.id.more: {
                periodPicker.show();
                break;
            }
            case R.id.cal_btn: {
                if (et_wage.getText().toString().isEmpty()) {
                    Toast.makeText(context, "请先输入数据", Toast.LENGTH_SHORT).show();
                    return;
                }
                calculate();
                break;
            }
        }
    }

    /**
     * Maps the picker index to a one-based period, for example index 2 gives period 3; the item
     * text is shown unchanged after the label.
     */
    private void onPeriodSelected(int position, Object item) {
        tv_periods.setText("缴纳期限：" + item);
        period = position + 1;
    }

    private void calculate() {
        // Empty insurance or deduction fields become "0.00", so only the wage has to be filled in.
        insurance = et_insurance.getText().toString().isEmpty() ? "0.00" : et_insurance.getText().toString();
        additional = et_additional.getText().toString().isEmpty() ? "0.00" : et_additional.getText().toString();
        // In yearly mode 0 is passed in place of the period; for example a monthly run with period
        // 3 sends 3, and a yearly run always sends 0.
        WageCalculatorResultActivity.starter.start(context, et_wage.getText().toString(), insurance, additional, yearly ? 0 : period);

    }
}
