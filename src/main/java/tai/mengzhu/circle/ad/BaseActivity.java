package tai.mengzhu.circle.ad;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;

/**
 * Base of every screen: sets the layout, binds the views, then initTopBar() and initView().
 * Ads are a plain stand-in here: no ad SDK is linked, so the banner slots stay empty and an
 * unlock ad counts as watched at once.
 */
public abstract class BaseActivity extends AppCompatActivity {

    protected Context context;
    protected Activity activity;
    private Unbinder unbinder;
    private QMUITipDialog loadingDialog;

    protected abstract int getLayoutId();

    protected void initTopBar() {
    }

    protected void initView() {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;
        activity = this;
        setContentView(getLayoutId());
        unbinder = ButterKnife.bind(this);
        initTopBar();
        initView();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        hideLoading();
        unbinder.unbind();
    }

    @Override
    public void onBackPressed() {
        onBackAction();
    }

    protected void onBackAction() {
        finish();
    }

    protected void showLoading(String msg) {
        hideLoading();
        loadingDialog = new QMUITipDialog.Builder(this)
                .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                .setTipWord(msg)
                .create();
        loadingDialog.show();
    }

    protected void hideLoading() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
            loadingDialog = null;
        }
    }

    protected void showErrorTip(View view, String msg) {
        showTip(view, QMUITipDialog.Builder.ICON_TYPE_FAIL, msg);
    }

    protected void showSuccess(View view, String msg) {
        showTip(view, QMUITipDialog.Builder.ICON_TYPE_SUCCESS, msg);
    }

    private void showTip(View view, int iconType, String msg) {
        QMUITipDialog dialog = new QMUITipDialog.Builder(this)
                .setIconType(iconType)
                .setTipWord(msg)
                .create();
        dialog.show();
        view.postDelayed(dialog::dismiss, 1500);
    }

    protected void showToast(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }

    /** Banner slots: ads are stood in, so none is shown. */
    protected void loadAds(ViewGroup first, ViewGroup second) {
    }

    /** Unlock ad: stood in, so it counts as watched at once. */
    protected void showUnlockAd() {
        restoreFilterSelection();
    }

    /** Called once the unlock ad has been watched. */
    protected void restoreFilterSelection() {
    }
}
