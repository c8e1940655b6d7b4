/*
 * Binds BqActivity's top bar and its et_title and et_content edit boxes from the inflated layout.
 * Each lookup throws if its id is missing or the view has another type.
 */
package tai.mengzhu.circle.activty;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.wses.xdfs.nrtwed.R;

public class BqActivity_ViewBinding implements Unbinder {
    public BqActivity_ViewBinding(BqActivity targets, View source) {
        targets.topbar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topbar'", QMUITopBarLayout.class);
        targets.et_title = Utils.findRequiredViewAsType(source, R.id.et_title, "field 'et_title'", EditText.class);
        targets.et_content = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'et_content'", EditText.class);
    }

    /**
     * There is nothing to release because no listener was set, and the activity's fields keep
     * their views.
     */
    @Override
    public void unbind() {
    }
}
