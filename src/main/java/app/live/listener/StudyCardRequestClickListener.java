/*
 * On a single tap, queries the logged-in user's class cards, page 1 with a page size of 10, and
 * hands the reply to ClassCardCallback2. That callback decides what the dialog's activity shows.
 */
package app.live.listener;

import app.common.CommonUtils;
import android.view.View;

import app.ui.text.SafeClickListener;
import app.base.util.user.UserManager;

public class StudyCardRequestClickListener extends SafeClickListener {
    public final FirstEnterClassDialog owner;

    public StudyCardRequestClickListener(FirstEnterClassDialog owner) {
        this.owner = owner;
    }


    @Override
    public void onSingleClick(View v) {
        // The callback is created with a null BaseView and keeps this listener so it can reach
        // owner.activity.
        app.net.ApiClient.queryClassCards(UserManager.getLoginUser().getUserToken(), CommonUtils.getUserId(), Integer.valueOf(1), Integer.valueOf(10), new ClassCardCallback2(this, null));
    }
}
