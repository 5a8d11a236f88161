/*
 * Single-choice language dialog whose chosen value travels through two one-slot arrays. The
 * adapter's language listener (StringArrayPairHolder) and the sure button's
 * TeachLanguageSureListener share the same arrays, so whatever is stored in slot 0 is what the
 * sure button reads and passes on. Cancel closes the dialog through DismissClick.
 */
package app.classroom.ui;

import android.content.Context;

import com.jaltelin.qmore.R;
import androidx.recyclerview.widget.RecyclerView;
import com.pelvelin.base_lib.ui.widget.recyclerview.RecyclerViewFixed;

import java.util.List;

import app.ui.animation.dialog.CustomDialog;
import app.teaching.appointment.LanguageAdapter;

/**
 * Single-choice teaching-language dialog. context builds the dialog, while resourceContext is used for
 * the adapter and toasts.
 */
public final class TeachLanguageSelectDialog extends CustomDialog {
	public final Context resourceContext;
	public final List languageList;
	/**
	 * Receives onShare with the chosen language and code; when it is null, the sure button only
	 * closes the dialog.
	 */
	public final ShareCallback listener;

	public TeachLanguageSelectDialog(Context context, Context resourceContext, List languageList, ShareCallback shareCallback) {
		super(context);
		this.resourceContext = resourceContext;
		this.languageList = languageList;
		this.listener = shareCallback;
	}

	@Override
	public void initViews() {
		RecyclerViewFixed recyclerViewFixed = (RecyclerViewFixed) findViewById(R.id.dialog_muti_teach_language_select_rv);

		recyclerViewFixed.setOrientation(RecyclerView.VERTICAL);
		recyclerViewFixed.setScrollEnabled(false);

		// This local languageList shadows the field: the adapter below gets the field
		// (this.languageList) holding the choices, while the listeners get this one-slot array.
		final String[] languageList = new String[1];
		final String[] codeList = new String[1];

		LanguageAdapter languageAdapter = new LanguageAdapter(R.layout.item_dialog_language, resourceContext, this.languageList);
		languageAdapter.setOnLanguageListener(new StringArrayPairHolder(this, languageList, codeList));
		recyclerViewFixed.setAdapter(languageAdapter);

		findViewById(R.id.dialog_muti_teach_language_select_tv_cancel).setOnClickListener(new DismissClick(this));
		findViewById(R.id.dialog_muti_teach_language_select_tv_sure).setOnClickListener(new TeachLanguageSureListener(this, languageList, codeList));
	}

	@Override
	public int getLayoutId() { return R.layout.dialog_muti_teach_language_select; }
}
