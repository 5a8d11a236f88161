/*
 * Receives the commodity list for the master detail screen. It has the activity build its course
 * list, fills the course adapter with the MasterSetPriceEntity rows and attaches a click listener
 * that opens a course's detail.
 */
package app.mechanism.courseonsale.listener;

import com.jaltelin.qmore.module.me.activity.mechanism.MechanismMasterDetailActivity;
import com.pelvelin.base_lib.model.CommodityModel;
import com.pelvelin.base_lib.model.MasterSetPriceEntity;

import java.util.List;

import app.api.HttpCallback;
import app.ui.BaseView;

public class MechanismMasterCommodityCallback extends HttpCallback {
    public final MechanismMasterDetailActivity activity;

    public MechanismMasterCommodityCallback(MechanismMasterDetailActivity activity, BaseView baseView) {
        super(baseView);
        this.activity = activity;
    }

    @Override
    public void onComplete() {
        // Closing the loading view in onComplete clears it however the request ends.
        super.onComplete();
        activity.closeLoading();
    }

    @Override
    public void onSuccess(Object data) {
        CommodityModel model = (CommodityModel) data;
        CommodityModel.ListEntity listEntity = model.getData();
        // A null ListEntity leaves the course list as it was.
        if (listEntity != null) {
            List<MasterSetPriceEntity> list = listEntity.getList();
            // initCourseList runs before the adapter is fetched, so the adapter that setData fills
            // is whatever that call prepared; a null adapter skips filling.
            MechanismMasterDetailActivity.initCourseList(activity);
            if (MechanismMasterDetailActivity.getCourseAdapter(activity) != null) {
                MechanismMasterDetailActivity.getCourseAdapter(activity).setData(list);
                MechanismMasterDetailActivity.getCourseAdapter(activity).setOnClickListener(new MechanismMasterCommodityClickListener(this));
            }
        }
    }
}
