/*
 * Opens the teacher settlement screen in modify mode with the shown teacher's data. The target
 * activity is set up through static fields just before launch. It is then started with the master
 * info as JSON under "key_master_info" and request code 100, which BasicInfoFragment handles by
 * fetching again.
 */
package app.teacher.privateedu;

import android.view.View;

import app.base.util.JsonUtils;
import app.ui.text.SafeClickListener;

import com.jaltelin.qmore.module.me.activity.indentifycenter.SettlePrivateAssistantTeacherActivity;

public class EditFooterClickListener extends SafeClickListener {
    public final BasicInfoFragment fragment;

    public EditFooterClickListener(BasicInfoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSingleClick(View v) {
        SettlePrivateAssistantTeacherActivity.modifyMode = true;
        SettlePrivateAssistantTeacherActivity.userId = String.valueOf(BasicInfoFragment.getUserId(fragment));
        SettlePrivateAssistantTeacherActivity.mechanismId = BasicInfoFragment.getTeacherId(fragment);
        fragment.startActivityForResult(SettlePrivateAssistantTeacherActivity.class, "key_master_info", JsonUtils.toJson(BasicInfoFragment.getMasterInfo(fragment)), 100);
    }
}
