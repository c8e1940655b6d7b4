/*
 * Binds each JwtModel built in TianqiActivity.showWeather to an item_tianqi_day row: the weekday
 * label, the MM/dd date, the weather icon resource and the two temperature strings in tv_high and
 * tv_low.
 */
package tai.mengzhu.circle.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.wses.xdfs.nrtwed.R;

import tai.mengzhu.circle.entity.JwtModel;

public class TianqiDayAdapter extends BaseQuickAdapter<JwtModel, BaseViewHolder> {

    public TianqiDayAdapter() {
        super(R.layout.item_tianqi_day);
    }

    @Override
    protected void convert(BaseViewHolder holder, JwtModel item) {
        holder.setText(R.id.tv_week, item.getTimeweek())
                .setText(R.id.tv_date, item.getTimedate())
                .setImageResource(R.id.iv_icon, item.getIcnum())
                .setText(R.id.tv_high, item.getZgwd())
                .setText(R.id.tv_low, item.getZdwd());
    }
}
