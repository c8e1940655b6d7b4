/*
 * Last step of the photo edit flow: it displays the bitmap held in the static ThisUtils.saveBitmap
 * and, on the save button, hands that same bitmap to BitmapSaver.
 */
package tai.mengzhu.circle.activty;

import android.widget.ImageView;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.wses.xdfs.nrtwed.R;

import tai.mengzhu.circle.ad.BaseActivity;
import tai.mengzhu.circle.util.BitmapSaver;
import tai.mengzhu.circle.util.ThisUtils;

/** Shows the edited picture; saving writes it to the pictures folder and answers RESULT_OK. */
public class PsSaveActivity extends BaseActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_ps_save;
    }

    @Override
    protected void initTopBar() {
        QMUITopBarLayout topbar = findViewById(R.id.topbar);
        topbar.setTitle("保存");
        // Back goes through onBackAction, the same path BaseActivity uses for the system back key.
        topbar.addLeftBackImageButton().setOnClickListener(v -> onBackAction());
    }

    @Override
    protected void initView() {
        ((ImageView) findViewById(R.id.iv_save_picture)).setImageBitmap(ThisUtils.saveBitmap);
        findViewById(R.id.btn_save).setOnClickListener(v -> {
            // A null result from saveBitmap counts as failure: the screen stays open with no
            // result set, so backing out leaves the caller with the default RESULT_CANCELED.
            if (BitmapSaver.saveBitmap(this, ThisUtils.saveBitmap) == null) {
                showToast("保存失败");
                return;
            }
            showToast("保存成功");
            setResult(RESULT_OK);
            finish();
        });
    }
}
