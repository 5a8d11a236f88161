/*
 * Closes the chat fragment's host activity on tap; the fragment must still be attached, since
 * getActivity() is called directly.
 */
package app.chat.listener2;

import android.view.View;

import com.jaltelin.qmore.module.im.fragment.ChatFragment;

public class FinishClickListener implements View.OnClickListener{
    public final ChatFragment fragment;
    public FinishClickListener(ChatFragment fragment) {
        this.fragment = fragment;
    }
    @Override
    public void onClick(View v) {
        fragment.getActivity().finish();
    }
}
