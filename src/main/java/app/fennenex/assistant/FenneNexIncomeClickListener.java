/*
 * A throttled click handler for a card's income figures: it starts IncomeActivity from the
 * FenneNexActivity it was built with and passes the card's master-info entity along as an extra.
 */
package app.fennenex.assistant;

import android.view.View;

import app.ui.animation.ThrottledClickListener;

import com.jaltelin.qmore.module.me.activity.fennenex.FenneNexActivity;
import com.jaltelin.qmore.module.me.activity.fennenex.IncomeActivity;
import com.pelvelin.base_lib.model.ExtraEntity;
import com.pelvelin.base_lib.model.personal.TeacherCenterMasterInfoModel;

/**
 * Opens IncomeActivity, the month's income of one master-info entity, from its card's income figures.
 */
public class FenneNexIncomeClickListener extends ThrottledClickListener {

    public final FenneNexActivity activity;
    public final TeacherCenterMasterInfoModel.TeacherCenterMasterInfoEntity entity;

    public FenneNexIncomeClickListener(FenneNexActivity activity, TeacherCenterMasterInfoModel.TeacherCenterMasterInfoEntity entity) {
        this.activity = activity;
        this.entity = entity;
    }

    @Override
    public void onNoDoubleClick(View v) {
        // The receiving screen must read the entity back under the key MASTER_INFO_KEY. The entity
        // sent is the reference held since construction, so it is not fetched again at click time.
        activity.startActivity(IncomeActivity.class, new ExtraEntity("MASTER_INFO_KEY", entity));
    }
}
