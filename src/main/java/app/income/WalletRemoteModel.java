/*
 * Sends wallet requests through JsonUtils.request: a balance transfer, a request for an
 * authorization URL, submission of an authorization code, and a page of recharge records. The
 * three body-building methods follow one pattern. Each fills a JSONObject with putOpt, wraps its
 * text in a RequestBody with a media type from CommonUtils.buildMediaType, and then calls the
 * service.
 */
package app.income;

import okhttp3.RequestBody;
import app.api.HttpCallback;
import app.base.util.JsonUtils;
import app.net.ApiClient;
import app.common.CommonUtils;
import org.json.JSONObject;

import java.math.BigDecimal;

public class WalletRemoteModel implements WalletDataSource {

    public void transferBalance(String userId, BigDecimal transferCost, HttpCallback callback) {
        JSONObject balanceJsonObject = new JSONObject();
        try {
            // putOpt drops null values, so a null userId or transferCost leaves that key out of
            // the body.
            balanceJsonObject.putOpt("user_id", userId);
            balanceJsonObject.putOpt("rcharge_type", "transfer");
            // The BigDecimal amount is put as given; no rounding or scale change happens here.
            balanceJsonObject.putOpt("amount", transferCost);
            balanceJsonObject.putOpt("source", "android");
            // The abstract is a fixed escaped string sent with every transfer.
            balanceJsonObject.putOpt("rcharge_abstract", "\u8f6c\u8d26");

        } catch (Exception ex) {
            // Any JSON error is only printed, and the request is still sent with whatever keys
            // were added.
            ex.printStackTrace();
        }

        RequestBody requestBody = RequestBody.create(CommonUtils.buildMediaType(balanceJsonObject
            , CommonUtils.logTag("requestBody-json:")
            , "application/json; charset=utf-8")
            , balanceJsonObject.toString());

        JsonUtils.request(ApiClient.getService().transferAli(requestBody), callback);
    }

    public void aliUserAuth(HttpCallback callback) {
        // No fields are put, so the body is an empty JSON object.
        JSONObject historyJsonObject = new JSONObject();
        RequestBody requestBody = RequestBody.create(CommonUtils.buildMediaType(historyJsonObject
            , CommonUtils.logTag("requestBody-json:")
            , "application/json; charset=utf-8")
            , historyJsonObject.toString());

        JsonUtils.request(ApiClient.getService().getAliUserAuthUrl(requestBody), callback);
    }

    public void submitAuthCode(String code, String userId, HttpCallback callback) {
        JSONObject codeJsonObject = new JSONObject();
        try {
            codeJsonObject.putOpt("code", code);
            codeJsonObject.putOpt("user_id", userId);

        } catch (Exception ex) {
            ex.printStackTrace();
        }

        RequestBody requestBody = RequestBody.create(CommonUtils.buildMediaType(codeJsonObject
            , CommonUtils.logTag("requestBody-json:")
            , "application/json; charset=utf-8")
            , codeJsonObject.toString());

        JsonUtils.request(ApiClient.getService().authorizeAliUser(requestBody), callback);
    }

    /**
     * No page size is taken; only the user id and page go to queryRechargeInfos.
     */
    public void loadAuthInfo(String userId, Integer page, HttpCallback callback) {
        JsonUtils.request(ApiClient.getService().queryRechargeInfos(userId, page), callback);
    }
}
