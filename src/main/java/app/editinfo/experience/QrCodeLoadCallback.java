/*
 * Turns the user-info reply into a QR code: the entity's URL is encoded into a 400 by 400 bitmap,
 * stored on MyQRCodeActivity and shown in its photo view.
 */
package app.editinfo.experience;

import app.api.HttpCallback;
import app.ui.BaseView;
import com.jaltelin.qmore.module.me.activity.editinfo.MyQRCodeActivity;
import com.pelvelin.base_lib.model.UserInfoEntity;
import com.pelvelin.base_lib.model.personal.UserInfoModel;
import app.base.util.JsonUtils;

public class QrCodeLoadCallback extends HttpCallback<UserInfoModel> {
    public final MyQRCodeActivity activity;

    public QrCodeLoadCallback(MyQRCodeActivity activity, BaseView baseView) {
        super(baseView);
        this.activity = activity;
    }

    @Override
    public void onSuccess(UserInfoModel response) {
        UserInfoEntity data =   response.getData() ;
        // When the reply carries no data, no bitmap is made and the view keeps what it showed
        // before.
        if (data != null) {
            String url = data.getUrl();
            // The bitmap is stored first, so QrCodeShareClickListener shares the same image that
            // is displayed.
            MyQRCodeActivity.setQrBitmap(activity, JsonUtils.createQrCode(url, 400, 400));
            activity.photoView.setImageBitmap(MyQRCodeActivity.getQrBitmap(activity));
        }
    }
}
