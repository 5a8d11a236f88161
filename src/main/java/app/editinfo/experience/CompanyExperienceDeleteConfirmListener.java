/*
 * Sends the delete request once the user confirms, using the logged-in user's token and the id of
 * the company entry being edited; CompanyExperienceDeleteCallback handles the reply.
 */
package app.editinfo.experience;

import com.jaltelin.qmore.module.me.activity.editinfo.EditCompanyExperienceActivity;
import app.base.util.ConfirmDialogListener;
import app.base.util.JsonUtils;
import app.net.ApiClient;

public class CompanyExperienceDeleteConfirmListener implements ConfirmDialogListener {
    public final CompanyExperienceDeleteClickListener owner;

    public CompanyExperienceDeleteConfirmListener(CompanyExperienceDeleteClickListener owner) {
        this.owner = owner;
    }

    @Override
    public void okClicked() {
        // Token and id are read when the user confirms, not when the dialog opened.
        String token = EditCompanyExperienceActivity.getLoginResult(owner.activity).getUserToken();
        Integer companyId = EditCompanyExperienceActivity.getCompanyEntity(owner.activity).getId();
        // The activity also serves as the BaseView that the HTTP callback reports to.
        CompanyExperienceDeleteCallback httpCallback = new CompanyExperienceDeleteCallback(this, owner.activity);
        JsonUtils.subscribe(ApiClient.getService().deleteUserCompany(token, companyId), httpCallback);
    }

    /**
     * Cancel sends nothing and changes no state.
     */
    @Override
    public void cancelClicked() {

    }
}
