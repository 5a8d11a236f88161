/*
 * Appends one load-more page of income appointments to the income adapter and stops paging when
 * that page is short.
 */
package app.me.mechanism.schedule;

import app.teaching.appointment.AppointmentIncomeAdapter;

import com.pelvelin.base_lib.model.personal.AppointmentinfoBean;
import com.pelvelin.base_lib.model.personal.IncomeEntity;
import com.pelvelin.base_lib.model.personal.IncomeModel;

import java.util.List;

import app.api.HttpCallback;
import app.base.util.manager.PageInfo;
import app.ui.BaseView;

public class IncomeLoadMoreCallback extends HttpCallback<IncomeModel> {
    public final IncomeFragment owner;
    /**
     * The pager captured at request time, used to judge whether the page was full.
     */
    public final PageInfo pager;


    public IncomeLoadMoreCallback(IncomeFragment fragment, BaseView owner, PageInfo pager) {
        super(owner);
        this.owner = fragment;
        this.pager = pager;
    }

    @Override
    public void onSuccess(IncomeModel data) {
        IncomeEntity incomeEntity = data.getData();
        List<AppointmentinfoBean> appointments = incomeEntity.getUserAppointmentEntities();
        if (owner.adapter != null) {
            ((AppointmentIncomeAdapter) owner.adapter).addData(appointments);
        }
        // A missing pager, a null list, or fewer items than pageSize, such as 4 of 10, all end
        // load-more; an exactly full page keeps it open.
        if (pager == null || appointments == null || appointments.size() < pager.pageSize) {
            owner.finishLoadMoreWithNoMoreData();
        }
    }
}
