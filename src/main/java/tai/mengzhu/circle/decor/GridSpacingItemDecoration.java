/*
 * Lays out grid RecyclerView items: each row's horizontal spacing is split across its columns so
 * the outer edges get none, and every row after the first gets a top gap.
 */
package tai.mengzhu.circle.decor;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class GridSpacingItemDecoration extends RecyclerView.ItemDecoration {
    private int spanCount;
    private int topSpacing;
    private int spacing;

    public GridSpacingItemDecoration(int spanCount,int topSpacing, int spacing) {
        this.spanCount = spanCount;
        this.topSpacing = topSpacing;
        this.spacing = spacing;

    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        int column = position % spanCount;
        // With spanCount 3 and spacing 30, columns get left/right 0/20, 10/10 and 20/0, so each
        // inner gap totals 30.
        int left=column * spacing / spanCount;
        int right=spacing - (column + 1) * spacing / spanCount;

        // 设置水平和垂直间距
        outRect.left=left;

        outRect.right=right;
        if(position >= spanCount){
            outRect.top = topSpacing;
        }

    }


}
