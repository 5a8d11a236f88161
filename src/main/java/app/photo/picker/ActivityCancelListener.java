/*
 * Handles the cancel button of the single-picture dialog by dismissing the dialog kept in
 * JsonUtils.selectDialog.
 */
package app.photo.picker;

import android.view.View;

import app.base.util.JsonUtils;

public class ActivityCancelListener implements View.OnClickListener {
    public ActivityCancelListener(ActivitySelectPicPresenter presenter) {
    }

    @Override
    public void onClick(View v) {
        //取消
        JsonUtils.selectDialog.dismiss();
    }
}
