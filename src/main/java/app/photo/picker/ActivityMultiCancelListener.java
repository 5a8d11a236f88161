/*
 * Handles the cancel button of the multi-picture dialog by dismissing whatever dialog
 * JsonUtils.selectDialog currently holds.
 */
package app.photo.picker;

import android.view.View;

import app.base.util.JsonUtils;

public class ActivityMultiCancelListener implements View.OnClickListener {
    public ActivityMultiCancelListener(ActivityMultiSelectPicPresenter presenter) {
    }

    @Override
    public void onClick(View v) {
        //取消
        JsonUtils.selectDialog.dismiss();
    }
}
