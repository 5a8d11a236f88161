/*
 * Debounced click handler, through SafeClickListener's onSingleClick, that opens
 * LiveClassArrangeActivity from the home fragment; the fragment attaches it to its floating action
 * button.
 */
package app.home.group;

import android.view.View;

import com.jaltelin.qmore.module.home.activity.classSelect.LiveClassArrangeActivity;

import app.ui.text.SafeClickListener;

public class CreateClassClickListener extends SafeClickListener {
    public final LiveClassHomeFragment fragment;

    public CreateClassClickListener(LiveClassHomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSingleClick(View view) {
        fragment.startActivity(LiveClassArrangeActivity.class);
    }
}
