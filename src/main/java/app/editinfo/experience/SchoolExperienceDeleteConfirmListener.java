/*
 * Sends the delete request once the user confirms, using the logged-in user's token and the id of
 * the school entry being edited; SchoolExperienceDeleteCallback handles the reply.
 */
package app.editinfo.experience;

import com.jaltelin.qmore.module.me.activity.editinfo.EditSchoolExperienceActivity;
import app.base.util.ConfirmDialogListener;
import app.base.util.JsonUtils;
import app.net.ApiClient;

public class SchoolExperienceDeleteConfirmListener implements ConfirmDialogListener {
    public final SchoolExperienceDeleteClickListener owner;

    public SchoolExperienceDeleteConfirmListener(SchoolExperienceDeleteClickListener owner) {
        this.owner = owner;
    }

    @Override
    public void okClicked() {
        // Token and id are read when the user confirms, not when the dialog opened.
        String token = EditSchoolExperienceActivity.getLoginResult(owner.activity).getUserToken();
        Integer schoolId = EditSchoolExperienceActivity.getSchoolEntity(owner.activity).getId();
        // The activity also serves as the BaseView that the HTTP callback reports to.
        SchoolExperienceDeleteCallback httpCallback = new SchoolExperienceDeleteCallback(this, owner.activity);
        JsonUtils.subscribe(ApiClient.getService().deleteUserSchool(token, schoolId), httpCallback);
    }

    /**
     * Cancel sends nothing and changes no state.
     */
    @Override
    public void cancelClicked() {

    }
}
