/*
 * Handles a popup entry tap. It closes the detail activity's popup, then passes the activity's
 * user id to ImFacade.addBlackList as a one-element string list.
 */
package app.lecturer.ui;

import android.view.View;

import app.im.wrapper.ImFacade;
import app.ui.text.SafeClickListener;

import com.jaltelin.qmore.module.me.activity.personalinfo.UserLiveClassLecturerDetailActivity;

import java.util.ArrayList;
import java.util.List;

public class ShareClickListener extends SafeClickListener {
    public final UserLiveClassLecturerDetailActivity activity;

    public ShareClickListener(UserLiveClassLecturerDetailActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onSingleClick(View v) {
        UserLiveClassLecturerDetailActivity.getPopupDialog(activity).dismiss();
        List<String> identifys = new ArrayList<String>();
        // String.valueOf turns the numeric id from getUserId into text, because the list holds
        // string identifiers.
        identifys.add(String.valueOf(UserLiveClassLecturerDetailActivity.getUserId(activity)));
        ImFacade.addBlackList(identifys);
    }
}
