/*
 * Copy action of ClassicalCourseSiteDialog: on click it puts the site view's text on the system
 * clipboard, closes the dialog and shows a success toast.
 */
package app.classroom.ui;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.jaltelin.qmore.R;

import app.ui.animation.ThrottledClickListener;
import app.common.CommonUtils;

public class CopyPlayerIdListener extends ThrottledClickListener {
	public final ClassicalCourseSiteDialog dialog;
	public final TextView siteView;

	public CopyPlayerIdListener(ClassicalCourseSiteDialog classicalCourseSiteDialog, TextView siteView) {
		this.dialog = classicalCourseSiteDialog;
		this.siteView = siteView;
	}

	@Override
	public void onNoDoubleClick(View v) {
		//复制地址
		ClipData mClipData = ClipData.newPlainText("playerId", siteView.getText().toString());
		// The clipboard service comes from resourceContext, not from the dialog.
		ClipboardManager cm = (ClipboardManager) dialog.resourceContext.getSystemService(Context.CLIPBOARD_SERVICE);
		// 将ClipData内容放到系统剪贴板里。
		cm.setPrimaryClip(mClipData);
		// The dialog closes before the toast, and the toast uses resourceContext rather than the dialog.
		dialog.dismiss();
		CommonUtils.showToast(dialog.resourceContext, R.string.Copy_success, dialog.resourceContext);
	}
}
