/*
 * Binds each ArticleModel to an item_article row: the title and the tv_read text, plus the image
 * URL loaded by Glide with img_default shown while it loads.
 */
package tai.mengzhu.circle.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.wses.xdfs.nrtwed.R;

import tai.mengzhu.circle.entity.ArticleModel;

public class ArticleAdapter extends BaseQuickAdapter<ArticleModel, BaseViewHolder> {

    public ArticleAdapter() {
        super(R.layout.item_article);
    }

    @Override
    protected void convert(BaseViewHolder holder, ArticleModel item) {
        holder.setText(R.id.tv_title, item.title);
        holder.setText(R.id.tv_read, item.tv_read);
        // Glide's into() on a recycled ImageView replaces that view's earlier request, so rows
        // don't show stale images.
        Glide.with(getContext()).load(item.img).placeholder(R.mipmap.img_default).into((ImageView) holder.getView(R.id.iv_img));
    }
}
