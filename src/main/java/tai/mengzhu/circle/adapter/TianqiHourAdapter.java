/*
 * Binds each JwxsModel from TianqiActivity's hourly loop to an item_tianqi_hour cell: the HH:00
 * label, the weather icon resource and the temperature string.
 */
package tai.mengzhu.circle.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.wses.xdfs.nrtwed.R;

import tai.mengzhu.circle.entity.JwxsModel;

public class TianqiHourAdapter extends BaseQuickAdapter<JwxsModel, BaseViewHolder> {

    public TianqiHourAdapter() {
        super(R.layout.item_tianqi_hour);
    }

    @Override
    protected void convert(BaseViewHolder holder, JwxsModel item) {
        holder.setText(R.id.tv_time, item.getTime())
                .setImageResource(R.id.iv_icon, item.getIcnum())
                .setText(R.id.tv_wd, item.getWd());
    }
}
