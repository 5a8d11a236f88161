/*
 * Request methods for interaction data. Each one forwards its arguments and the given callback to
 * ApiClient, either through a helper or through JsonUtils.execute, and returns that same callback.
 * The return is typed as DisposableObserver, so a caller can dispose the request later. Results
 * and errors reach the caller only through the callback.
 */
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
     * The callback is cast to DisposableObserver for getList and returned as-is, so the caller
     * keeps a handle to dispose it.
     */
    public DisposableObserver loadStatus(String type, HttpCallback<?> httpCallback) {
        // The pictures of this type in state "1" (the DisposableObserver form of ApiClient.getList).
        ApiClient.getList(type, "1", (DisposableObserver) httpCallback);
        return httpCallback;
    }

    public DisposableObserver loadPagedList(Integer currentPage, Integer pageSize, Boolean isRecording, String type, HttpCallback httpCallback) {
        ApiClient.getPagedList(currentPage,pageSize,isRecording,type,httpCallback);
        return httpCallback;
    }

    public DisposableObserver loadByRange(String currentPage, String pageSize, HttpCallback<?> httpCallback) {
        ApiClient.getList(currentPage, pageSize, httpCallback);
        return httpCallback;
    }

    public DisposableObserver loadWithFilters(String latitude, String longitude, String status, String type, String currentPage, String pageSize, HttpCallback<?> httpCallback) {
        // The four trailing parameters of getWithFilters are always passed as null here.
        ApiClient.getWithFilters(latitude, longitude, status, type, currentPage, pageSize, null, null, null, null, httpCallback);
        return httpCallback;
    }


    public DisposableObserver loadByPage(String latitude, String longitude, Integer status, Integer currentPage, Integer pageSize, String type, HttpCallback<?> httpCallback) {
        // The single extra argument before the callback is always null.
        ApiClient.getByPage(latitude, longitude, status, currentPage, pageSize, type, null, httpCallback);
        return httpCallback;
    }


    public DisposableObserver loadByKeyword(String userId, String roleCode, String keyword, HttpCallback<?> httpCallback) {
        // This query goes through JsonUtils.execute; the returned callback is the same object
        // handed in.
        JsonUtils.execute(ApiClient.getService().queryMasterCommodities(userId, roleCode, keyword), httpCallback);
        return httpCallback;
    }



}
