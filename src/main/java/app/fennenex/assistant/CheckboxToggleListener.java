/*
 * Flips the checked flag of an AssistantTabCheckAdapter when a row's checkbox icon is tapped,
 * redrawing the tapped icon from the flag's old value.
 */
package app.fennenex.assistant;

import android.view.View;
import android.widget.ImageView;

import com.jaltelin.qmore.R;

/**
 * 切换复选框和非复选框
 */
public class CheckboxToggleListener implements View.OnClickListener {
    public final AssistantTabCheckAdapter adapter;
    public final ImageView checkBox;

    public CheckboxToggleListener(AssistantTabCheckAdapter adapter, ImageView checkBox) {

        this.adapter = adapter;
        this.checkBox = checkBox;
    }

    @Override
    public void onClick(View v) {
        if (adapter.checked) {
            checkBox.setImageResource(R.mipmap.uncheck_state);
        } else {
            checkBox.setImageResource(R.mipmap.check_state);
        }

        // The flag is toggled after the icon is set, so the branch above reads the state from
        // before the tap. Other rows show the change only when they are rebound.
        adapter.checked = !adapter.checked;
    }
}
