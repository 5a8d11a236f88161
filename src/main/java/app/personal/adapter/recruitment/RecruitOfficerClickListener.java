/*
 * Click handler for the empty-list button of ForeignTeacherAdapter: on a click it reads the
 * adapter's activity field as it is at that moment and asks that activity to show its share-poster
 * dialog, doing nothing when the field is null.
 */
package app.personal.adapter.recruitment;

import android.view.View;

import app.ui.animation.ThrottledClickListener;

import com.jaltelin.qmore.module.me.activity.foreignTeacherRecruitmentOfficer.ForeignTeacherRecruitmentOfficerActivity;

public class RecruitOfficerClickListener extends ThrottledClickListener {
    /**
     * Holding the adapter rather than the activity means a later change to the adapter's activity
     * field is seen on the next click.
     */
    public final ForeignTeacherAdapter adapter;

    public RecruitOfficerClickListener(ForeignTeacherAdapter foreignTeacherAdapter) {
        this.adapter = foreignTeacherAdapter;
    }

    @Override
    public void onNoDoubleClick(View view) {
        ForeignTeacherRecruitmentOfficerActivity foreignTeacherRecruitmentOfficerActivity = this.adapter.activity;
        if (foreignTeacherRecruitmentOfficerActivity != null) {
            foreignTeacherRecruitmentOfficerActivity.showSharePosterDialog();
        }
    }
}
