/*
 * Handles a throttled tap on a teacher in MechanismMasterAdapter. When the adapter's index is 100
 * it hands the teacher back through finishWithResult; otherwise it checks the teacher's status and
 * either shows a toast or opens FenneNexActivity for that teacher.
 */
package app.teaching.appointment;

import android.content.Intent;
import android.view.View;

import com.jaltelin.qmore.R;
import com.jaltelin.qmore.module.me.activity.fennenex.FenneNexActivity;
import com.pelvelin.base_lib.model.personal.MechanismMastersModel;

import app.base.util.ToastUtils;
import app.ui.animation.ThrottledClickListener;

public class TeacherClickListener extends ThrottledClickListener {

    public final MechanismMasterAdapter owner;
    public final MechanismMastersModel.MechanismMastersEntity teacher;
    public final int status;

    public TeacherClickListener(MechanismMasterAdapter owner,MechanismMastersModel.MechanismMastersEntity teacher,int status) {
        this.owner = owner;
        this.teacher = teacher;
        this.status = status;
    }

    @Override
    public void onNoDoubleClick(View view) {
        if(100 == owner.index){
            owner.finishWithResult(owner.context,teacher);
        }else{
            // Status 1 and status 3 stop here with the Under_review and Audit_rejected strings;
            // any other status goes on to open the activity.
            if(status == 1){
                ToastUtils.show(owner.context,owner.context.getResources().getString(R.string.Under_review));
                return ;
            }
            if(status == 3){
                ToastUtils.show(owner.context,owner.context.getResources().getString(R.string.Audit_rejected));
                return ;
            }
            String user_id = teacher.getUser_id();
            Intent intent = new Intent(owner.context, FenneNexActivity.class);
            // The activity receives the teacher's user_id and isupdate set to true.
            intent.putExtra("user_id",user_id);
            intent.putExtra("isupdate",true);
            owner.context.startActivity(intent);
        }
    }

}
