/*
 * Binds ImgDetailActivity's image view, top bar and download button from the layout. Nothing else
 * is wired, so unbind has no work.
 */
package tai.mengzhu.circle.activty;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.wses.xdfs.nrtwed.R;

public class ImgDetailActivity_ViewBinding implements Unbinder {
    public ImgDetailActivity_ViewBinding(ImgDetailActivity targets, View source) {
        targets.rvImage = Utils.findRequiredViewAsType(source, R.id.rvImage, "field 'rvImage'", ImageView.class);
        targets.topbar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topbar'", QMUITopBarLayout.class);
        // No listener is attached to the download button here, unlike the clicked views in
        // DkActivity's binding.
        targets.ivDownload = Utils.findRequiredViewAsType(source, R.id.ivDownload, "field 'ivDownload'", QMUIAlphaImageButton.class);
    }

    @Override
    public void unbind() {
    }
}
