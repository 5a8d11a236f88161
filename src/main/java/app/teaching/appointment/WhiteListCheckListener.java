/*
 * Toggles one whitelist entry in the adapter's selectedList by group id and swaps the captured
 * checkbox icon at once, without notifying the adapter. convert shows the same state on the next
 * bind because it reads selectedList.
 */
package app.teaching.appointment;

import android.view.View;
import android.widget.ImageView;

import com.jaltelin.qmore.R;
import com.pelvelin.base_lib.model.personal.WhiteListModel;

import java.util.List;

public class WhiteListCheckListener implements View.OnClickListener {

    public final WhiteListAdapter adapter;
    public final WhiteListModel.WhiteListEntity entity;
    /**
     * Captured at bind time; convert creates a new listener on each edit-mode bind, so this refers
     * to the row's current checkbox.
     */
    public final ImageView checkBox;

    public WhiteListCheckListener(WhiteListAdapter adapter, WhiteListModel.WhiteListEntity entity, ImageView checkBox) {
        this.adapter = adapter;
        this.entity = entity;
        this.checkBox = checkBox;
    }

    @Override
    public void onClick(View v) {
        List<WhiteListModel.WhiteListEntity> selectedList = adapter.selectedList;
        // A null selection list makes the tap do nothing.
        if (selectedList != null) {
            if (!adapter.containsGroup(selectedList, entity)) {
                adapter.selectedList.add(entity);
                checkBox.setImageResource(R.mipmap.check_state);
            } else {
                adapter.removeGroup(adapter.selectedList, entity);
                checkBox.setImageResource(R.mipmap.uncheck_state);
            }
        }
    }
}
