/*
 * Binds the layout's top bar to CalculatorActivity.topbar, and throws if R.id.topbar is missing or
 * is not a QMUITopBarLayout.
 */
package tai.mengzhu.circle.activty;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.wses.xdfs.nrtwed.R;

public class CalculatorActivity_ViewBinding implements Unbinder {
    public CalculatorActivity_ViewBinding(CalculatorActivity targets, View source) {
        targets.topbar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topbar'", QMUITopBarLayout.class);
    }

    @Override
    public void unbind() {
    }
}
