/*
 * Shows a paged, one-column list of teachers of the kind given by the intent's "type" extra.
 * initTitle reads the type and maps the four known values to a title, and any other or missing
 * value leaves the title empty. Refresh and load-more both call queryHomeMastersByType with the
 * user token, type, pageNumber and page size. They differ only in which callback receives the
 * result, and neither sends a request when type is null.
 */
package com.jaltelin.qmore.module.study.activity;

import app.base.adapter.BaseRecyclerAdapter2;
import app.base.util.JsonUtils;
import app.base.util.user.UserManager;
import app.master.adapter.AssistantIdentityAdapter;
import study.handlers.AssistantLecturerLoadMoreCallback;
import study.handlers.AssistantLecturerRefreshCallback;
import app.net.ApiClient;

import com.jaltelin.qmore.R;
import com.jaltelin.qmore.module.home.activity.agegrade.BaseRefreshActivity;
import com.pelvelin.base_lib.model.study.MasterInfoHomeModel;
import com.pelvelin.base_lib.ui.widget.title.CustomerTitle;

/**
 * 专业助教/跨境助教/母语助教/私教
 */

public class AssistantLecturerIdentityListActivity extends BaseRefreshActivity<BaseRecyclerAdapter2<MasterInfoHomeModel.MasterInfoHomeEntity>> {
    /**
     * Set in initTitle and read by both load methods, which do nothing while it is null.
     */
    public String type;

    @Override
    public void initTitle(CustomerTitle customerTitle) {
        type = getIntentData("type", String.class);
        String title = "";
        // A null type is mapped to "" because switching on a null String throws
        // NullPointerException. It then falls through every case and leaves title empty.
        switch (type == null ? "" : type) {
            case "major":
                title = getResources().getString(R.string.Professional_assistant);
                break;
            case "cross_border":
                title = getResources().getString(R.string.cross_border_assistant_teacher);
                break;
            case "mother_tongue":
                title = getResources().getString(R.string.mother_tongue_assistant_teacher);
                break;
            case "private_education":
                title = getResources().getString(R.string.private_education);
                break;
        }
        customerTitle.setTitle(title);
    }

    @Override
    public void initList() {
        // One item per row.
        setColumnCount(1);
    }

    @Override
    public boolean isEnableLoadMore() {
        return true;
    }

    @Override
    public BaseRecyclerAdapter2<MasterInfoHomeModel.MasterInfoHomeEntity> createAdapter() {
        return new AssistantIdentityAdapter(R.layout.item_assistant_lecturer_identity, this);
    }

    @Override
    public void onLoadMore() {
        // The request and callback are the same as in onRefresh, except that the load-more
        // callback gets the result.
        if (type != null) {
            JsonUtils.subscribe(ApiClient.getService().queryHomeMastersByType(UserManager.getUserInfo().getUserToken(), type,
                    pageNumber, getPager().pageSize),
                    new AssistantLecturerLoadMoreCallback(this, this));
        }
    }

    @Override
    public void onRefresh() {
        // Refresh sends the same request as load-more, using whatever pageNumber the base activity
        // holds at that moment.
        if (type != null) {
            JsonUtils.subscribe(ApiClient.getService().queryHomeMastersByType(UserManager.getUserInfo().getUserToken(), type,
                    pageNumber, getPager().pageSize),
                    new AssistantLecturerRefreshCallback(this, this));
        }
    }

    @Override
    public boolean isEnableAutoLoadMore() {
        return true;
    }

    @Override
    public boolean isEnableRefresh() {
        return true;
    }

}
