/*
 * Requests one page of push history for a user and module, and delivers the parsed result to the
 * given callback.
 */
package app.userinteraction.impl;

import app.net.ApiClient;
import app.api.HttpCallback;
import app.base.util.JsonUtils;
import app.userinteraction.contract.MasterModel;

import com.pelvelin.base_lib.model.im.PushHistoryListModel;

/**
 * remark: 推送历史列表请求
 */

public class PushHistoryModelImpl implements MasterModel {

    /**
     * Returns nothing, so the request can only be cancelled through the callback object the caller
     * already holds.
     */
    public void loadPushHistory(String userId,String moduleCode,Integer currentPage,Integer pageSize,HttpCallback<PushHistoryListModel> callback) {
        JsonUtils.execute(ApiClient.getService().queryPushHistory(userId,moduleCode, currentPage,pageSize),callback);
    }
}
