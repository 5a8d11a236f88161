/*
 * Handles the first page of the age-grade class list. It creates the activity's adapter if there
 * is none and uses one column for an empty page and two columns otherwise. It replaces the
 * adapter's data with the page and calls hideLoading when fewer than 10 items arrive.
 */
package home.agegrade.list;

import app.api.HttpCallback;
import app.ui.BaseView;
import app.base.adapter.BaseRecyclerAdapter2;

import com.jaltelin.qmore.module.home.activity.agegrade.AgeGradeActivity;
import com.pelvelin.base_lib.model.base.JsonListResult;
import com.pelvelin.base_lib.model.home.ClassListModel;

import java.util.List;

/**
 * [第一页数据回调]
 */
public class AgeGradeFirstPageCallback extends HttpCallback {

    public final AgeGradeActivity activity;

    public AgeGradeFirstPageCallback(AgeGradeActivity activity, BaseView baseView) {
        super(baseView);
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object response) {
        JsonListResult model = (ClassListModel) response;
        // setData below is called on activity.adapter, so the adapter must exist before it is
        // reached.
        if (activity.adapter == null) {
            activity.initAdapter();
        }
        List data = model.getData();
        if (data == null || data.size() == 0) {
            activity.setColumnCount(1);
        } else {
            activity.setColumnCount(2);
        }
        ((BaseRecyclerAdapter2) activity.adapter).setData(data);
        // 少于一页（10条）时没有更多数据
        if (data == null || data.size() < 10) {
            activity.hideLoading();
        }
    }
}
