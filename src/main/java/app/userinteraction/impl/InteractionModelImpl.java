package app.userinteraction.impl;

import app.api.HttpCallback;
import app.net.ApiClient;
import app.base.util.JsonUtils;
import app.userinteraction.contract.InteractionModel;

import io.reactivex.observers.DisposableObserver;

/**
 * remark: 发起互动相关请求，并把结果交给回调处理
 */

public class InteractionModelImpl implements InteractionModel {

    /**
     * Each method returns the callback it was given, so the caller keeps a handle on the pending
     * request.
     */
    public DisposableObserver loadStatus(String code, HttpCallback<?> httpCallback) {
        // The second argument is always "1"; otherwise it is the same call as loadByRange.
        ApiClient.getList(code, "1", (DisposableObserver) httpCallback);
        return httpCallback;
    }

    public DisposableObserver loadPagedList(Integer currentPage, Integer pageSize, Boolean bool, String userToken, HttpCallback httpCallback) {
        ApiClient.getPagedList(currentPage,pageSize,bool,userToken,httpCallback);
        return httpCallback;
    }

    public DisposableObserver loadByRange(String code, String code2, HttpCallback<?> httpCallback) {
        ApiClient.getList(code, code2, httpCallback);
        return httpCallback;
    }

    public DisposableObserver loadWithFilters(String code, String code2, String code3, String code4, String userToken, String type, HttpCallback<?> httpCallback) {
        // The four trailing request parameters are always sent as null.
        ApiClient.getWithFilters(code, code2, code3, code4, userToken, type, null, null, null, null, httpCallback);
        return httpCallback;
    }


    public DisposableObserver loadByPage(String code, String code2, Integer integer, Integer integer2, Integer integer3, String userToken, HttpCallback<?> httpCallback) {
        // The trailing request parameter is always sent as null.
        ApiClient.getByPage(code, code2, integer, integer2, integer3, userToken, null, httpCallback);
        return httpCallback;
    }


    public DisposableObserver loadByKeyword(String userId, String roleCode, String keyword, HttpCallback<?> httpCallback) {
        JsonUtils.execute(ApiClient.getService().queryMasterCommodities(userId, roleCode, keyword), httpCallback);
        return httpCallback;
    }



}
