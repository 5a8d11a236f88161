/*
 * Handles scan results for ScannerActivity and picks one of two paths from the shared static
 * ScannerActivity.lastScanResult. When that value is empty, the scanned text opens a LearningBook
 * page in H5TitleActivity and the scanner closes. Otherwise the value names the scan purpose: an
 * id is taken from the text and posted as JSON, together with the activity's scan data, to
 * signOfflineAppointment. InsertInfoCallback then finishes the scanner on success.
 */
package app.chat.listener;

import android.content.Intent;
import android.graphics.Bitmap;
import android.text.TextUtils;

import com.jaltelin.qmore.R;
import com.jaltelin.qmore.module.im.activity.ScannerActivity;
import com.jaltelin.qmore.module.me.activity.Cooperation.H5TitleActivity;

import org.json.JSONException;
import org.json.JSONObject;

import app.base.util.JsonUtils;
import app.base.util.ToastUtils;
import app.common.CommonUtils;
import app.classroom.ui.AgeGradeDictionary;
import app.net.ApiClient;
import com.uuzuche.lib_zxing.activity.CodeUtils;

public class ScannerAnalyzeCallback implements CodeUtils.AnalyzeCallback {
    public final ScannerActivity activity;

    public ScannerAnalyzeCallback(ScannerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAnalyzeSuccess(Bitmap mBitmap, String result) {
        ToastUtils.show(activity, "扫码成功");
        // An empty or null result does nothing beyond the toast above.
        if (!TextUtils.isEmpty(result)) {
            // AddFriendPermissionCallback clears lastScanResult before opening the scanner, which
            // selects this branch.
            if(TextUtils.isEmpty(ScannerActivity.lastScanResult)){
                Intent intent = new Intent(activity, H5TitleActivity.class);
                intent.putExtra("url", AgeGradeDictionary.getInstance().buildUrl(activity.getString(R.string.web_base_url) + "app/#/LearningBook", result));
                activity.startActivity(intent);
                activity.finish();
            }else{
                String id = null;
                String mechanism_id = null;
                String type = ScannerActivity.lastScanResult;
                // Only "end_class" and "end_use_order" extract an id; any other purpose leaves id
                // null.
                switch (type) {
                    case "end_class":
                    case "end_use_order":
                        String[] split = result.split("==");
                        // The text must split into exactly two parts around "==": "a==42" gives id
                        // "42", while "42" or "a==b==c" leave id null.
                        if(split != null && split.length == 2){
                            id = split[1];
                        }
                        break;
                }
                mechanism_id = ScannerActivity.getScanData(activity);
                // InsertInfoCallback gets no BaseView; it reaches the activity through this object
                // instead.
                InsertInfoCallback insertInfoCallback = new InsertInfoCallback(this, null);
                JSONObject object = new JSONObject();
                try {
                    // putOpt skips null values, so a missing id or mechanism_id is left out of the
                    // JSON instead of being sent as null.
                    object.putOpt("mechanism_id", mechanism_id);
                    object.putOpt("id", id);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // The body is the JSON text, and its media type is built by CommonUtils.mediaType
                // from the JSON content-type string.
                okhttp3.RequestBody requestBody = okhttp3.RequestBody.create(CommonUtils.mediaType(object, CommonUtils.prefix("requestBody-json:"), "application/json; charset=utf-8"), object.toString());
                JsonUtils.subscribe(ApiClient.getService().signOfflineAppointment(requestBody), insertInfoCallback);
            }
        }
    }

    @Override
    public void onAnalyzeFailed() {
        ToastUtils.show(activity, "扫码失败");
    }
}
