/*
 * HTTP callback that unwraps a commodity response and forwards its course list to the on-sale
 * fragment's static updateCourseListOf, along with the refresh flag given at construction.
 */
package app.me.mechanism.schedule;

import com.jaltelin.qmore.module.me.fragment.mechanism.CoursesOnSaleFragment;
import com.pelvelin.base_lib.model.CommodityModel;

import java.util.ArrayList;
import java.util.List;

import app.api.HttpCallback;
import app.ui.BaseView;

public class CoursesOnSaleCallback extends HttpCallback<CommodityModel> {
    public final CoursesOnSaleFragment fragment;
    public final boolean refresh;

    public CoursesOnSaleCallback(CoursesOnSaleFragment fragment, BaseView owner, boolean refresh) {
        super(owner);
        this.fragment = fragment;
        this.refresh = refresh;
    }

    @Override
    public void onSuccess(CommodityModel data) {
        CommodityModel.ListEntity ret = data.getData();
        // Starts as an empty list so a missing data wrapper still yields an update with no items;
        // if the wrapper exists, its getList result replaces this list unchecked.
        List<CommodityModel.ListEntity.CommodityEntity> list = new ArrayList<>();
        if (ret != null) {
            list = ret.getList();
        }
        CoursesOnSaleFragment.updateCourseListOf(fragment, list, refresh);
    }
}
