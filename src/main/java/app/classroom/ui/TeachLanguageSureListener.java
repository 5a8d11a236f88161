/*
 * Sure button of TeachLanguageSelectDialog: passes slot 0 of the shared language and code arrays
 * to the dialog's listener, then closes the dialog.
 */
package app.classroom.ui;

import android.text.TextUtils;
import android.view.View;

import com.jaltelin.qmore.R;

import app.ui.text.SafeClickListener;
import app.common.CommonUtils;

public class TeachLanguageSureListener extends SafeClickListener {
	public final TeachLanguageSelectDialog dialog;
	public final String[] languages;
	public final String[] codes;

	public TeachLanguageSureListener(TeachLanguageSelectDialog teachLanguageSelectDialog, String[] languages, String[] codes) {
		this.dialog = teachLanguageSelectDialog;
		this.languages = languages;
		this.codes = codes;
	}

	@Override
	public void onSingleClick(View v) {
		if (dialog.listener != null) {
			// A null or empty language shows a toast and returns before dismiss, so the dialog
			// stays open; with no listener set, the choice is not checked and the dialog just
			// closes.
			if (TextUtils.isEmpty(languages[0])) {
				CommonUtils.showToast(dialog.resourceContext, R.string.Please_choose_Teaching_language, dialog.resourceContext);
				return;
			}
			dialog.listener.onShare(v, languages[0], codes[0]);
		}
		dialog.dismiss();
	}
}
