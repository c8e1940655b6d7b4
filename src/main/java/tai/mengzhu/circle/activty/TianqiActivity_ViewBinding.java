/*
 * Binds views of the weather layout into the activity's fields and connects its two clickable
 * views to the activity's single click handler. The constructor looks up each id in the given root
 * view, casts it to the field's type, and keeps the two clickable views in this object. unbind
 * later detaches their listeners.
 */
package tai.mengzhu.circle.activty;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;
import butterknife.internal.DebouncingOnClickListener;

import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton;
import com.wses.xdfs.nrtwed.R;

public class TianqiActivity_ViewBinding implements Unbinder {
  /**
   * Kept only so unbind can reach a view whose listener this binding installed.
   */
  private View tvWzView;

  private View tvTitleView;

  public TianqiActivity_ViewBinding(final TianqiActivity target, View source) {
    View view;
    // The description string is what the library reports when the id is absent from source, so a
    // layout lacking this view fails at binding time rather than later.
    view = Utils.findRequiredView(source, R.id.tv_wz, "field 'tvWz' and method 'onClick'");
    target.tvWz = Utils.castView(view, R.id.tv_wz, "field 'tvWz'", QMUIAlphaImageButton.class);
    this.tvWzView = view;
    // Both listeners forward to the same target.onClick, so the activity tells the two views apart
    // by the View it receives. The debouncing base class drops a click that arrives too soon after
    // one it already handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_title, "field 'tvTitle' and method 'onClick'");
    target.tvTitle = Utils.castView(view, R.id.tv_title, "field 'tvTitle'", TextView.class);
    this.tvTitleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tab2bg = Utils.findRequiredViewAsType(source, R.id.tab2bg, "field 'tab2bg'", ImageView.class);
    target.tq = Utils.findRequiredViewAsType(source, R.id.tq, "field 'tq'", ImageView.class);
    target.tvQy = Utils.findRequiredViewAsType(source, R.id.tv_qy, "field 'tvQy'", TextView.class);
    target.tvYq = Utils.findRequiredViewAsType(source, R.id.tv_yq, "field 'tvYq'", TextView.class);
    target.tvSd = Utils.findRequiredViewAsType(source, R.id.tv_sd, "field 'tvSd'", TextView.class);
    target.sd = Utils.findRequiredViewAsType(source, R.id.sd, "field 'sd'", TextView.class);
    target.tvFk = Utils.findRequiredViewAsType(source, R.id.tv_fk, "field 'tvFk'", TextView.class);
    target.tvfk = Utils.findRequiredViewAsType(source, R.id.tvfk, "field 'tvfk'", TextView.class);
    target.tvTq = Utils.findRequiredViewAsType(source, R.id.tv_tq, "field 'tvTq'", TextView.class);
    target.tvWd = Utils.findRequiredViewAsType(source, R.id.tv_wd, "field 'tvWd'", TextView.class);
    target.ivTy = Utils.findRequiredViewAsType(source, R.id.iv_ty, "field 'ivTy'", ImageView.class);
    target.day5 = Utils.findRequiredViewAsType(source, R.id.day_5, "field 'day5'", RecyclerView.class);
    target.jwttq = Utils.findRequiredViewAsType(source, R.id.jwttq, "field 'jwttq'", RecyclerView.class);
    target.bannerView = Utils.findRequiredViewAsType(source, R.id.bannerView, "field 'bannerView'", ViewGroup.class);
  }

  @Override
  public void unbind() {
    // Clearing the listener drops the anonymous listener's reference to target before the view
    // itself is released.
    tvWzView.setOnClickListener(null);
    tvWzView = null;
    tvTitleView.setOnClickListener(null);
    tvTitleView = null;
  }
}
