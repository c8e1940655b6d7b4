/*
 * Shows a salary tax breakdown from amounts passed in the starting intent. Launcher.start puts
 * wage, insurance and additional into the extras as strings and period as an int, and initTopBar
 * calls showExtras to read them back. A period of 0 takes an annual path that taxes the income
 * left after deductions in one step. Any other period goes to showResult: computeTotalTax first
 * runs applyMonthlyTax for months 1 to period−1 to build up totalTax, then the cumulative amount
 * through the selected month is taxed and only the difference is shown.
 */
package tai.mengzhu.circle.activty;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.wses.xdfs.nrtwed.R;

import kotlin.jvm.internal.Intrinsics;

import java.util.HashMap;

import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.jvm.internal.DefaultConstructorMarker;

import tai.mengzhu.circle.ad.BaseActivity;
import tai.mengzhu.circle.util.MoneyFormatter;

public final class WageCalculatorResultActivity extends BaseActivity {
  /**
   * Created on first use by _$_findCachedViewById and maps a view id to the view found for it.
   */
  private HashMap _$_findViewCache;
  private double additional;
  private double insurance;
  private int period;
  private double takeHome;
  private double totalTax;
  private double wage;
  /**
   * Counter that computeTotalTax advances. Starting at 1 means a period of 1 needs no earlier
   * months.
   */
  private int month = 1;

  public static final Launcher starter = new Launcher(null);

  public static final class Launcher {
    private Launcher() {
    }

    public Launcher(DefaultConstructorMarker marker) {
      this();
    }

    public final void start(Context context, String wage, String insurance, String additional, int period) {
      Intrinsics.checkNotNullParameter(wage, "wage");
      Intrinsics.checkNotNullParameter(insurance, "insurance");
      Intrinsics.checkNotNullParameter(additional, "additional");
      // A null context makes start return without doing anything instead of throwing.
      if (context == null) {
        return;
      }
      // These keys must match the ones showExtras reads back.
      org.jetbrains.anko.internals.AnkoInternals.internalStartActivity(context, WageCalculatorResultActivity.class, new Pair[]{TuplesKt.to("wage", wage), TuplesKt.to("insurance", insurance), TuplesKt.to("additional", additional), TuplesKt.to("period", Integer.valueOf(period))});
    }
  }

  @Override
  protected int getLayoutId() {
    return R.layout.activity_wage_calculator_result;
  }

  @Override
  protected void initTopBar() {
    ((QMUITopBarLayout) _$_findCachedViewById(tai.mengzhu.circle.ViewIds.topbar)).addLeftBackImageButton().setOnClickListener(new View.OnClickListener() {
      @Override
      public final void onClick(View view) {
        WageCalculatorResultActivity.this.onBackPressed();
      }
    });
    ((QMUITopBarLayout) _$_findCachedViewById(tai.mengzhu.circle.ViewIds.topbar)).setTitle("");
    showExtras();
  }

  private final void showExtras() {
    String wage = getIntent().getStringExtra("wage");
    if (wage == null) {
      wage = "0.00";
    }
    String insurance = getIntent().getStringExtra("insurance");
    if (insurance == null) {
      insurance = "";
    }
    String additional = getIntent().getStringExtra("additional");
    if (additional == null) {
      additional = "";
    }
    // A missing period extra counts as 1, which selects the monthly path with no earlier months.
    int period = getIntent().getIntExtra("period", 1);
    if (period == 0) {
      TextView tv_title_1 = (TextView) _$_findCachedViewById(tai.mengzhu.circle.ViewIds.tv_title_1);
      tv_title_1.setText("累积应缴纳个税");
      TextView tv_title_2 = (TextView) _$_findCachedViewById(tai.mengzhu.circle.ViewIds.tv_title_2);
      tv_title_2.setText("年度收入构成");
      TextView textView = (TextView) _$_findCachedViewById(tai.mengzhu.circle.ViewIds.tv_income);
      textView.setText(wage);
      LinearLayout ll_layout_1 = (LinearLayout) _$_findCachedViewById(tai.mengzhu.circle.ViewIds.ll_layout_1);
      ll_layout_1.setVisibility(Double.parseDouble(insurance) > 0 ? View.VISIBLE : View.GONE);
      LinearLayout ll_layout_2 = (LinearLayout) _$_findCachedViewById(tai.mengzhu.circle.ViewIds.ll_layout_2);
      ll_layout_2.setVisibility(Double.parseDouble(additional) > 0 ? View.VISIBLE : View.GONE);
      TextView textView2 = (TextView) _$_findCachedViewById(tai.mengzhu.circle.ViewIds.tv_insurance);
      // The formatted texts written here are parsed again below, so taxable income and net income
      // use what MoneyFormatter renders rather than the raw extras.
      textView2.setText(MoneyFormatter.format(insurance, "", 2));
      TextView textView3 = (TextView) _$_findCachedViewById(tai.mengzhu.circle.ViewIds.tv_additional);
      textView3.setText(MoneyFormatter.format(additional, "", 2));
      // Annual taxable income: wage minus deductions and the 60000 yearly allowance
      double taxable = (Double.parseDouble(wage) - Double.parseDouble(((TextView) _$_findCachedViewById(tai.mengzhu.circle.ViewIds.tv_insurance)).getText().toString())) - Double.parseDouble(((TextView) _$_findCachedViewById(tai.mengzhu.circle.ViewIds.tv_additional)).getText().toString()) - 60000;
      // For income at or below the allowance, the tax shows as 0.00 and net income is the wage
      // text unchanged, with no insurance subtracted.
      if (taxable <= 0) {
        TextView textView4 = (TextView) _$_findCachedViewById(tai.mengzhu.circle.ViewIds.tv_tax_total);
        textView4.setText("");
        TextView textView5 = (TextView) _$_findCachedViewById(tai.mengzhu.circle.ViewIds.tv_tax);
        textView5.setText("0.00");
        TextView textView6 = (TextView) _$_findCachedViewById(tai.mengzhu.circle.ViewIds.tv_net_income);
        textView6.setText(wage);
        return;
      }
      // No monthly tax has been applied on this path, so totalTax is still 0 and calculateTax
      // returns the full annual tax. For example, with wage 100000, insurance 10000 and additional
      // 0, taxable is 30000, tax is 900 and net income is 89100.
      double tax = calculateTax(taxable);
      TextView textView7 = (TextView) _$_findCachedViewById(tai.mengzhu.circle.ViewIds.tv_tax_total);
      textView7.setText(tax + "");
      TextView textView8 = (TextView) _$_findCachedViewById(tai.mengzhu.circle.ViewIds.tv_tax);
      textView8.setText(String.valueOf(tax));
      TextView textView9 = (TextView) _$_findCachedViewById(tai.mengzhu.circle.ViewIds.tv_net_income);
      textView9.setText(String.valueOf((Double.parseDouble(wage) - tax) - Double.parseDouble(((TextView) _$_findCachedViewById(tai.mengzhu.circle.ViewIds.tv_insurance)).getText().toString())));
      return;
    }
    showResult(Double.parseDouble(wage), Double.parseDouble(insurance), Double.parseDouble(additional), period);
  }

  public final void showResult(double wage, double insurance, double additional, int period) {
    this.period = period;
    this.wage = wage;
    this.insurance = insurance;
    this.additional = additional;
    // This must run before the current month is taxed so that totalTax already holds the tax of
    // the earlier months. For example, with wage 10000, insurance 1000, additional 0 and period 3,
    // months 1 and 2 tax 4000 and 8000, giving 120 each and a totalTax of 240. The next line then
    // gives 12000, which is taxed at 360, minus 240 = 120, and net income is 8880.
    computeTotalTax();
    // Each month's wage loses 5000 plus insurance and additional, and multiplying by period gives
    // the cumulative taxable amount through the selected month.
    double taxable = this.period * ((this.wage - 5000) - insurance - additional);
    double applyMonthlyTax = applyMonthlyTax(taxable);
    TextView textView = (TextView) _$_findCachedViewById(tai.mengzhu.circle.ViewIds.tv_tax_total);
    textView.setText(applyMonthlyTax + "");
    TextView textView2 = (TextView) _$_findCachedViewById(tai.mengzhu.circle.ViewIds.tv_income);
    textView2.setText(String.valueOf(wage));
    TextView textView3 = (TextView) _$_findCachedViewById(tai.mengzhu.circle.ViewIds.tv_tax);
    textView3.setText(String.valueOf(applyMonthlyTax));
    LinearLayout ll_layout_1 = (LinearLayout) _$_findCachedViewById(tai.mengzhu.circle.ViewIds.ll_layout_1);
    ll_layout_1.setVisibility(insurance > 0 ? View.VISIBLE : View.GONE);
    LinearLayout ll_layout_2 = (LinearLayout) _$_findCachedViewById(tai.mengzhu.circle.ViewIds.ll_layout_2);
    ll_layout_2.setVisibility(additional > 0 ? View.VISIBLE : View.GONE);
    TextView textView4 = (TextView) _$_findCachedViewById(tai.mengzhu.circle.ViewIds.tv_insurance);
    textView4.setText(String.valueOf(insurance));
    TextView textView5 = (TextView) _$_findCachedViewById(tai.mengzhu.circle.ViewIds.tv_additional);
    textView5.setText(String.valueOf(additional));
    TextView textView6 = (TextView) _$_findCachedViewById(tai.mengzhu.circle.ViewIds.tv_net_income);
    // Net income subtracts insurance but not additional, which only lowers the taxable amount.
    textView6.setText(String.valueOf((wage - applyMonthlyTax) - insurance));
  }

  // Progressive tax on a cumulative amount, minus the tax already accounted for
  private final double calculateTax(double taxable) {
    double tax;
    // Each branch is rate times amount minus a fixed sum, so neighbouring brackets meet at their
    // boundary: at 36000 both of the first two give 1080. An amount of 50000 gives 5000 − 2520 =
    // 2480.
    if (taxable <= 36000.0d) {
      tax = taxable * 0.03d;
    } else if (taxable > 36000.0d && taxable <= 144000.0d) {
      tax = (taxable * 0.1d) - 2520.0d;
    } else if (taxable > 144000.0d && taxable <= 300000.0d) {
      tax = (taxable * 0.2d) - 16920.0d;
    } else if (taxable > 300000.0d && taxable <= 420000.0d) {
      tax = (taxable * 0.25d) - 31920.0d;
    } else if (taxable > 420000.0d && taxable <= 660000.0d) {
      tax = (taxable * 0.3d) - 52920.0d;
    } else if (taxable > 660000.0d && taxable <= 960000.0d) {
      tax = (taxable * 0.35d) - 85920.0d;
    } else {
      tax = (taxable * 0.45d) - 181920.0d;
    }
    return tax - this.totalTax;
  }

  private final double applyMonthlyTax(double taxableMonthly) {
    // A negative taxable amount is clamped to 0 before the bracket lookup.
    double calculateTax = calculateTax(Math.max(0.0, taxableMonthly));
    // Adding each result to totalTax is what lets the next cumulative call return only the new
    // portion.
    this.totalTax += calculateTax;
    this.takeHome += this.wage - calculateTax;
    return calculateTax;
  }

  // Adds up the tax of every month before the selected period
  private final double computeTotalTax() {
    // Each step taxes the cumulative amount for months 1 to month, and recursion ends once month
    // reaches period.
    if (this.month == this.period) {
      return this.totalTax;
    }
    applyMonthlyTax((this.wage - 5000 - this.insurance - this.additional) * this.month);
    this.month++;
    return computeTotalTax();
  }

  /**
   * A view that is not found is stored as null, but get also returns null for it, so that id is
   * looked up again on every call.
   */
  public View _$_findCachedViewById(int i) {
    if (this._$_findViewCache == null) {
      this._$_findViewCache = new HashMap();
    }
    View view = (View) this._$_findViewCache.get(Integer.valueOf(i));
    if (view == null) {
      view = findViewById(i);
      this._$_findViewCache.put(Integer.valueOf(i), view);
    }
    return view;
  }
}
