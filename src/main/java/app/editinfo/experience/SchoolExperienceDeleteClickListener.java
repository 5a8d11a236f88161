package app.editinfo.experience;

import android.view.View;

import com.jaltelin.qmore.R;
import com.jaltelin.qmore.module.me.activity.editinfo.EditSchoolExperienceActivity;
import b.t.da;
import app.ui.text.SafeClickListener;

public class SchoolExperienceDeleteClickListener extends SafeClickListener {
    public final EditSchoolExperienceActivity activity;

    public SchoolExperienceDeleteClickListener(EditSchoolExperienceActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSingleClick(View v) {
        da.a(activity, "", activity.getResources().getString(R.string.Confirm_Delete), activity.getResources().getString(R.string.cancel), activity.getResources().getString(R.string.sure), new SchoolExperienceDeleteConfirmListener(this));
    }
}
