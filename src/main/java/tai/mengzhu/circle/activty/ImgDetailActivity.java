/*
 * Shows one wallpaper image whose URL arrives as the "img" intent extra and saves it on demand.
 * start builds that intent; initView loads the two banner ads, sets up the top bar, loads the
 * image through Glide with a placeholder and wires the download button to saveWallpaper. Saving
 * calls e.i.a.j.b.a.a with the write-storage permission, and its b callback passes the stored
 * imageUrl to ImageSaver.
 */
package tai.mengzhu.circle.activty;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.wses.xdfs.nrtwed.R;

import tai.mengzhu.circle.ad.BaseActivity;
import tai.mengzhu.circle.util.DownloadCallback;
import tai.mengzhu.circle.util.ImageSaver;

public class ImgDetailActivity extends BaseActivity {


    @BindView(R.id.ivDownload)
    QMUIAlphaImageButton ivDownload;
    @BindView(R.id.rvImage)
    ImageView rvImage;
    @BindView(R.id.topbar)
    QMUITopBarLayout topbar;

    private String imageUrl;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_img;
    }

    @Override
    protected void initView() {

        loadAds(findViewById(R.id.bannerView), findViewById(R.id.bannerView2));

        topbar.setTitle("壁纸下载");
        topbar.addLeftImageButton(R.mipmap.icon_back_white, R.id.qmui_topbar_item_left_back)
                .setOnClickListener(v -> onBackClick(v));
        topbar.addLeftTextButton("返回", View.generateViewId()).setOnClickListener(v -> onBackClick(v));

        // Kept in a field because the save callback reads the same URL later.
        imageUrl = getIntent().getStringExtra("img");
        Glide.with(context).load(imageUrl).placeholder(R.mipmap.img_default).into(rvImage);

        ivDownload.setOnClickListener(v -> saveWallpaper(v));

    }

    private void onBackClick(View v) {
        finish();
    }

    /**
     * Builds the intent with the "img" key that initView reads, so callers need not know the extra
     * name.
     */
    public static void start(Context context, String img) {
        Intent intent = new Intent(context, ImgDetailActivity.class);
        intent.putExtra("img", img);
        context.startActivity(intent);
    }

    /**
     * 保存壁纸
     */
    private void saveWallpaper(View v) {
        e.i.a.j.b.a.a(activity, "保存壁纸", new e.i.a.j.b.a.a_2() {
            @Override
            public void a() {

            }

            @Override
            public void b() {
                ImageSaver.Saver.save(activity, imageUrl, new DownloadCallback() {
                    @Override
                    public void onSuccess(String path) {
                        // On success the saved path goes to e.i.a.j.a.n before the "下载成功" toast.
                        hideLoading();
                        e.i.a.j.a.n(activity, path);
                        Toast.makeText(activity, "下载成功", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onFailure() {
                        // A failed download only hides the loading state; no message is shown.
                        hideLoading();
                    }
                });
            }
        }, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

}
