/*
 * Binds appointment entries to a list row, with the title in one text view and a time line built
 * from the start and end timestamps.
 */
package c.f.a.a.d.a.cytalia.studycardbuy;

import android.content.Context;

import app.base.util.DateUtils;

import com.jaltelin.qmore.R;
import com.jaltelin.qmore.module.me.activity.cytaLia.ChildPager.MineTeacherDetailInfoActivity;
import com.pelvelin.base_lib.model.personal.AppointmentinfoBean;

import app.base.adapter.BaseRecyclerAdapter2;
import app.adapter.BaseViewHolder;

/**
 * 预约时间适配器
 *
 */
public class AppointmentInfoAdapter  extends BaseRecyclerAdapter2<AppointmentinfoBean>{
    public AppointmentInfoAdapter(MineTeacherDetailInfoActivity mineTeacherDetailInfoActivity, int item_mine_teacher_detail_time_layout, Context context) {
        super(item_mine_teacher_detail_time_layout, context);
    }

    @Override
    public void convert(BaseViewHolder holder, AppointmentinfoBean result) {
        holder.setText2(R.id._mine_teahcer_detail_tv_title,result.getTitle());
        holder.setText2(R.id._mine_teahcer_detail_tv_time,result.getTitle());
        // Both timestamps are parsed as "yyyy-MM-dd HH:mm:ss". The text is the start date in
        // DateUtils.DATE_FORMAT, then two spaces, then the start and end clock times as
        // HH:mm-HH:mm. Only the start's date is shown, even when the end falls on another day.
        holder.setText2(R.id._mine_teahcer_detail_tv_time,
                DateUtils.formatDate(result.getStart_time(),"yyyy-MM-dd HH:mm:ss",DateUtils.DATE_FORMAT)+"  "
                        +DateUtils.formatDate(result.getStart_time(),"yyyy-MM-dd HH:mm:ss", "HH:mm")
                        +"-"+DateUtils.formatDate(result.getEnd_time(),"yyyy-MM-dd HH:mm:ss", "HH:mm"));
    }


}
