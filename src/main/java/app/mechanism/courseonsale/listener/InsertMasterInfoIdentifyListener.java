/*
 * Handles a new identity selection from an ItemPickerDialog: stores a code string built from the
 * chosen labels on InsertMasterInfoActivity, then shows the labels joined with slashes in
 * tvIdentify.
 */
package app.mechanism.courseonsale.listener;

import com.jaltelin.qmore.module.me.activity.mechanism.InsertMasterInfoActivity;

import java.util.List;

import app.ui.animation.picker.ItemPickerDialog.OnListChangedListener;
import app.base.util.StringUtils;

public class InsertMasterInfoIdentifyListener implements OnListChangedListener {
    public final InsertMasterInfoActivity activity;

    public InsertMasterInfoIdentifyListener(InsertMasterInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onListChanged(int index, List<String> selectIdentity) {
        // The stored code and the shown text both come from the same list, so they always describe
        // the same selection.
        InsertMasterInfoActivity.setIdentityCode(activity, InsertMasterInfoActivity.toCodeString(activity, selectIdentity));
        String identity = StringUtils.join(selectIdentity, "/");
        activity.tvIdentify.setText(identity);
    }
}
