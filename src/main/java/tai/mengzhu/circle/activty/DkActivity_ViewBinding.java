/*
 * Wires DkActivity to its layout. It finds the map view, the center button and the top bar, and
 * sends clicks on the center button and the clock view to the activity's onClick. The two clicked
 * views stay in fields so unbind can detach their listeners.
 */
package tai.mengzhu.circle.activty;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.baidu.mapapi.map.TextureMapView;
import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.wses.xdfs.nrtwed.R;

public class DkActivity_ViewBinding implements Unbinder {
    private View centerView;
    private View clockView;

    public DkActivity_ViewBinding(DkActivity targets, View source) {
        targets.mMapView = Utils.findRequiredViewAsType(source, R.id.m_mapview, "field 'mMapView'", TextureMapView.class);
        // The view is fetched as a plain View first so that one reference can be cast into the
        // field and also take the listener.
        View view = Utils.findRequiredView(source, R.id.center, "field 'center' and method 'onClick'");
        targets.center = Utils.castView(view, R.id.center, "field 'center'", QMUIAlphaImageButton.class);
        centerView = view;
        // DebouncingOnClickListener ignores a further click that arrives before the previous one
        // is re-enabled on the next frame.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                targets.onClick(clickedView);
            }
        });
        targets.topbar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topbar'", QMUITopBarLayout.class);
        // The clock view gets only a listener and no field, and both listeners pass the clicked
        // view to the same onClick.
        view = Utils.findRequiredView(source, R.id.clock, "method 'onClick'");
        clockView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                targets.onClick(clickedView);
            }
        });
    }

    @Override
    public void unbind() {
        // Clearing the listeners drops the anonymous classes that hold targets, and nulling the
        // fields releases the views.
        centerView.setOnClickListener(null);
        centerView = null;
        clockView.setOnClickListener(null);
        clockView = null;
    }
}
