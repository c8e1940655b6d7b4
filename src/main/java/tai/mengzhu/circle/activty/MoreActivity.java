package tai.mengzhu.circle.activty;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.wses.xdfs.nrtwed.R;

import e.d.a.c.a.d.d_2;

import java.util.ArrayList;
import java.util.List;

import tai.mengzhu.circle.ad.BaseActivity;
import tai.mengzhu.circle.adapter.ArticleAdapter;
import tai.mengzhu.circle.entity.ArticleModel;

public class MoreActivity extends BaseActivity {

    @BindView
    QMUITopBarLayout topbar;
    @BindView
    RecyclerView rv;
    private ArticleAdapter adapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_more;
    }

    @Override
    protected void initTopBar() {
        topbar.i(R.mipmap.icon_back_white, R.id.qmui_topbar_item_left_back).setOnClickListener(view -> onBackClick(view));
        int type = getIntent().getIntExtra("type", -1);
        loadArticles(type);
    }

    private void loadArticles(int type) {
        List<ArticleModel> data = new ArrayList<>();
        rv.setLayoutManager(new LinearLayoutManager(context));
        adapter = new ArticleAdapter();
        rv.setAdapter(adapter);
        switch (type) {
            case 1: {
                topbar.v("旅游指南");
                data = ArticleModel.getData1();
                break;
            }
            case 2: {
                topbar.v("拍照指南");
                data = ArticleModel.getData2();
                break;
            }
            case 3: {
                topbar.v("附近美食");
                data = ArticleModel.getData4();
                break;
            }
            case 4: {
                topbar.v("美食热榜");
                data = ArticleModel.getData5();
                break;
            }
        }
        adapter.p0(data);
        adapter.u0(new d_2() {
            @Override
            public void a(e.d.a.c.a.a<?, ?> adapter, View view, int position) {
                ArticleModel model = (ArticleModel) MoreActivity.this.adapter.Y(position);
                ArticleDetailActivity.start(context, model);
            }
        });
    }

    public static void start(Context context, int type) {
        Intent intent = new Intent(context, MoreActivity.class);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    private void onBackClick(View view) {
        finish();
    }
}
