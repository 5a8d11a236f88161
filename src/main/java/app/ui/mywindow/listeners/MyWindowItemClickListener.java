/*
 * Carries out the choice made in the window's pop-up menu, picked by item position. Position 0
 * shows the course site dialog and 1 opens AddSaleCourseActivity for a result. Position 2 opens
 * master appointment entry when the user has a mechanism, and 3 opens the sell records. Any other
 * position does nothing. The activity and its user and mechanism ids always come through the
 * owning click listener.
 */
package app.ui.mywindow.listeners;

import android.app.Dialog;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import app.classroom.ui.ClassicalCourseSiteDialog;
import app.ui.animation.dialog.DialogHelper;
import app.ui.animation.dialog.CustomDialog;
import app.ui.popupmenu.OnMenuItemClickListener;

import com.jaltelin.qmore.module.home.activity.live.AddSaleCourseActivity;
import com.jaltelin.qmore.module.me.activity.mechanism.InsertMechanismMasterAppointmentActivity;
import com.jaltelin.qmore.module.me.activity.mywindow.MyWindowActivity;

/**
 * <p>功能：弹出框的子项目被点击时触发 </p>
 */
public class MyWindowItemClickListener implements OnMenuItemClickListener {

    public final MyWindowClickListener owner;

    public MyWindowItemClickListener(MyWindowClickListener owner) {
        this.owner = owner;
    }

    @Override
    public void onItemClick(View view, int position) {
        switch (position){
            case 0: {
                final MyWindowActivity activity = owner.activity;
                // Only one site dialog is kept, in the shared DialogHelper.siteDialog. A visible
                // earlier one is dismissed before it is replaced, so two never stack.
                Dialog shownDialog = DialogHelper.siteDialog;
                if(shownDialog != null && shownDialog.isShowing()){
                    shownDialog.dismiss();
                }

                // The activity is passed both as the dialog's context and as its third argument.
                DialogHelper.siteDialog = new ClassicalCourseSiteDialog(activity, "http://www.course.example/#/ClassList?path=ClassList",activity);
                // Width ratio and outside-touch cancelling are set before show(), on the same
                // instance just stored in siteDialog.
                DialogHelper.siteDialog.setWidthRatio(0.768f);
                CustomDialog dialog = DialogHelper.siteDialog;
                dialog.cancelOnTouchOutside=true;
                dialog.show();
            }break;
            case 1: {
                // The user and mechanism ids are read from the activity at click time, so they
                // reflect its current state.
                Intent intent = new Intent(owner.activity, AddSaleCourseActivity.class);
                intent.putExtra("user_id", MyWindowActivity.getUserId(owner.activity));
                intent.putExtra("mechanism_id", MyWindowActivity.getMechanismId(owner.activity));
                // Request code 100 here and 101 in position 2 let the activity's onActivityResult
                // tell the two returning screens apart.
                owner.activity.startActivityForResult(intent, 100);
            }
                break;
            case 2: {
                // A null, "" or "0" mechanism id is treated as no mechanism. This item then falls back
                // to the sell records, exactly as position 3 does.
                if (!TextUtils.isEmpty(MyWindowActivity.getMechanismId(owner.activity)) && !"0".equals(MyWindowActivity.getMechanismId(owner.activity))) {
                    // Sends the same two extras as position 1, but uses request code 101.
                    Intent intent = new Intent(owner.activity, InsertMechanismMasterAppointmentActivity.class);
                    intent.putExtra("user_id", MyWindowActivity.getUserId(owner.activity));
                    intent.putExtra("mechanism_id", MyWindowActivity.getMechanismId(owner.activity));
                    owner.activity.startActivityForResult(intent, 101);
                } else {
                    MyWindowActivity.openSellRecordsFrom(owner.activity);
                }
            }
            break;
            case 3: {
                MyWindowActivity.openSellRecordsFrom(owner.activity);
            }
            break;
        }
    }
}
