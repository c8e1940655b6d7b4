/*
 * Note editor: the save button in the top bar reads the title and content fields, rejects an empty
 * field with a toast, and otherwise stores a new BianQianModel and closes the screen.
 */
package tai.mengzhu.circle.activty;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.wses.xdfs.nrtwed.R;

import tai.mengzhu.circle.ad.BaseActivity;
import tai.mengzhu.circle.entity.BianQianModel;

public class BqActivity extends BaseActivity {

    @BindView(R.id.topbar)
    QMUITopBarLayout topbar;
    @BindView(R.id.et_title)
    EditText et_title;
    @BindView(R.id.et_content)
    EditText et_content;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_bq;
    }

    @Override
    protected void initView() {
        topbar.setTitle("便签");
        // Back from the top bar only finishes, so any typed text is discarded without saving.
        topbar.addLeftBackImageButton().setOnClickListener(v -> onBackClick(v));
        topbar.addRightTextButton("保存", R.id.qmui_topbar_item_left_back)
                .setOnClickListener(v -> onSaveClick(v));
    }

    private void onBackClick(View v) {
        finish();
    }

    /**
     * 保存
     */
    private void onSaveClick(View v) {
        String title = et_title.getText().toString();
        String content = et_content.getText().toString();
        // The title is checked before the content, so when both are empty only the title prompt
        // shows.
        if (TextUtils.isEmpty(title)) {
            showToast("请输入标题");
            return;
        }
        if (TextUtils.isEmpty(content)) {
            showToast("请输入内容");
            return;
        }
        // The setters chain, so each returns the model; every successful save writes a new record
        // instead of updating one.
        new BianQianModel().setTitle(title).setContent(content).save();
        showToast("保存成功");
        finish();
    }
}
