package app.mechanism.courseonsale.listener;

import com.jaltelin.qmore.module.me.activity.mechanism.UpdateMechanismCourseOnSaleActivity;

import java.util.List;

import app.photo.picker.StringOrListHandler;

public class UpdateOnSaleStringListListener extends StringOrListHandler {

    public final UpdateMechanismCourseOnSaleActivity activity;

    public UpdateOnSaleStringListListener(UpdateMechanismCourseOnSaleActivity activity) {this.activity = activity;}

    @Override
    public void consumeStrings(List<String> list) {
        // Only the list path is overridden: a photo taken comes to it as a list of one. The picked
        // intro pictures are passed to setupPictureIntro.
        activity.setupPictureIntro(list);
    }
}
