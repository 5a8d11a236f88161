/*
 * A guarded click handler on PrivateEducationFragment that opens H5TitleActivity on the
 * private-tutoring guidelines web page. It picks the language-specific address through
 * AgeGradeDictionary and uses the localized private_guidelines title.
 */
package app.home.list;

import android.content.Intent;
import android.view.View;

import com.jaltelin.qmore.R;
import com.jaltelin.qmore.module.me.activity.Cooperation.H5TitleActivity;

import app.classroom.ui.AgeGradeDictionary;
import app.ui.text.SafeClickListener;

/**
 * Opens the private-tutoring rules page, in the app's language.
 */
public class GuidelinesClickListener extends SafeClickListener {

    public final PrivateEducationFragment fragment;

    public GuidelinesClickListener(PrivateEducationFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSingleClick(View v) {
        Intent intent = new Intent(fragment.getContext(), H5TitleActivity.class);
        // Both addresses start from the web_base_url resource and differ only in the route after
        // the hash. pickByLanguage receives the PrivateGuidelines route first and the English
        // route second.
        intent.putExtra("url", AgeGradeDictionary.getInstance().pickByLanguage(
                fragment.getString(R.string.web_base_url) + "qmore/#/PrivateGuidelines",
                fragment.getString(R.string.web_base_url) + "qmore/#/PrivateGuidelinesEnglish"));
        intent.putExtra("title", fragment.getResources().getString(R.string.private_guidelines));
        fragment.startActivity(intent);
    }
}
