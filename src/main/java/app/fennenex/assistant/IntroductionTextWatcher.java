/*
 * Keeps the introduction's character counter on SettleAssistantTeacherActivity current: after
 * every edit, it writes the text's length and the activity's introductionMaxLength into
 * mTvJianjieCount.
 */
package app.fennenex.assistant;

import android.text.Editable;
import android.text.TextWatcher;

import com.jaltelin.qmore.module.me.activity.fennenex.SettleAssistantTeacherActivity;

/**
 * Counts the introduction as it is typed: "length/maximum" under the field.
 */
public class IntroductionTextWatcher implements TextWatcher {
    public final SettleAssistantTeacherActivity activity;

    public IntroductionTextWatcher(SettleAssistantTeacherActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // Runs once the edit has been applied, so the count matches the final text. For example,
        // 37 characters against a maximum of 200 shows 37/200.
        activity.mTvJianjieCount.setText(s.length() + "/" + activity.introductionMaxLength);
    }
}
