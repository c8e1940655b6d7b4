/*
 * Connects PersonalIncomeTaxActivity to its layout. The constructor looks up the top bar, three
 * text views and three input fields by id, then wires five clickable views whose debounced clicks
 * all go to the activity's single onClick(View). Three of those clickable views are also cast to
 * TextView and stored on the activity. All five are kept here so that unbind can remove their
 * listeners. Each listener passes on the clicked view, so that view is the only thing that tells
 * the five sources apart.
 */
package tai.mengzhu.circle.activty;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.wses.xdfs.nrtwed.R;

public class PersonalIncomeTaxActivity_ViewBinding implements Unbinder {

    public PersonalIncomeTaxActivity_ViewBinding(PersonalIncomeTaxActivity target, View source) {
        target.topBar = Utils.findRequiredViewAsType(source, R.id.topBar, "field 'topBar'", QMUITopBarLayout.class);
        target.tv1 = Utils.findRequiredViewAsType(source, R.id.tv1, "field 'tv1'", TextView.class);
        target.tv2 = Utils.findRequiredViewAsType(source, R.id.tv2, "field 'tv2'", TextView.class);
        target.tv3 = Utils.findRequiredViewAsType(source, R.id.tv3, "field 'tv3'", TextView.class);
        target.et_wage = Utils.findRequiredViewAsType(source, R.id.et_wage, "field 'et_wage'", EditText.class);
        target.et_insurance = Utils.findRequiredViewAsType(source, R.id.et_insurance, "field 'et_insurance'", EditText.class);
        target.et_additional = Utils.findRequiredViewAsType(source, R.id.et_additional, "field 'et_additional'", EditText.class);
        View view;
        // The view is looked up once and used twice: it is cast to TextView for the yearView field
        // and then given the click listener. The description string names both uses for the
        // lookup's error message.
        view = Utils.findRequiredView(source, R.id.year, "field 'yearView' and method 'onClick'");
        target.yearView = Utils.castView(view, R.id.year, "field 'yearView'", TextView.class);
        yearSource = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.month, "field 'monthView' and method 'onClick'");
        target.monthView = Utils.castView(view, R.id.month, "field 'monthView'", TextView.class);
        monthSource = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // tv_periods follows the same pattern as year and month. The cal_btn and more views below
        // are only made clickable and get no activity field.
        view = Utils.findRequiredView(source, R.id.tv_periods, "field 'tv_periods' and method 'onClick'");
        target.tv_periods = Utils.castView(view, R.id.tv_periods, "field 'tv_periods'", TextView.class);
        periodsSource = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.cal_btn, "method 'onClick'");
        calSource = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.more, "method 'onClick'");
        moreSource = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }
    /**
     * Holds one reference per clickable view. Each is set in the constructor and cleared in
     * unbind.
     */
    private View yearSource,monthSource,periodsSource,calSource,moreSource;

    @Override
    public void unbind() {
        // Each listener is removed before its reference is dropped, so the views stop holding
        // listeners that capture the activity. The order across the five views does not matter.
        yearSource.setOnClickListener(null);
        yearSource = null;
        monthSource.setOnClickListener(null);
        monthSource = null;
        periodsSource.setOnClickListener(null);
        periodsSource = null;
        calSource.setOnClickListener(null);
        calSource = null;
        moreSource.setOnClickListener(null);
        moreSource = null;
    }
}
