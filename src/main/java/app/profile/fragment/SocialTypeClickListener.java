/*
 * Opens the picker screen for the tapped category. Friends and commercial aid first store the
 * fragment in a static field of the target activity. Languages (request 100) and countries (101)
 * are started for results that the fragment's onActivityResult reads.
 */
package app.profile.fragment;

import android.view.View;

import app.ui.text.SafeClickListener;

import com.jaltelin.qmore.module.me.activity.editinfo.CommercialMutualAssistanceActivity;
import com.jaltelin.qmore.module.me.activity.editinfo.CountryMultiSelectActivity;
import com.jaltelin.qmore.module.me.activity.editinfo.MakingFriendsActivity;
import com.jaltelin.qmore.module.me.activity.fennenex.LanguageMultiSelectActivity;

/**
 * 描述: 点击事件
 */
public class SocialTypeClickListener extends SafeClickListener {
    public final int type;

    public SocialTypeClickListener(final SocialContactAdapter adapter, final int type) {
        this.adapter = adapter;
        this.type = type;
    }

    public final SocialContactAdapter adapter;

    @Override
    public void onSingleClick(final View v) {
        // Type is the adapter position, so only 0 to 3 do anything; friends opens without a
        // request code, and commercial aid uses 102.
        switch (type) {
            case 0: {
                MakingFriendsActivity.profileUpdater = adapter.fragment;
                adapter.fragment.startActivity(MakingFriendsActivity.class);
                break;
            }
            case 1: {
                adapter.fragment.startActivityForResult(LanguageMultiSelectActivity.class, 100);
                break;
            }
            case 2: {
                adapter.fragment.startActivityForResult(CountryMultiSelectActivity.class, 101);
                break;
            }
            case 3: {
                CommercialMutualAssistanceActivity.selectCallback = adapter.fragment;
                adapter.fragment.startActivityForResult(CommercialMutualAssistanceActivity.class, 102);
                break;
            }
        }
    }
}
