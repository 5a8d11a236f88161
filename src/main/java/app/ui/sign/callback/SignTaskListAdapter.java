/*
 * Binds one sign-in task row: its title, the coin reward, a completion count and an action button.
 * The title starts as the task's own introduce text. For the five known types it is replaced by a
 * local string, chosen by mapping the type to an index and the index to a resource. When the task
 * is done the button shows Completed and is disabled; otherwise it shows Go. A click listener is
 * built on every bind for the current entity.
 */
package app.ui.sign.callback;

import android.content.Context;

import com.jaltelin.qmore.R;
import com.pelvelin.base_lib.model.UserGoldTypeModel;

import java.util.List;

import app.adapter.BaseViewHolder;
import app.base.adapter.BaseRecyclerAdapter;

public class SignTaskListAdapter extends BaseRecyclerAdapter<UserGoldTypeModel.UserGoldTypeEntity> {
    public final SignTaskDataCallback owner;

    public SignTaskListAdapter(SignTaskDataCallback signTaskDataCallback, int layoutId, Context context, List list) {
        super(layoutId, context, list);
        this.owner = signTaskDataCallback;
    }

    @Override
    public void covert(BaseViewHolder baseViewHolder, UserGoldTypeModel.UserGoldTypeEntity userGoldTypeEntity, int position) {
        // A null type makes the switch below throw NullPointerException.
        String type = userGoldTypeEntity.getType();
        // The server text is set first, so unknown types at index -1 keep it.
        baseViewHolder.setText2(R.id.item_sign_task_tv_introduce, userGoldTypeEntity.getIntroduce());
        int typeIndex;
        switch (type) {
            case "release_note":
                typeIndex = 2;
                break;
            case "note_interaction":
                typeIndex = 4;
                break;
            case "note_comment":
                typeIndex = 3;
                break;
            case "realname_authentication":
                typeIndex = 0;
                break;
            case "abroad_authentication":
                typeIndex = 1;
                break;
            default:
                typeIndex = -1;
                break;
        }
        // Index 0 is real-name, 1 abroad authentication, 2 release note, 3 note comment and 4 note
        // interaction; -1 matches no branch and leaves the title unchanged.
        if (typeIndex != 0) {
            if (typeIndex != 1) {
                if (typeIndex != 2) {
                    if (typeIndex != 3) {
                        if (typeIndex == 4) {
                            baseViewHolder.setText2(R.id.item_sign_task_tv_introduce, owner.activity.getResources().getString(R.string.dynamic_interaction));
                        }
                    } else {
                        baseViewHolder.setText2(R.id.item_sign_task_tv_introduce, owner.activity.getResources().getString(R.string.Dynamic_comment));
                    }
                } else {
                    baseViewHolder.setText2(R.id.item_sign_task_tv_introduce, this.owner.activity.getResources().getString(R.string.Release_dynamic));
                }
            } else {
                baseViewHolder.setText2(R.id.item_sign_task_tv_introduce, owner.activity.getResources().getString(R.string.type_authentication_identify));
            }
        } else {
            baseViewHolder.setText2(R.id.item_sign_task_tv_introduce, owner.activity.getResources().getString(R.string.certification));
        }
        // The reward is the coin count followed directly by the suffix with no space; a count of
        // 10 gives "10" plus the suffix string.
        baseViewHolder.setText2(R.id.item_sign_task_tv_catcoins, String.valueOf(userGoldTypeEntity.getGold_num()) + this.context.getResources().getString(R.string.cat_money));
        if (userGoldTypeEntity.isIs_complete()) {
            baseViewHolder.setText2(R.id.item_sign_task_tv_clicked, this.context.getResources().getString(R.string.Completed));
            // A disabled button does not deliver taps, so a completed task cannot be started again
            // even though a listener is still attached below.
            baseViewHolder.findView(R.id.item_sign_task_tv_clicked).setEnabled(false);
        } else {
            baseViewHolder.setText2(R.id.item_sign_task_tv_clicked, this.context.getResources().getString(R.string.Go));
            // The button is re-enabled explicitly because a holder that last showed a completed
            // task may be rebound to an open one.
            baseViewHolder.findView(R.id.item_sign_task_tv_clicked).setEnabled(true);
        }
        // The count reads as the finish string, a space, then completed/total, so one of three
        // completions shows "1/3" after the label.
        baseViewHolder.setText2(R.id.item_sign_task_tv_finish, this.context.getResources().getString(R.string.finish) + " " + userGoldTypeEntity.getCompleted_frequency() + "/" + userGoldTypeEntity.getFrequency());
        // A fresh listener on each bind ties the button to this row's entity, since a holder may
        // later be rebound to another task.
        baseViewHolder.setOnClickListener2(R.id.item_sign_task_tv_clicked, new SignTaskClickListener(this, userGoldTypeEntity));
    }
}
