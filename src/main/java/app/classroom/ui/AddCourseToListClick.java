/*
 * On click, closes the shared ApiClient popup and hands the course id to ImFacade.addBlackList as
 * a one-element list of strings.
 */
package app.classroom.ui;

import android.view.View;

import app.net.ApiClient;
import app.im.wrapper.ImFacade;
import app.ui.text.SafeClickListener;

import java.util.ArrayList;
import java.util.List;

public final class AddCourseToListClick extends SafeClickListener {

    public final Integer courseId;

    public AddCourseToListClick(Integer courseId) {
        this.courseId = courseId;
    }

    @Override
    public void onSingleClick(View v) {
        ApiClient.popup.dismiss();
        List<String> blackListUidList = new ArrayList<>();
        // String.valueOf turns a null Integer into the text "null", so a null id still adds one
        // entry.
        blackListUidList.add(String.valueOf(courseId));
        ImFacade.addBlackList(blackListUidList);
    }

}
