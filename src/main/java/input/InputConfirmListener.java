/*
 * Handles the confirm button of an input popup. Empty input shows a toast and keeps the popup
 * open; otherwise the popup is dismissed and the text goes to the callback.
 */
package input;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import app.base.util.JsonUtils;
import app.base.util.ToastUtils;
import app.ui.animation.popup.AnchoredPopup;

public final class InputConfirmListener implements View.OnClickListener
{
    public final Context context;
    public final EditText input;
    public final AnchoredPopup dialog;
    public final InputCallback callback;

    public InputConfirmListener(EditText editText, Context context, AnchoredPopup popup, InputCallback okCallback)
    {
        input = editText;
        this.context = context;
        dialog = popup;
        callback = okCallback;
    }

    public final void onClick(View view)
    {
        String text = input.getText().toString();
        // TextUtils.isEmpty only rejects zero length, so a single space is accepted and passed on.
        if (TextUtils.isEmpty(text))
        {
            ToastUtils.show(context, "\u8BF7\u8F93\u5165\u5185\u5BB9");
            return;
        }
        dialog.dismiss();
        if (callback != null)
        {
            callback.okClicked(text);
            // The keyboard is hidden only when a callback is present.
            JsonUtils.hideKeyboard(input, context);
        }
    }
}
