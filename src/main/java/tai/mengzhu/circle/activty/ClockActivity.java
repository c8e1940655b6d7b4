/*
 * Alarm screen: initView titles the top bar, wires both the back icon and the "返回" text button to
 * finish, and adds a fresh AlarmFragment to the content view. The layout from getLayoutId must
 * hold both topbar and content, since the bound field and the transaction rely on them.
 */
package tai.mengzhu.circle.activty;

import android.view.View;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.wses.xdfs.nrtwed.R;

import tai.mengzhu.circle.ad.BaseActivity;
import tai.mengzhu.circle.fragment.AlarmFragment;

public class ClockActivity extends BaseActivity {

    @BindView(R.id.topbar)
    QMUITopBarLayout topBar;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_alorm;
    }

    @Override
    protected void initView() {

        topBar.setTitle("闹钟");
        topBar.addLeftImageButton(R.mipmap.back_white_icon, R.id.topbar_right_btn)
                .setOnClickListener(v -> onBackClick(v));
        // View.generateViewId gives this text button an id unique within the view hierarchy, as it
        // needs no id from resources.
        topBar.addLeftTextButton("返回", View.generateViewId()).setOnClickListener(v -> onBackClick(v));

        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction transaction = fm.beginTransaction();
        transaction.add(R.id.content, new AlarmFragment());
        transaction.commit();
    }


    private void onBackClick(View v) {
        finish();
    }

}
