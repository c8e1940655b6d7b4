/*
 * Binds the layout's top bar to ClockActivity and sets no listeners, so unbind has nothing to
 * undo.
 */
package tai.mengzhu.circle.activty;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.wses.xdfs.nrtwed.R;

public class ClockActivity_ViewBinding implements Unbinder {
    public ClockActivity_ViewBinding(ClockActivity targets, View source) {
        // The field is spelled topBar but the id is topbar, and the message names the field so a
        // failed lookup points at it.
        targets.topBar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topBar'", QMUITopBarLayout.class);
    }

    @Override
    public void unbind() {
    }
}
