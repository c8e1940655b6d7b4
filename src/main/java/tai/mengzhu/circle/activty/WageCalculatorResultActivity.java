package tai.mengzhu.circle.activty;

import android.annotation.SuppressLint;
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
  private HashMap _$_findViewCache;
  private double additional;
  private double insurance;
  private int period;
  private double takeHome;
  private double totalTax;
  private double wage;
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
      if (context == null) {
        return;
      }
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

  @SuppressLint("")
  private final void showExtras() {
    String stringExtra = getIntent().getStringExtra("wage");
    if (stringExtra == null) {
      stringExtra = "0.00";
    }
    Intrinsics.checkNotNullExpressionValue(stringExtra, "intent.getStringExtra(\"wage\") ?: \"0.00\"");
    String stringExtra2 = getIntent().getStringExtra("insurance");
    if (stringExtra2 == null) {
      stringExtra2 = "";
    }
    Intrinsics.checkNotNullExpressionValue(stringExtra2, "intent.getStringExtra(\"insurance\") ?: \"0.00\"");
    String stringExtra3 = getIntent().getStringExtra("additional");
    if (stringExtra3 == null) {
      stringExtra3 = "";
    }
    Intrinsics.checkNotNullExpressionValue(stringExtra3, "intent.getStringExtra(\"additional\") ?: \"0.00\"");
    int intExtra = getIntent().getIntExtra("period", 1);
    if (intExtra == 0) {
      TextView tv_title_1 = (TextView) _$_findCachedViewById(tai.mengzhu.circle.ViewIds.tv_title_1);
      Intrinsics.checkNotNullExpressionValue(tv_title_1, "tv_title_1");
      tv_title_1.setText("累积应缴纳个税");
      TextView tv_title_2 = (TextView) _$_findCachedViewById(tai.mengzhu.circle.ViewIds.tv_title_2);
      Intrinsics.checkNotNullExpressionValue(tv_title_2, "tv_title_2");
      tv_title_2.setText("年度收入构成");
      TextView textView = (TextView) _$_findCachedViewById(tai.mengzhu.circle.ViewIds.tv_income);
      Intrinsics.checkNotNullExpressionValue(textView, "");
      textView.setText(stringExtra);
      LinearLayout ll_layout_1 = (LinearLayout) _$_findCachedViewById(tai.mengzhu.circle.ViewIds.ll_layout_1);
      Intrinsics.checkNotNullExpressionValue(ll_layout_1, "ll_layout_1");
      ll_layout_1.setVisibility(Double.parseDouble(stringExtra2) > 0 ? 0 : 8);
      LinearLayout ll_layout_2 = (LinearLayout) _$_findCachedViewById(tai.mengzhu.circle.ViewIds.ll_layout_2);
      Intrinsics.checkNotNullExpressionValue(ll_layout_2, "ll_layout_2");
      ll_layout_2.setVisibility(Double.parseDouble(stringExtra3) > 0 ? 0 : 8);
      TextView textView2 = (TextView) _$_findCachedViewById(tai.mengzhu.circle.ViewIds.tv_insurance);
      Intrinsics.checkNotNullExpressionValue(textView2, "");
      textView2.setText(MoneyFormatter.format(stringExtra2, "", 2));
      TextView textView3 = (TextView) _$_findCachedViewById(tai.mengzhu.circle.ViewIds.tv_additional);
      Intrinsics.checkNotNullExpressionValue(textView3, "");
      textView3.setText(MoneyFormatter.format(stringExtra3, "", 2));
      // Annual taxable income: wage minus deductions and the 60000 yearly allowance
      double parseDouble = (Double.parseDouble(stringExtra) - Double.parseDouble(((TextView) _$_findCachedViewById(tai.mengzhu.circle.ViewIds.tv_insurance)).getText().toString())) - Double.parseDouble(((TextView) _$_findCachedViewById(tai.mengzhu.circle.ViewIds.tv_additional)).getText().toString()) - 60000;
      if (parseDouble <= 0) {
        TextView textView4 = (TextView) _$_findCachedViewById(tai.mengzhu.circle.ViewIds.tv_tax_total);
        Intrinsics.checkNotNullExpressionValue(textView4, "");
        textView4.setText("");
        TextView textView5 = (TextView) _$_findCachedViewById(tai.mengzhu.circle.ViewIds.tv_tax);
        Intrinsics.checkNotNullExpressionValue(textView5, "");
        textView5.setText("0.00");
        TextView textView6 = (TextView) _$_findCachedViewById(tai.mengzhu.circle.ViewIds.tv_net_income);
        Intrinsics.checkNotNullExpressionValue(textView6, "");
        textView6.setText(stringExtra);
        return;
      }
      double calculateTax = calculateTax(parseDouble);
      TextView textView7 = (TextView) _$_findCachedViewById(tai.mengzhu.circle.ViewIds.tv_tax_total);
      Intrinsics.checkNotNullExpressionValue(textView7, "");
      textView7.setText(calculateTax + "");
      TextView textView8 = (TextView) _$_findCachedViewById(tai.mengzhu.circle.ViewIds.tv_tax);
      Intrinsics.checkNotNullExpressionValue(textView8, "");
      textView8.setText(String.valueOf(calculateTax));
      TextView textView9 = (TextView) _$_findCachedViewById(tai.mengzhu.circle.ViewIds.tv_net_income);
      Intrinsics.checkNotNullExpressionValue(textView9, "");
      textView9.setText(String.valueOf((Double.parseDouble(stringExtra) - calculateTax) - Double.parseDouble(((TextView) _$_findCachedViewById(tai.mengzhu.circle.ViewIds.tv_insurance)).getText().toString())));
      return;
    }
    showResult(Double.parseDouble(stringExtra), Double.parseDouble(stringExtra2), Double.parseDouble(stringExtra3), intExtra);
  }

  @SuppressLint({""})
  public final void showResult(double wage, double insurance, double additional, int period) {
    this.period = period;
    this.wage = wage;
    this.insurance = insurance;
    this.additional = additional;
    computeTotalTax();
    double taxable = this.period * ((this.wage - 5000) - insurance - additional);
    double applyMonthlyTax = applyMonthlyTax(taxable < 0 ? 0.0 : taxable);
    TextView textView = (TextView) _$_findCachedViewById(tai.mengzhu.circle.ViewIds.tv_tax_total);
    Intrinsics.checkNotNullExpressionValue(textView, "");
    textView.setText(applyMonthlyTax + "");
    TextView textView2 = (TextView) _$_findCachedViewById(tai.mengzhu.circle.ViewIds.tv_income);
    Intrinsics.checkNotNullExpressionValue(textView2, "");
    textView2.setText(String.valueOf(wage));
    TextView textView3 = (TextView) _$_findCachedViewById(tai.mengzhu.circle.ViewIds.tv_tax);
    Intrinsics.checkNotNullExpressionValue(textView3, "");
    textView3.setText(String.valueOf(applyMonthlyTax));
    LinearLayout ll_layout_1 = (LinearLayout) _$_findCachedViewById(tai.mengzhu.circle.ViewIds.ll_layout_1);
    Intrinsics.checkNotNullExpressionValue(ll_layout_1, "ll_layout_1");
    ll_layout_1.setVisibility(insurance > 0 ? 0 : 8);
    LinearLayout ll_layout_2 = (LinearLayout) _$_findCachedViewById(tai.mengzhu.circle.ViewIds.ll_layout_2);
    Intrinsics.checkNotNullExpressionValue(ll_layout_2, "ll_layout_2");
    ll_layout_2.setVisibility(additional > 0 ? 0 : 8);
    TextView textView4 = (TextView) _$_findCachedViewById(tai.mengzhu.circle.ViewIds.tv_insurance);
    Intrinsics.checkNotNullExpressionValue(textView4, "");
    textView4.setText(String.valueOf(insurance));
    TextView textView5 = (TextView) _$_findCachedViewById(tai.mengzhu.circle.ViewIds.tv_additional);
    Intrinsics.checkNotNullExpressionValue(textView5, "");
    textView5.setText(String.valueOf(additional));
    TextView textView6 = (TextView) _$_findCachedViewById(tai.mengzhu.circle.ViewIds.tv_net_income);
    Intrinsics.checkNotNullExpressionValue(textView6, "");
    textView6.setText(String.valueOf((wage - applyMonthlyTax) - insurance));
  }

  // Progressive tax on a cumulative amount, minus the tax already accounted for
  private final double calculateTax(double d) {
    double d2;
    if (d <= 36000.0d) {
      d2 = d * 0.03d;
    } else if (d > 36000.0d && d <= 144000.0d) {
      d2 = (d * 0.1d) - 2520.0d;
    } else if (d > 144000.0d && d <= 300000.0d) {
      d2 = (d * 0.2d) - 16920.0d;
    } else if (d > 300000.0d && d <= 420000.0d) {
      d2 = (d * 0.25d) - 31920.0d;
    } else if (d > 420000.0d && d <= 660000.0d) {
      d2 = (d * 0.3d) - 52920.0d;
    } else if (d > 660000.0d && d <= 960000.0d) {
      d2 = (d * 0.35d) - 85920.0d;
    } else {
      d2 = (d * 0.45d) - 181920.0d;
    }
    return d2 - this.totalTax;
  }

  private final double applyMonthlyTax(double taxableMonthly) {
    double calculateTax = calculateTax(taxableMonthly);
    this.totalTax += calculateTax;
    this.takeHome += this.wage - calculateTax;
    return calculateTax;
  }

  // Adds up the tax of every month before the selected period
  private final double computeTotalTax() {
    int i = this.month;
    int i2 = this.period;
    if (i == i2) {
      return this.totalTax;
    }
    double applyMonthlyTax = applyMonthlyTax(Math.max(0.0, (this.wage - 5000 - this.insurance - this.additional) * i));
    String str = "" + this.month + "" + applyMonthlyTax;
    System.out.println(str);
    this.month++;
    return computeTotalTax();
  }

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
