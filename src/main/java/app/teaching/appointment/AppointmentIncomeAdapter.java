/*
 * Shows appointment income records as a list grouped by local calendar day. getItemViewType marks
 * the first record of each day as type 0, isHeaderPosition treats that as a header, and convert
 * uses it to show the date label only on header rows. Each bind also fills the earnings amount,
 * teacher name, time and settlement state, and attaches an IncomeClickListener holding this
 * adapter and the record. hideItemLayout hides the income info block of a given item view.
 */
package app.teaching.appointment;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import com.jaltelin.qmore.R;
import com.pelvelin.base_lib.model.UserInfoEntity;
import com.pelvelin.base_lib.model.personal.AppointmentinfoBean;

import java.util.List;

import app.adapter.BaseViewHolder;
import app.base.ui.adapter.BaseMultiItemAdapter;
import app.common.CommonUtils;
import app.base.util.DateUtils;

public class AppointmentIncomeAdapter extends BaseMultiItemAdapter<AppointmentinfoBean> {

    public AppointmentIncomeAdapter(int layoutId, Context context) {
        super(layoutId, context);
    }

    @Override
    public boolean isHeaderPosition(int position) {
        if(getItemViewType(position)==0){
            return true;
        }
        return false;
    }

    @Override
    public int getItemViewType(int position) {
        List<AppointmentinfoBean>data=getData();
        // With no data, every position counts as a non-header type 1.
        if(data==null||data.size()==0){
            return 1;
        }
        else{
            AppointmentinfoBean entity=data.get(position);
            Float offset=entity.getOffset();
            String timestamp =entity.getStart_time();
            String time= DateUtils.toLocalTime(timestamp, offset, DateUtils.getTimeZoneOffset(),"yyyy-MM-dd HH:mm:ss");
            time = DateUtils.convertFormat(time, "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd");
            // The first record always starts a group. Later records compare their local yyyy-MM-dd
            // with the previous record's, so records at 09:00 and 21:00 of the same day give 0
            // then 1, and a record on the next day gives 0 again.
            if(position==0){
                return 0;
            }
            else{
                String preTimestamp = data.get(position - 1).getStart_time();
                String lastTime = DateUtils.toLocalTime(preTimestamp, data.get(position - 1).getOffset(),DateUtils.getTimeZoneOffset(), "yyyy-MM-dd HH:mm:ss");
                lastTime = DateUtils.convertFormat(lastTime, "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd");
                if (time.equals(lastTime)) {
                    return 1;
                } else {
                    return 0;
                }
            }
        }

    }

    @Override
    public void hideItemLayout(View itemView) {
        if (null != itemView) {
            LinearLayout llInfo = itemView.findViewById(R.id.item_income_ll_income_info);
            llInfo.setVisibility(View.GONE);
        }
    }

    @Override
    public void convert(BaseViewHolder holder, AppointmentinfoBean entity,int position) {

        // Header rows show the date text and other rows hide it. Both cases set visibility because
        // item views are reused across positions.
        if(!isHeaderPosition(position)){
            holder.setVisible(R.id.item_income_tv_date, false);
        }
        else{
            holder.setVisible(R.id.item_income_tv_date, true);
        }
        Float offset=entity.getOffset();
        String timestamp =entity.getStart_time();
        // The start time is converted with the record's own offset by CommonUtils.convertTime, and
        // the result is reused below for both the date label and the full time text.
        String time= CommonUtils.convertTime(timestamp,offset, "yyyy-MM-dd HH:mm:ss");
        holder.setText2(R.id.item_income_tv_date, DateUtils.convertFormat(time, "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd"));

        AppointmentinfoBean.MapBean mapBean=entity.getMap();

        holder.setTextColor(R.id.item_income_tv_income,
                context.getResources().getColor(R.color.color_FCC732));
        holder.setText2(R.id.item_income_tv_income,"+" + entity.getEarnings());
        if(mapBean!=null){
            UserInfoEntity wallet=mapBean.getMasterinfo();
            if(wallet!=null){
                // The teacher label is the localized teacher string, a colon and the master's nick
                // name. It is only set when both map and master info exist.
                String labelStr=wallet.getNick_name();
                holder.setText2(R.id.item_income_tv_label,context.getResources().getString(R.string.teacher)+":"+labelStr);
            }
        }

        holder.setTextColor(R.id.item_income_tv_income,
                context.getResources().getColor(R.color.color_FCC732));
        holder.setText2(R.id.item_income_tv_income,"+" + entity.getEarnings());

        String timeStr=DateUtils.convertFormat(time, "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd HH:mm:ss");
        holder.setText2(R.id.item_income_tv_time,timeStr);

        //1-无结算 其他-已结算
        String incomeType="";
        int earningsStatus=entity.getEarnings_status();
        if(earningsStatus==1) {
            incomeType = context.getResources().getString(R.string.No_settlement);
        }else{
            incomeType = context.getResources().getString(R.string.Settled);
        }

        holder.setText2(R.id.item_income_tv_state, incomeType);

        holder.itemView.setOnClickListener(new IncomeClickListener(this, entity));
    }
}
