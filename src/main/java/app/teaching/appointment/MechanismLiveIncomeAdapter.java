/*
 * Lists live-course income entries grouped by local day. getItemViewType marks the first entry of
 * each day as a header (type 0) and the rest as type 1, isHeader reads that type, and convert
 * hides the date label on non-header rows. Each row shows the teacher's avatar and name, the
 * course cover and title, the local start time and the formatted profit. Tapping a row opens the
 * income detail through IncomeDetailClickListener.
 */
package app.teaching.appointment;

import android.content.Context;
import android.view.View;

import com.jaltelin.qmore.R;
import com.pelvelin.base_lib.model.UserInfoEntity;
import com.pelvelin.base_lib.model.personal.MasterAppointmentEntity;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.List;

import app.adapter.BaseViewHolder;
import app.base.ui.adapter.BaseMultiItemAdapter;
import app.base.util.DateUtils;
import app.base.util.image.ImageLoader;
import app.common.CommonUtils;

public class MechanismLiveIncomeAdapter extends BaseMultiItemAdapter<MasterAppointmentEntity> {
    public MechanismLiveIncomeAdapter(int layoutId, Context context) {
        super(layoutId, context);
    }

    @Override
    public boolean isHeader(int position) {
        return getItemViewType(position) == 0;
    }

    @Override
    public int getItemViewType(int position) {
        List<MasterAppointmentEntity> list = getData();
        // An empty or null list returns 1, so isHeader answers false instead of an index error
        // being raised.
        if(list == null || list.size() == 0){
            return 1;
        }
        MasterAppointmentEntity entity = list.get(position);
        // Each start time is shifted from the entry's offset to the device's time zone and cut to
        // yyyy-MM-dd before comparison, so grouping follows the viewer's local day.
        String clientTime = DateUtils.convertToLocalTime(entity.getStart_time(),entity.getOffset(), DateUtils.getTimeZoneOffset(),"yyyy-MM-dd HH:mm:ss");
        String clientDateTime = DateUtils.convertFormat(clientTime,"yyyy-MM-dd HH:mm:ss","yyyy-MM-dd");
        // Position 0 is always a header; later positions are headers only when their local day
        // differs from the previous entry's. Example: entries whose local days run same, same,
        // next give types 0, 1, 0.
        if(0 == position){
            return 0;
        }else{
            MasterAppointmentEntity lastEntity = list.get(position - 1);
            String last = lastEntity.getStart_time();
            String lastDateTime = DateUtils.convertToLocalTime(last,lastEntity.getOffset(), DateUtils.getTimeZoneOffset(),"yyyy-MM-dd HH:mm:ss");
            if(clientDateTime.equals(DateUtils.convertFormat(lastDateTime, "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd"))){
                return 1;
            }else{
                return 0;
            }
        }
    }

    @Override
    public void onItemViewCreated(View itemView) {
        // The income info block is hidden on every created row whose layout contains it; a layout
        // without that id is left alone.
        View v = itemView.findViewById(R.id.item_mechanism_live_income_ll_incomeInfo);
        if(v != null){
            v.setVisibility(View.GONE);
        }
    }

    @Override
    public void convert(BaseViewHolder holder, MasterAppointmentEntity entity, int position) {
        // Only non-header rows hide the date; header rows keep it visible and show the day text
        // set below.
        if(!isHeader(position)){
            holder.setVisible(R.id.item_mechanism_live_income_tv_date,false);
        }
        String cover = entity.getCover();
        String title = entity.getTitle();
        String startTime = entity.getStart_time();

        MasterAppointmentEntity.MapBean map = entity.getMap();
        if(map != null){
            UserInfoEntity userInfoEntity = map.getUserinfo();
            if(userInfoEntity != null){
                String headurl = userInfoEntity.getAvatar();
                String nickname = userInfoEntity.getNick_name();
                ImageLoader.loadRoundedImage(context,headurl,(RoundedImageView)holder.findView(R.id.item_mechanism_live_income_iv_teacher_head));
                holder.setText2(R.id.item_mechanism_live_income_iv_teacher_name,nickname);
            }
        }

        String profit = entity.getProfit();
        holder.setText2(R.id.item_mechanism_live_income_iv_incomeInfo,String.format(context.getResources().getString(R.string.mechanism_profit_param),profit));
        // CommonUtils.formatLocalTime yields the full local time shown on the row, and its
        // yyyy-MM-dd part becomes the date label.
        String time = CommonUtils.formatLocalTime(startTime, entity.getOffset(), "yyyy-MM-dd HH:mm:ss");
        holder.setText2(R.id.item_mechanism_live_income_tv_date, DateUtils.convertFormat(time, "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd"));
        ImageLoader.loadRoundedImage(context,cover,(RoundedImageView)holder.findView(R.id.item_mechanism_live_income_iv_course_cover));
        holder.setText2(R.id.item_mechanism_live_income_iv_course_title,title);
        holder.setText2(R.id.item_mechanism_live_income_iv_course_time,time);

        holder.itemView.setOnClickListener(new IncomeDetailClickListener(this,entity));
    }
}
