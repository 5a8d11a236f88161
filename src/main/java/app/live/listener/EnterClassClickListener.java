/*
 * On click, opens an input dialog through JsonUtils with an empty string and the
 * FirstEnterClassDialog's dialog_first_enter_class_rl view; the typed value goes to
 * InviteConfirmListener, which sends it to the server.
 */
package app.live.listener;

import android.view.View;

import com.jaltelin.qmore.R;
import app.base.util.JsonUtils;
import app.ui.text.SafeClickListener;

public class EnterClassClickListener extends SafeClickListener {

    public final FirstEnterClassDialog dialog;

    public EnterClassClickListener(FirstEnterClassDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onSingleClick(View view) {
        JsonUtils.showInputDialog(dialog.activity, "", dialog.findViewById(R.id.dialog_first_enter_class_rl), new InviteConfirmListener(this));
    }
}
