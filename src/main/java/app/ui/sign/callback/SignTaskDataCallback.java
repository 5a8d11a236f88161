/*
 * Handles the sign-in task list response. It removes the three curious-type tasks from the
 * returned list in place, then installs a new SignTaskListAdapter on the task list. The adapter
 * keeps this callback as its owner so that rows can reach the activity.
 */
package app.ui.sign.callback;

import com.jaltelin.qmore.R;
import com.jaltelin.qmore.module.me.activity.sign.SignDayListActivity;
import com.pelvelin.base_lib.model.UserGoldTypeModel;

import java.util.Iterator;
import java.util.List;

import app.api.HttpCallback;
import app.ui.BaseView;

public class SignTaskDataCallback extends HttpCallback {
    public final SignDayListActivity activity;

    public SignTaskDataCallback(SignDayListActivity signDayListActivity, BaseView baseView) {
        super(baseView);
        this.activity = signDayListActivity;
    }

    @Override
    public void onSuccess(Object result) {
        // The raw callback hands over an Object, so the cast assumes a UserGoldTypeModel. A null
        // list skips filtering and goes to the adapter unchanged.
        List data = ((UserGoldTypeModel) result).getData();
        if (data != null) {
            // Remove the curious-type tasks before showing the list
            Iterator it = data.iterator();
            // Removal goes through the iterator, so the list can shrink during the walk without a
            // ConcurrentModificationException.
            while (it.hasNext()) {
                String type = ((UserGoldTypeModel.UserGoldTypeEntity) it.next()).getType();
                // 65535 marks "no match". The hash is only a first filter, and equals must confirm
                // it, so another type whose hash collides is kept.
                char removedIndex = 65535;
                // A task with a null type throws NullPointerException here.
                int hashCode = type.hashCode();
                if (hashCode != 221309968) {
                    if (hashCode != 1055892556) {
                        if (hashCode == 1849447127 && type.equals("curious_interaction")) {
                            removedIndex = 0;
                        }
                    } else if (type.equals("release_curious")) {
                        removedIndex = 1;
                    }
                } else if (type.equals("curious_viewpoint")) {
                    removedIndex = 2;
                }
                // Each of the three matches leads to removal; every other type stays in display
                // order.
                if (removedIndex == 0 || removedIndex == 1 || removedIndex == 2) {
                    it.remove();
                }
            }
        }
        this.activity.rvTask.setAdapter(new SignTaskListAdapter(this, R.layout.item_sign_task, this.activity, data));
    }
}
