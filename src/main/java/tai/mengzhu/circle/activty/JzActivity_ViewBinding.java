/*
 * Binds JzActivity's top bar, add_date button, date text and its et_title and et_zhichu edit
 * boxes. Each call casts to the given widget type and throws if the id is missing or the type
 * differs, so changing a widget in the layout means changing the field type to match.
 */
package tai.mengzhu.circle.activty;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.wses.xdfs.nrtwed.R;

public class JzActivity_ViewBinding implements Unbinder {
    public JzActivity_ViewBinding(JzActivity targets, View source) {
        targets.topbar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topbar'", QMUITopBarLayout.class);
        // add_date is bound only as a view, and this binding sets no click listener on it.
        targets.add_date = Utils.findRequiredViewAsType(source, R.id.add_date, "field 'add_date'", QMUIAlphaImageButton.class);
        targets.date = Utils.findRequiredViewAsType(source, R.id.date, "field 'date'", TextView.class);
        targets.et_title = Utils.findRequiredViewAsType(source, R.id.et_title, "field 'et_title'", EditText.class);
        targets.et_zhichu = Utils.findRequiredViewAsType(source, R.id.et_zhichu, "field 'et_zhichu'", EditText.class);
    }

    /**
     * It is empty because nothing here registers a listener or keeps a view of its own.
     */
    @Override
    public void unbind() {
    }
}
