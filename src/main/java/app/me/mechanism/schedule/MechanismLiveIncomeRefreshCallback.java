/*
 * Replaces the live income list after a refresh: the adapter is reinitialised before the new
 * entries are set, and the refresh closes with no more data when the first page is short.
 */
package app.me.mechanism.schedule;

import app.teaching.appointment.MechanismLiveIncomeAdapter;

import com.pelvelin.base_lib.model.personal.MasterAppointmentEntity;
import com.pelvelin.base_lib.model.personal.MechanismLiveIncomeModel;

import java.util.List;

import app.api.HttpCallback;
import app.ui.BaseView;

public class MechanismLiveIncomeRefreshCallback extends HttpCallback<MechanismLiveIncomeModel> {
    public final MechanismLiveIncomeFragment fragment;

    public MechanismLiveIncomeRefreshCallback(MechanismLiveIncomeFragment fragment, BaseView owner) {
        super(owner);
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(MechanismLiveIncomeModel data) {
        List<MasterAppointmentEntity> datas = data.getData();
        fragment.initAdapter();
        if(fragment.adapter != null){
            ((MechanismLiveIncomeAdapter) fragment.adapter).setData(datas);
        }
        // Short means a null pager or list, or fewer entries than pageSize; with pageSize 10, a
        // first page of 10 leaves loading more possible.
        if(fragment.getLoadPagerManager() == null || datas == null || datas.size() < fragment.getLoadPagerManager().pageSize){//数据所剩无几
            fragment.finishRefreshWithNoMoreData();
        }

    }

}
