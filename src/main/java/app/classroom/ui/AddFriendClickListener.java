/*
 * On click, closes the shared ApiClient popup and shows the add-friend success tip through
 * CommonUtils.showTip, passing the stored context twice.
 */
package app.classroom.ui;

import android.content.Context;
import android.view.View;

import app.common.CommonUtils;
import app.net.ApiClient;
import app.ui.text.SafeClickListener;
import com.jaltelin.qmore.R;

public final class AddFriendClickListener extends SafeClickListener {

    public final Context context;

    public AddFriendClickListener(Context context) {
        this.context = context;
    }

    @Override
    public void onSingleClick(View v) {
        ApiClient.popup.dismiss();
        CommonUtils.showTip(context, R.string.add_friend_tip_success, context);
    }

}
