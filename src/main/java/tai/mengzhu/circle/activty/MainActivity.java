/*
 * Lists the TOOLS names in a plain ListView and maps a tapped position to the screen to open; some
 * adjacent positions share one screen and pass an offset derived from the position.
 */
package tai.mengzhu.circle.activty;

import android.content.Intent;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.wses.xdfs.nrtwed.R;

import tai.mengzhu.circle.ad.BaseActivity;
import tai.mengzhu.circle.entity.ArticleModel;

/** 首页：列出全部工具，点击打开对应页面 */
public class MainActivity extends BaseActivity {

    /**
     * The order is the contract with open(): each index selects a case there, so inserting or
     * reordering a name requires changing the switch.
     */
    public static final String[] TOOLS = {"计算器", "闹钟", "指南针", "个税计算", "添加支出", "添加收入", "便签", "天气",
            "附近美食", "附近景点", "旅游地图", "旅行打卡", "壁纸下载", "旅游指南", "拍照指南", "美食推荐", "美食热榜", "滤镜相机"};

    @Override
    protected int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    protected void initView() {
        ((QMUITopBarLayout) findViewById(R.id.topbar)).setTitle(getString(R.string.app_name));
        ListView list = findViewById(R.id.list);
        list.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, TOOLS));
        list.setOnItemClickListener((parent, view, position, id) -> open(position));
    }

    private void open(int position) {
        switch (position) {
            case 0: startActivity(new Intent(this, CalculatorActivity.class)); break;
            case 1: startActivity(new Intent(this, ClockActivity.class)); break;
            case 2: startActivity(new Intent(this, CompassActivity.class)); break;
            case 3: startActivity(new Intent(this, PersonalIncomeTaxActivity.class)); break;
            case 4:
            // Positions 4 and 5 share JzActivity; type is position - 4, so 添加支出 sends 0 and 添加收入
            // sends 1.
            case 5: startActivity(new Intent(this, JzActivity.class).putExtra("type", position - 4)); break;
            case 6: startActivity(new Intent(this, BqActivity.class)); break;
            case 7: startActivity(new Intent(this, TianqiActivity.class)); break;
            case 8:
            case 9:
            // Positions 8 to 10 pass position - 7: 附近美食 gives 1, 附近景点 gives 2, 旅游地图 gives 3.
            case 10: MapActivity.start(this, position - 7); break;
            case 11: startActivity(new Intent(this, DkActivity.class)); break;
            // Opens the first entry of ArticleModel.getImg1() directly, so that list must not be
            // empty.
            case 12: ImgDetailActivity.start(this, ArticleModel.getImg1().get(0)); break;
            case 13:
            case 14:
            case 15:
            // Positions 13 to 16 pass 1 to 4: 旅游指南 1, 拍照指南 2, 美食推荐 3, 美食热榜 4.
            case 16: MoreActivity.start(this, position - 12); break;
            // With the current 18 names only index 17, 滤镜相机, reaches default.
            default: startActivity(new Intent(this, CameraActivity.class)); break;
        }
    }
}
