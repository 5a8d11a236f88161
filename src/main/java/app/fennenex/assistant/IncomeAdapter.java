/*
 * Binds each income record to a row. The row shows a label, the earnings prefixed with a plus
 * sign, the creation time in local time and a settlement state, and a click opens the record's
 * detail. The label is the record's own title unless it carries a master appointment, in which
 * case that title is used. A title of exactly two slash-separated parts is rebuilt through
 * TitleSplitter.
 */
package app.fennenex.assistant;

import android.content.Context;
import android.text.TextUtils;

import app.base.adapter.BaseRecyclerAdapter2;
import app.adapter.BaseViewHolder;
import app.base.util.DateUtils;
import app.common.CommonUtils;
import app.classroom.ui.title.TitleSplitter;

import com.jaltelin.qmore.R;
import com.jaltelin.qmore.module.me.activity.fennenex.IncomeActivity;
import com.pelvelin.base_lib.model.personal.AppointmentinfoBean;
import com.pelvelin.base_lib.model.personal.MasterAppointmentEntity;

public class IncomeAdapter extends BaseRecyclerAdapter2<AppointmentinfoBean> {

    public final IncomeActivity activity;

    public IncomeAdapter(IncomeActivity activity, int layoutId,
                         Context context) {
        super(layoutId, context);
        this.activity = activity;
    }

    @Override
    public void convert(BaseViewHolder holder,
                           final AppointmentinfoBean bean) {
        String label = bean.getTitle();
        AppointmentinfoBean.MapBean mapBean = bean.getMap();
        // The bean's title is kept unless both the map and the appointment entity are present.
        // When they are, the appointment title replaces it even if that title is empty.
        if (mapBean != null) {
            MasterAppointmentEntity entity = mapBean.getMasterAppointmentEntity();
            if (entity != null) {
                label = entity.getTitle();
                if (!TextUtils.isEmpty(label)) {
                    String[] labels = label.split("/");
                    // Only titles with exactly two parts are rebuilt; for example "a/b/c" splits
                    // into three parts and is shown as it stands.
                    if (labels != null && labels.length == 2) {
                        TitleSplitter splitter = new TitleSplitter(context, labels);
                        // buildTitle returns a builder, and the two split titles are appended to
                        // it joined by a slash.
                        label = CommonUtils.buildTitle(splitter)
                                .append(splitter.firstTitle)
                                .append("/")
                                .append(splitter.secondTitle)
                                .toString();
                    }
                }
            }
        }
        holder.setText2(R.id.item_income_tv_label,
                TextUtils.isEmpty(label) ? "" : label);
        holder.setTextColor(R.id.item_income_tv_income,
                activity.getResources().getColor(R.color.color_FCC732));
        // A leading plus is always added, so earnings of 12.5 show as +12.5.
        holder.setText2(R.id.item_income_tv_income,
                "+" + bean.getEarnings());
        // The stored time is shifted from the record's offset to the device's time-zone offset and
        // then passed through the same yyyy-MM-dd HH:mm:ss format on both sides.
        holder.setText2(R.id.item_income_tv_time,
                DateUtils.convertFormat(
                        DateUtils.toLocalTime(bean.getCreate_time(),
                                bean.getOffset(),
                                DateUtils.getTimeZoneOffset(), "yyyy-MM-dd HH:mm:ss"),
                        "yyyy-MM-dd HH:mm:ss",
                        "yyyy-MM-dd HH:mm:ss"));
        // Status 1 shows as not settled; every other value shows as settled.
        holder.setText2(R.id.item_income_tv_state, bean.getEarnings_status()
                == 1 ?
                activity.getResources().getString(R.string.No_settlement)
                : activity.getResources().getString(R.string.Settled));
        holder.itemView.setOnClickListener(new IncomeItemClickListener(this, bean));
    }
}
