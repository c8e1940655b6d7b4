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

import e.e.a.b.d_2;

import tai.mengzhu.circle.ad.BaseActivity;
import tai.mengzhu.circle.util.TaxUtils;

public class PersonalIncomeTaxActivity extends BaseActivity {

    @BindView
    TextView monthView;
    @BindView
    QMUITopBarLayout topBar;
    @BindView
    EditText et_wage;
    @BindView
    EditText et_insurance;
    @BindView
    EditText et_additional;
    @BindView
    TextView tv1;
    @BindView
    TextView tv2;
    @BindView
    TextView tv3;
    @BindView
    TextView tv_periods;
    @BindView
    TextView yearView;

    private d_2 periodPicker;
    private int period = 1;
    private String additional, insurance;

    @Override
    protected int getLayoutId() {
        return R.layout.personalincometax;
    }

    @Override
    protected void initTopBar() {
        topBar.v("个税计算");
        topBar.h().setOnClickListener(view -> onBackClick(view));
        periodPicker = new d_2(activity);
        periodPicker.C(TaxUtils.getPeriodList());
        periodPicker.D(period);
        periodPicker.E((i, integer) -> onPeriodSelected(i, integer));
    }

    private void setWageLabel(String label) {
        tv1.setText(label);
        et_wage.setHint(label);
    }

    private void onBackClick(View v) {
        finish();
    }

    @OnClick
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.year: {
                setWageLabel("全年工资收入（元）");
                yearView.setBackgroundResource(R.mipmap.sel_bg);
                yearView.setTextColor(Color.parseColor("#0D85FF"));
                monthView.setBackground(null);
                monthView.setTextColor(Color.parseColor("#FFFFFF"));
                break;
            }
            case R.id.month: {
                setWageLabel("本月工资收入（元）");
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

    private void onPeriodSelected(int i, Object integer) {
        tv_periods.setText("缴纳期限：" + integer);
        period = i + 1;
    }

    private void calculate() {
        insurance = et_insurance.getText().toString().isEmpty() ? "0.00" : et_insurance.getText().toString();
        additional = et_additional.getText().toString().isEmpty() ? "0.00" : et_additional.getText().toString();
        WageCalculatorResultActivity.starter.start(context, et_wage.getText().toString(), insurance, additional, period);

    }
}
