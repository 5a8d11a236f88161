/*
 * Closes the anchored popup and opens SaleOnCourseOrderActivity for the signed-in user.
 */
package app.classroom.ui;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.jaltelin.qmore.module.me.activity.order.SaleOnCourseOrderActivity;

import app.ui.animation.ThrottledClickListener;
import app.ui.animation.popup.AnchoredPopup;
import app.base.util.user.UserManager;

public final class SaleCourseOrderClickListener extends ThrottledClickListener {
	public final AnchoredPopup dialog;
	public final Context context;

	public SaleCourseOrderClickListener(AnchoredPopup dialog, Context context) {
		this.dialog = dialog;
		this.context = context;
	}

	@Override
	public void onNoDoubleClick(View v) {
		this.dialog.dismiss();
		Intent intent = new Intent(this.context, SaleOnCourseOrderActivity.class);
		// The user id goes in as a string extra under "user_id"; UserManager must hold user info
		// at this point, or getUser_id is called on null.
		intent.putExtra("user_id", String.valueOf(UserManager.getInstance().getUserInfoEntity().getUser_id()));
		this.context.startActivity(intent);
	}
}
