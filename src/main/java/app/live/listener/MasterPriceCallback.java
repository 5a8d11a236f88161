/*
 * Fills the add-sale-course form from price settings returned by an HTTP request. Only the first
 * list entry is used. A null or empty list, or a null first entry, leaves the form unchanged.
 */
package app.live.listener;

import com.jaltelin.qmore.module.home.activity.live.AddSaleCourseActivity;
import com.pelvelin.base_lib.model.MasterSetPriceEntity;
import com.pelvelin.base_lib.model.MasterSetPriceModel;

import java.util.List;

import app.api.HttpCallback;
import app.ui.BaseView;

public class MasterPriceCallback extends HttpCallback {
    public final AddSaleCourseActivity activity;

    public MasterPriceCallback(AddSaleCourseActivity addSaleCourseActivity, BaseView baseView) {
        super(baseView);
        this.activity = addSaleCourseActivity;
    }

    @Override
    public void onSuccess(Object response) {
        List<MasterSetPriceEntity> data = ((MasterSetPriceModel) response).getData();
        if (data != null && data.size() > 0) {
            // Any entries after the first are ignored.
            MasterSetPriceEntity masterSetPriceEntity = data.get(0);
            if (masterSetPriceEntity != null) {
                this.activity.fillForm(masterSetPriceEntity);
            }
        }
    }
}
