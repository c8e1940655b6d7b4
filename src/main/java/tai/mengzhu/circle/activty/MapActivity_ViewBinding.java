/*
 * Fills MapActivity's map view and top bar fields from the given root view, and sends debounced
 * clicks on the center view to the activity's no-argument onClick. The center view is kept so that
 * unbind can detach its listener later.
 */
package tai.mengzhu.circle.activty;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.baidu.mapapi.map.MapView;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.wses.xdfs.nrtwed.R;

public class MapActivity_ViewBinding implements Unbinder {

    public MapActivity_ViewBinding(MapActivity target, View source) {
        target.mMapView = Utils.findRequiredViewAsType(source, R.id.m_mapview, "field 'mMapView'", MapView.class);
        target.topbar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topbar'", QMUITopBarLayout.class);
        View view;
        view = Utils.findRequiredView(source, R.id.center, "method 'onClick'");
        centerView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick();
            }
        });
    }
    private View centerView;

    @Override
    public void unbind() {
        // Clearing the listener drops the anonymous listener's hold on the activity. A second
        // unbind would throw, because centerView is already null by then.
        centerView.setOnClickListener(null);
        centerView = null;
    }
}
