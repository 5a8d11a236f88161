/*
 * Click listener that does nothing: the constructor ignores its fragment argument and a single
 * click has no effect.
 */
package app.home.list;

import android.view.View;

import app.ui.text.SafeClickListener;

public class PlaceholderClickListener extends SafeClickListener {

	public PlaceholderClickListener(PrivateEducationFragment fragment) {
	}

	@Override
	public void onSingleClick(View v) {

	}
}
