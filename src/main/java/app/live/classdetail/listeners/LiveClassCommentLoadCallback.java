/*
 * Fills the comment screen's header once the appointment request succeeds. The first appointment
 * in the response is stored on the activity. Its user's avatar is loaded into the head image, and
 * its title, rebuilt when it has two slash-separated parts, is shown in the theme text.
 */
package app.live.classdetail.listeners;

import android.text.TextUtils;

import com.jaltelin.qmore.module.home.activity.live.classDetails.LiveClassCommentActivity;
import com.pelvelin.base_lib.model.UserInfoEntity;
import com.pelvelin.base_lib.model.personal.MechanismAppointmentModel;

import app.api.HttpCallback;
import app.ui.BaseView;
import app.base.util.image.ImageLoader;
import app.classroom.ui.title.TitleSplitter;
import app.common.CommonUtils;

public class LiveClassCommentLoadCallback extends HttpCallback {
    public final LiveClassCommentActivity activity;

    public LiveClassCommentLoadCallback(LiveClassCommentActivity activity, BaseView baseView) {
        super(baseView);
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object data) {
        final MechanismAppointmentModel model = (MechanismAppointmentModel) data;
        // A missing list and an empty list both return here, leaving the stored appointment and
        // the header as they were.
        if (model.getData() == null) return;
        if (model.getData().size() <= 0) return;
        // Only the first entry is used; later reads go back through the activity's getter and so
        // see this stored value.
        LiveClassCommentActivity.setAppointment(activity, model.getData().get(0));
        MechanismAppointmentModel.MechanismAppointmentEntity.MapBean map = LiveClassCommentActivity.getAppointment(activity).getMap();
        // With no map, or a map without user info, the avatar is skipped but the title below is
        // still set.
        if (map != null) {
            UserInfoEntity user = map.getUserinfo();
            if (user != null) {
                ImageLoader.loadAvatar(activity, user.getAvatar(), activity.ivHead);
            }
        }
        String intactTitle = LiveClassCommentActivity.getAppointment(activity).getTitle();
        if (!TextUtils.isEmpty(intactTitle)) {
            // A title of the form "first/second" is rebuilt from its two parts
            String[] segments = intactTitle.split("/");
            // Only exactly two segments qualify: "a/b" goes through the splitter, while "a" or
            // "a/b/c" is shown unchanged.
            if (segments != null && segments.length == 2) {
                TitleSplitter splitter = new TitleSplitter(activity, segments);
                splitter.split();
                // The splitter's two results are rejoined through the concat helper with an empty
                // middle value.
                intactTitle = CommonUtils.concat(splitter.first, "", splitter.second);
            }
        }
        // A null or empty title reaches here unchanged and is set as it is.
        activity.tvTheme.setText(intactTitle);
    }
}
