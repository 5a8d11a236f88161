/*
 * Lists appointment income entries grouped by day. getItemViewType returns 0 (a group header) for
 * the first row and for each row whose start day differs from the previous row's, and 1 otherwise.
 * convert shows the date label only on headers, then fills the earnings, the course title, the
 * time and the settlement state. Only neighbouring rows are compared, so a day split across
 * non-adjacent rows gets a header each time it reappears.
 */
package app.teaching.appointment;

import android.content.Context;
import android.view.View;

import com.jaltelin.qmore.R;
import com.pelvelin.base_lib.model.personal.AppointmentinfoBean;
import com.pelvelin.base_lib.model.personal.MasterAppointmentEntity;

import java.util.List;

import app.adapter.BaseViewHolder;
import app.base.ui.adapter.BaseMultiItemAdapter;
import app.base.util.DateUtils;
import app.common.CommonUtils;

public class IncomeAdapter extends BaseMultiItemAdapter<AppointmentinfoBean> {
    public IncomeAdapter(int layoutResId, Context context) {
        super(layoutResId, context);
    }

    @Override
    public boolean isGroupHeader(int position) {
        return getItemViewType(position) == 0;
    }

    @Override
    public int getItemViewType(int pos) {
        List<AppointmentinfoBean> currentData = getData();
        // An empty or missing list reports every position as a plain row.
        if (currentData == null || currentData.size() == 0) {
            return 1;
        }

        AppointmentinfoBean item = currentData.get(pos);

        String date = DateUtils.convertTime(item.getStart_time(), item.getOffset(), DateUtils.getTimeZoneOffset(), "yyyy-MM-dd HH:mm:ss");
        String year = DateUtils.convertFormat(date, "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd");


        // Example: rows starting on days D, D, E, D give types 0, 1, 0, 0.
        if (pos == 0) {
            return 0;
        } else {
            AppointmentinfoBean mItem = getData().get(pos - 1);
            String mDate = DateUtils.convertTime(mItem.getStart_time(), mItem.getOffset(), DateUtils.getTimeZoneOffset(), "yyyy-MM-dd HH:mm:ss");
            String mYear = DateUtils.convertFormat(mDate, "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd");
            if (year.equals(mYear)) {
                return 1;
            } else {
                return 0;
            }
        }

    }

    @Override
    public void setupHeader(View header) {
        // The header reuses the row layout but hides its income block.
        if (header != null) {
            header.findViewById(R.id.item_income_ll_income_info).setVisibility(View.GONE);
        }

    }

    @Override
    public void convert(BaseViewHolder holder, final AppointmentinfoBean item, int pos) {
        if (!isGroupHeader(pos)) {
            holder.setVisible(R.id.item_income_tv_date, false);
        } else {
            holder.setVisible(R.id.item_income_tv_date, true);
        }

        String date = CommonUtils.formatTime(item.getStart_time(), item.getOffset(), "yyyy-MM-dd HH:mm:ss");
        String yearMonthDay = DateUtils.convertFormat(date, "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd");
        holder.setText2(R.id.item_income_tv_date, yearMonthDay);

        AppointmentinfoBean.MapBean map = item.getMap();

        holder.setTextColor(R.id.item_income_tv_income, context.getResources().getColor(R.color.color_FCC732));
        holder.setText2(R.id.item_income_tv_income, "+" + item.getEarnings());

        if (map != null) {
            MasterAppointmentEntity masterAppointmentEntity = map.getMasterAppointmentEntity();
            if (masterAppointmentEntity != null) {
                String title = masterAppointmentEntity.getTitle();
                holder.setText2(R.id.item_income_tv_label, context.getResources().getString(R.string.Offline_courses) + ":" + title);
            }
        }

        holder.setTextColor(R.id.item_income_tv_income, context.getResources().getColor(R.color.color_FCC732));
        holder.setText2(R.id.item_income_tv_income, "+" + item.getEarnings());
        holder.setText2(R.id.item_income_tv_time, date);

        // A status of 1 shows No_settlement; any other value, including 0, shows Settled.
        holder.setText2(R.id.item_income_tv_state
                , item.getEarnings_status() == 1
                        ? context.getResources().getString(R.string.No_settlement)
                        : context.getResources().getString(R.string.Settled));

        // A new listener per bind carries this row's bean, so a recycled row never opens a stale
        // entry.
        holder.itemView.setOnClickListener(new OfflineIncomeClickListener(this, item));
    }
}
