/*
 * Collects the URL FileUploader reports for each uploaded feedback picture. When uploading
 * finishes, it joins those URLs with commas and posts the feedback. The JSON body holds the user
 * id, token, content text and the joined list. It is sent through ApiClient's
 * insertSystemFeedBack, with a FeedbackSubmitObserver that closes the screen on success. The URLs
 * live in the activity's uploaded-pictures list, which FeedbackSubmitClickListener resets before
 * each upload.
 */
package app.me.settings.callbacks;

import com.jaltelin.qmore.module.me.activity.setting.FeedBackActivity;

import org.json.JSONException;
import org.json.JSONObject;

import app.base.util.FileUploader;
import app.base.util.JsonUtils;
import app.common.CommonUtils;
import app.net.ApiClient;
import okhttp3.RequestBody;

public class FeedbackUploadCallback implements FileUploader.OnLoadListener {

    public final FeedbackSubmitClickListener parent;

    public FeedbackUploadCallback(FeedbackSubmitClickListener feedbackSubmitClickListener){
        parent = feedbackSubmitClickListener;
    }

    @Override
    public void onLoadFinished() {
        //图片列表字符串
        StringBuffer buffer = new StringBuffer();
        // With no uploaded URLs the buffer stays empty and "pic" is sent as an empty string. For
        // URLs a, b and c the loop builds "a,b,c", because every item except the last is followed
        // by a comma.
        if(FeedBackActivity.getUploadedPictures(parent.activity) != null && FeedBackActivity.getUploadedPictures(parent.activity).size() > 0){
            for (int i = 0; i < FeedBackActivity.getUploadedPictures(parent.activity).size(); i++) {
                if(i == FeedBackActivity.getUploadedPictures(parent.activity).size()-1){
                    buffer.append( FeedBackActivity.getUploadedPictures(parent.activity).get(i));
                }else {
                    buffer.append(FeedBackActivity.getUploadedPictures(parent.activity).get(i)).append(",");
                }
            }
        }

        Integer userId = FeedBackActivity.getLoginInfo(parent.activity).getUserInfoEntity().getUser_id();
        String userToken = FeedBackActivity.getLoginInfo(parent.activity).getUserToken();
        String feedbackContent = parent.activity.etFeedBackContent.getText().toString();
        String picList = buffer.toString();
        FeedbackSubmitObserver observer = new FeedbackSubmitObserver(this,null);
        JSONObject jsonObject = new JSONObject();
        try {
            // putOpt does nothing when the value is null, so a missing user id or token leaves
            // that key out of the body instead of failing.
            jsonObject.putOpt("user_id", userId);
            jsonObject.putOpt("token", userToken);
            jsonObject.putOpt("content", feedbackContent);
            jsonObject.putOpt("pic", picList);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody requestBody = RequestBody.create(CommonUtils.appendAndParseMediaType(jsonObject, CommonUtils.newBuilder("requestBody-json:"), "application/json; charset=utf-8"),
                jsonObject.toString());
        JsonUtils.subscribe(ApiClient.getService().insertSystemFeedBack(requestBody), observer);
    }

    // 图片上传
    @Override
    public void onItemLoaded(int index, String uri) {
        if(null != FeedBackActivity.getUploadedPictures(parent.activity)){
            // URLs are appended in the order their uploads report back, and that order carries
            // into the joined "pic" string.
            FeedBackActivity.getUploadedPictures(parent.activity).add(uri);
        }
    }

    @Override
    public void onLoadError(int index) {

    }
}
