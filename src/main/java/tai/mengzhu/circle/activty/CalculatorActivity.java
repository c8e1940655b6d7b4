/*
 * Calculator screen: initView titles the top bar, wires both the back icon and the "返回" text
 * button to finish, and adds a fresh CalcuFrament to the container view. The layout from
 * getLayoutId must hold both topbar and container, since the bound field and the transaction rely
 * on them.
 */
package tai.mengzhu.circle.activty;

import android.view.View;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.wses.xdfs.nrtwed.R;

import tai.mengzhu.circle.ad.BaseActivity;
import tai.mengzhu.circle.fragment.CalcuFrament;

public class CalculatorActivity extends BaseActivity {

    @BindView(R.id.topbar)
    QMUITopBarLayout topbar;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_cal;
    }

    @Override
    protected void initView() {

        topbar.setTitle("计算器");
        topbar.addLeftImageButton(R.mipmap.icon_back_white, R.id.topbar_right_btn)
                .setOnClickListener(v -> onBackClick(v));
        // View.generateViewId gives this text button an id unique within the view hierarchy, as it
        // needs no id from resources.
        topbar.addLeftTextButton("返回", View.generateViewId()).setOnClickListener(v -> onBackClick(v));

        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction transaction = fm.beginTransaction();
        transaction.add(R.id.container, new CalcuFrament());
        transaction.commit();
    }


    private void onBackClick(View v) {
        finish();
    }

}
