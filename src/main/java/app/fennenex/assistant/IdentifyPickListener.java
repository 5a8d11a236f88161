package app.fennenex.assistant;

import app.ui.animation.picker.OptionPicker;
import app.classroom.ui.AgeGradeDictionary;

import com.jaltelin.qmore.module.me.activity.fennenex.SettleAssistantTeacherActivity;

/**
 * Shows the picked identity label and stores the matching key from the dictionary.
 */
public class IdentifyPickListener implements OptionPicker.ItemSelectListener {
    public final SettleAssistantTeacherActivity activity;
    public IdentifyPickListener(
            final SettleAssistantTeacherActivity activity){
        this.activity = activity;
    }

    @Override
    public void onItemSelected(int position, Object item) {
        String identity = (String) item;
        activity.mTvIdentify.setText(identity);
        String[] keys = AgeGradeDictionary.getInstance().identityValues;
        // position indexes identityValues, so the picker options must match that array's order and
        // length.
        SettleAssistantTeacherActivity.setIdentity(activity, keys[position]);
    }
}
