/*
 * Routes a throttled edit tap on a teacher by status. Status 1 only shows a toast that the status
 * cannot be changed, status 3 opens MechanismModifyTeacherSettledInfoActivity with the teacher as
 * JSON, and any other status opens TeacherIdentityUpdateActivity with the master info as JSON.
 */
package app.teaching.appointment;

import android.content.Intent;
import android.view.View;

import com.jaltelin.qmore.R;
import com.jaltelin.qmore.module.me.activity.mechanism.MechanismModifyTeacherSettledInfoActivity;
import com.jaltelin.qmore.module.me.activity.mechanism.TeacherIdentityUpdateActivity;
import com.pelvelin.base_lib.model.MasterinfoBean;
import com.pelvelin.base_lib.model.personal.MechanismMastersModel;

import app.base.util.JsonUtils;
import app.base.util.ToastUtils;
import app.ui.animation.ThrottledClickListener;

public class TeacherEditClickListener extends ThrottledClickListener {

    public final MechanismMasterAdapter owner;
    public final int status;
    public final MechanismMastersModel.MechanismMastersEntity teacher;
    public final MasterinfoBean masterInfo;

    public TeacherEditClickListener(MechanismMasterAdapter owner,int status, MechanismMastersModel.MechanismMastersEntity teacher, MasterinfoBean masterInfo) {
        this.owner = owner;
        this.status = status;
        this.teacher = teacher;
        this.masterInfo = masterInfo;
    }

    @Override
    public void onNoDoubleClick(View view) {
        // Status 1 returns before any intent is built.
        if(status == 1){
            ToastUtils.show(owner.context,owner.context.getResources().getString(R.string.The_current_teacher_status_cannot_be_changed));
            return ;
        }
        // Both targets read their input from the data extra, but status 3 serializes the whole
        // teacher entity while the other path serializes only the MasterinfoBean given to the
        // constructor.
        if(status == 3){
            Intent intent = new Intent(owner.context,MechanismModifyTeacherSettledInfoActivity.class);
            intent.putExtra("data", JsonUtils.toJson(teacher));
            owner.context.startActivity(intent);
        }else{
            Intent intent = new Intent(owner.context,TeacherIdentityUpdateActivity.class);
            intent.putExtra("data",JsonUtils.toJson(masterInfo));
            owner.context.startActivity(intent);
        }
    }

}
