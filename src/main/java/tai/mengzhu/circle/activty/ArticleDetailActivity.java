/*
 * Shows one ArticleModel passed in the launching Intent: start() packs the model under the "model"
 * extra, and initView() reads it back to fill the top bar title, the image and the text view.
 */
package tai.mengzhu.circle.activty;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.wses.xdfs.nrtwed.R;

import tai.mengzhu.circle.ad.BaseActivity;
import tai.mengzhu.circle.entity.ArticleModel;

public class ArticleDetailActivity extends BaseActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_article_detail;
    }

    @Override
    protected void initView() {
        // Requires the "model" extra written by start(); the cast matches the Serializable
        // overload of putExtra used there.
        ArticleModel model = (ArticleModel) getIntent().getSerializableExtra("model");
        QMUITopBarLayout topbar = findViewById(R.id.topbar);
        topbar.setTitle(model.title);
        topbar.addLeftImageButton(R.mipmap.icon_back_white, R.id.qmui_topbar_item_left_back).setOnClickListener(v -> finish());
        // Both left buttons end the screen the same way, so either the icon or the 返回 text closes
        // it.
        topbar.addLeftTextButton("返回", View.generateViewId()).setOnClickListener(v -> finish());
        // img_default shows while Glide loads model.img and stays if the load fails.
        Glide.with(context).load(model.img).placeholder(R.mipmap.img_default).into((ImageView) findViewById(R.id.iv_img));
        ((TextView) findViewById(R.id.tv_content)).setText(model.url);
    }

    public static void start(Context context, ArticleModel model) {
        Intent intent = new Intent(context, ArticleDetailActivity.class);
        intent.putExtra("model", model);
        context.startActivity(intent);
    }
}
