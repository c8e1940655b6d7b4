/*
 * Shows a list of articles for the category picked by the "type" extra and opens an article's
 * detail page when it is tapped. initTopBar adds the back buttons and passes the type to
 * loadArticles. loadArticles attaches a fresh ArticleAdapter, picks the title and data set, and
 * wires the item click to ArticleDetailActivity.start.
 */
package tai.mengzhu.circle.activty;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.wses.xdfs.nrtwed.R;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

import java.util.ArrayList;
import java.util.List;

import tai.mengzhu.circle.ad.BaseActivity;
import tai.mengzhu.circle.adapter.ArticleAdapter;
import tai.mengzhu.circle.entity.ArticleModel;

public class MoreActivity extends BaseActivity {

    @BindView(R.id.topbar)
    QMUITopBarLayout topbar;
    @BindView(R.id.rv)
    RecyclerView rv;
    private ArticleAdapter adapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_more;
    }

    @Override
    protected void initTopBar() {
        topbar.addLeftImageButton(R.mipmap.icon_back_white, R.id.qmui_topbar_item_left_back).setOnClickListener(view -> onBackClick(view));
        topbar.addLeftTextButton("返回", View.generateViewId()).setOnClickListener(view -> onBackClick(view));
        int type = getIntent().getIntExtra("type", -1);
        loadArticles(type);
    }

    /**
     * type 1 and 2 load getData1 and getData2, but type 3 loads getData4 and type 4 loads
     * getData5. Any other type, including the default -1, leaves an empty list and no title.
     */
    private void loadArticles(int type) {
        List<ArticleModel> data = new ArrayList<>();
        rv.setLayoutManager(new LinearLayoutManager(context));
        adapter = new ArticleAdapter();
        rv.setAdapter(adapter);
        switch (type) {
            case 1: {
                topbar.setTitle("旅游指南");
                data = ArticleModel.getData1();
                break;
            }
            case 2: {
                topbar.setTitle("拍照指南");
                data = ArticleModel.getData2();
                break;
            }
            case 3: {
                topbar.setTitle("附近美食");
                data = ArticleModel.getData4();
                break;
            }
            case 4: {
                topbar.setTitle("美食热榜");
                data = ArticleModel.getData5();
                break;
            }
        }
        adapter.setList(data);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // Reads from the adapter field, which is the same instance passed in as the
                // parameter, so position maps straight to the tapped model.
                ArticleModel model = MoreActivity.this.adapter.getItem(position);
                ArticleDetailActivity.start(context, model);
            }
        });
    }

    /**
     * Puts the category number under "type", which loadArticles switches on.
     */
    public static void start(Context context, int type) {
        Intent intent = new Intent(context, MoreActivity.class);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    private void onBackClick(View view) {
        finish();
    }
}
