/*
 * Compass screen that turns azimuth readings from CompassSensor into a rotating dial and a
 * degree-plus-direction label. initView builds the top bar and registers the activity as the
 * sensor's listener, onResume and onPause start and stop the sensor, and each onAzimuthChanged
 * call goes to rotateCompass. rotateCompass animates from the stored currentDegree to the new
 * negated angle and then stores that angle. Views are reached through findViewCached, which
 * memoises findViewById results.
 */
package tai.mengzhu.circle.activty;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.TextView;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.wses.xdfs.nrtwed.R;

import java.util.HashMap;

import tai.mengzhu.circle.ViewIds;
import tai.mengzhu.circle.ad.BaseActivity;
import tai.mengzhu.circle.util.CompassSensor;

public final class CompassActivity extends BaseActivity implements CompassSensor.CompassListener {
   private HashMap<Integer, View> viewCache;
   private CompassSensor compassSensor;
   /**
    * Holds the dial angle the last animation ended on, so the next animation starts there instead
    * of jumping from 0.
    */
   private float currentDegree;

   protected int getLayoutId() {
      return R.layout.activity_compass;
   }

   protected void initView() {
      ((QMUITopBarLayout)this.findViewCached(ViewIds.topBar)).setTitle("指南针");
      ((QMUITopBarLayout)this.findViewCached(ViewIds.topBar)).addLeftImageButton(R.mipmap.icon_back_white, R.id.qmui_topbar_item_left_back).setOnClickListener(new View.OnClickListener() {
         public final void onClick(View it) {
            CompassActivity.this.finish();
         }
      });
      ((QMUITopBarLayout)this.findViewCached(ViewIds.topBar)).addLeftTextButton("返回", View.generateViewId()).setOnClickListener(it -> CompassActivity.this.finish());
      this.compassSensor = new CompassSensor(this.context);
      if (this.compassSensor != null) {
         this.compassSensor.setListener(this);
      }

   }

   public void onAzimuthChanged(float azimuth) {
      this.rotateCompass(azimuth);
   }

   private final void rotateCompass(float degrees) {
      // The dial turns opposite to the heading; for example an azimuth of 45 gives -45, so an
      // animation from a stored -10 runs -10 to -45 over 200 ms about the image centre.
      float newDegree = -degrees;
      RotateAnimation rotation = new RotateAnimation(this.currentDegree, newDegree, Animation.RELATIVE_TO_SELF, 0.5F, Animation.RELATIVE_TO_SELF, 0.5F);
      rotation.setDuration(200L);
      // Fill-after keeps the image at the end angle once the animation finishes, rather than
      // snapping back.
      rotation.setFillAfter(true);
      ((ImageView)this.findViewCached(ViewIds.compassImage)).startAnimation(rotation);
      this.currentDegree = newDegree;
      String direction = "";
      // 330 and above or 30 and below counts as north; for example 45 lands in the 30 to 60 band
      // and shows "45°东北", while a value such as 315, matching no band, falls to the final
      // northwest branch.
      if (!(degrees >= 330) && !(degrees <= 30)) {
         if (degrees > 30 && degrees < 60) {
            direction = "东北";
         } else if (degrees >= 60 && degrees <= 120) {
            direction = "东";
         } else if (degrees > 120 && degrees < 150) {
            direction = "东南";
         } else if (degrees >= 150 && degrees <= 210) {
            direction = "南";
         } else if (degrees > 210 && degrees < 240) {
            direction = "西南";
         } else if (degrees >= 240 && degrees <= 300) {
            direction = "西";
         } else {
            direction = "西北";
         }
      } else {
         direction = "北";
      }

      TextView compassText = (TextView)this.findViewCached(ViewIds.tvCompass);
      // The cast to int drops the fraction, so 45.9 shows as 45.
      compassText.setText((int)degrees + "\u00b0" + direction);
   }

   protected void onPause() {
      super.onPause();
      if (this.compassSensor != null) {
         this.compassSensor.stop();
      }

   }

   protected void onResume() {
      super.onResume();
      if (this.compassSensor != null) {
         // Paired with onPause so the sensor only runs while the activity is in the foreground.
         this.compassSensor.start();
      }

   }

   /**
    * The map is created on first use; a null lookup is stored too, but get then returns null, so
    * that id is looked up again on the next call.
    */
   public View findViewCached(int id) {
      if (this.viewCache == null) {
         this.viewCache = new HashMap<>();
      }

      View view = this.viewCache.get(id);
      if (view == null) {
         view = this.findViewById(id);
         this.viewCache.put(id, view);
      }

      return view;
   }
}
