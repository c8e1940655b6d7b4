/*
 * Lists MagicFilterType values after the first in item_filter rows and tracks one selected
 * position that subclasses may read. selectPosition moves the selection and refreshes only the old
 * and new rows, and convert marks a row selected when its position equals that index.
 */
package tai.mengzhu.circle.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.wses.xdfs.nrtwed.R;
import com.zero.magicshow.core.filter.utils.MagicFilterType;

import java.util.ArrayList;
import java.util.Arrays;

/** The filters (all but NONE), one selected at most. */
public class FilterAdapter extends BaseQuickAdapter<MagicFilterType, BaseViewHolder> {
    /**
     * -1 means nothing is selected.
     */
    protected int selected = -1;

    public FilterAdapter() {
        // subList(1, …) drops the first enum constant, and the new ArrayList gives the adapter its
        // own mutable list; adapter position p holds values()[p + 1].
        super(R.layout.item_filter, new ArrayList<>(Arrays.asList(MagicFilterType.values()).subList(1, MagicFilterType.values().length)));
    }

    @Override
    protected void convert(BaseViewHolder holder, MagicFilterType item) {
        holder.setText(R.id.tv_filter_name, item.name());
        // Enum constants are unique, so getItemPosition finds exactly this row's position.
        holder.itemView.setSelected(getItemPosition(item) == selected);
    }

    /** Selects the filter at position (-1: none); false if it was already selected. */
    public boolean selectPosition(int position) {
        if (position == selected) {
            return false;
        }
        int old = selected;
        selected = position;
        if (old >= 0) {
            notifyItemChanged(old);
        }
        if (position >= 0) {
            notifyItemChanged(position);
        }
        return true;
    }

    public MagicFilterType getFilterAt(int position) {
        return getItem(position);
    }

    public int indexOfFilter(MagicFilterType type) {
        // Returns -1 for the first constant, since it is not in the list.
        return getData().indexOf(type);
    }
}
