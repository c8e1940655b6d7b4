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
  private View tvWzView;

  private View tvTitleView;

  public TianqiActivity_ViewBinding(final TianqiActivity target, View source) {
    View view;
    view = Utils.findRequiredView(source, R.id.tv_wz, "field 'tvWz' and method 'onClick'");
    target.tvWz = (QMUIAlphaImageButton) Utils.castView(view, R.id.tv_wz, "", QMUIAlphaImageButton.class);
    this.tvWzView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    View viewB = Utils.findRequiredView(source, R.id.tv_title, "field 'tvTitle' and method 'onClick'");
    target.tvTitle = (TextView) Utils.castView(viewB, R.id.tv_title, "field 'tvTitle'", TextView.class);
    this.tvTitleView = viewB;
    viewB.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tab2bg = (ImageView) Utils.findRequiredViewAsType(source, R.id.tab2bg, "", ImageView.class);
    target.tq = (ImageView) Utils.findRequiredViewAsType(source, R.id.tq, "field 'tq'", ImageView.class);
    target.tvQy = (TextView) Utils.findRequiredViewAsType(source, R.id.tv_qy, "", TextView.class);
    target.tvYq = (TextView) Utils.findRequiredViewAsType(source, R.id.tv_yq, "", TextView.class);
    target.tvSd = (TextView) Utils.findRequiredViewAsType(source, R.id.tv_sd, "", TextView.class);
    target.sd = (TextView) Utils.findRequiredViewAsType(source, R.id.sd, "field 'sd'", TextView.class);
    target.tvFk = (TextView) Utils.findRequiredViewAsType(source, R.id.tv_fk, "", TextView.class);
    target.tvfk = (TextView) Utils.findRequiredViewAsType(source, R.id.tvfk, "", TextView.class);
    target.tvTq = (TextView) Utils.findRequiredViewAsType(source, R.id.tv_tq, "", TextView.class);
    target.tvWd = (TextView) Utils.findRequiredViewAsType(source, R.id.tv_wd, "", TextView.class);
    target.ivTy = (ImageView) Utils.findRequiredViewAsType(source, R.id.iv_ty, "", ImageView.class);
    target.day5 = (RecyclerView) Utils.findRequiredViewAsType(source, R.id.day_5, "field 'day5'", RecyclerView.class);
    target.jwttq = (RecyclerView) Utils.findRequiredViewAsType(source, R.id.jwttq, "", RecyclerView.class);
    target.bannerView = (ViewGroup) Utils.findRequiredViewAsType(source, R.id.bannerView, "field 'bannerView'", ViewGroup.class);
  }

  @Override
  public void unbind() {
    tvWzView.setOnClickListener(null);
    tvWzView = null;
    tvTitleView.setOnClickListener(null);
    tvTitleView = null;
  }
}
