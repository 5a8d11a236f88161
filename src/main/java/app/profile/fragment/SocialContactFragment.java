/*
 * Shows the four social preference categories as a two-column grid and holds everything the user
 * picks for them. Picker results arrive either through onActivityResult (languages, countries) or
 * through addFriendSelection and addCommercialSelection. Each path stores the data, records the
 * category index in selectedTypes and calls initAdapter so the grid redraws with the new checked
 * state. SocialContactAdapter and FinishClickListener read this state back through the static
 * getters, and the finish button's listener turns it into the upload request.
 */
package app.profile.fragment;

import android.content.Intent;
import android.view.View;

import app.base.util.JsonUtils;

import app.base.adapter.HeaderAdapter;
import app.view.fragment.BaseRecyclerFragment;

import com.jaltelin.qmore.R;
import com.pelvelin.base_lib.db.LanguageEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * 描述:社交
 */
public class SocialContactFragment extends BaseRecyclerFragment<HeaderAdapter> {
    public static final String TAG = "g";
    /**
     * Indexed by category position, so the order must stay aligned with the titles added in
     * initData: friends, languages, overseas aid, commercial aid.
     */
    public int[] checkedIcons = {R.mipmap.making_friends_check, R.mipmap.language_learning_check, R.mipmap.overseas_mutual_aid_check,
            R.mipmap.commercial_mutual_assistance_check};
    public int[] uncheckedIcons = {R.mipmap.making_friends_uncheck, R.mipmap.language_learning_uncheck, R.mipmap.overseas_mutual_aid_uncheck,
            R.mipmap.commercial_mutual_assistance_uncheck};
    public List<String> titles;
    public List<LanguageEntity> languageEntities;
    public List<String> countryNames;
    public List<Integer> typeSelections = new ArrayList<>();
    /**
     * Category indices in the order the user first chose them, kept free of duplicates by the
     * contains checks; this order decides the order of the entities sent on finish.
     */
    public List<Integer> selectedTypes = new ArrayList<>();
    public List<String> commercialExtras;
    public List<String> commercialTags;
    public List<String> friendInterests;
    public String friendText;
    public List<String> friendTags;
    /**
     * Defaults sent with the friends entity until addFriendSelection replaces them.
     */
    public int pageType = 0;
    public int maxCount = 100;
    /**
     * Passed as the category of every entity built on finish.
     */
    public String category = "社交";

    public SocialContactFragment() {
    }

    @Override
    public void initData() {
        // Title order fixes the positions 0 to 3 that the adapter, the click listener and the
        // finish switch all treat as category types.
        titles = new ArrayList<>();
        titles.add(getResources().getString(R.string.Making_friends));
        titles.add(getResources().getString(R.string.Foreign_Language_Learning));
        titles.add(getResources().getString(R.string.Overseas_mutual_aid));
        titles.add(getResources().getString(R.string.Commercial_mutual_assistance));
        typeSelections.clear();
        // Selections start empty each time data is initialised, so nothing is checked on first
        // display.
        selectedTypes.clear();
        initAdapter();
    }

    @Override
    public void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        // Without an intent the call changes nothing, whatever the request code.
        if (data != null) {
            if (100 == requestCode) {
                // Each pick replaces the previous language list instead of merging with it; the
                // contains check stops a second pick from adding index 1 again.
                languageEntities = (List) JsonUtils.fromJson(data.getStringExtra("language"), new LanguageListToken(this).getType());
                if (!selectedTypes.contains(1)) {
                    selectedTypes.add(1);
                }
                //刷新UI
                initAdapter();
            }
            if (101 == requestCode) {
                // Countries follow the same pattern under request code 101 and are recorded as
                // category 2.
                countryNames = (List) JsonUtils.fromJson(data.getStringExtra("countryList"), new StringListToken(this).getType());
                if (!selectedTypes.contains(2)) {
                    selectedTypes.add(2);
                }
                //刷新UI
                initAdapter();
            }
        }
    }

    /**
     * Position is the item's type and is appended to selectedTypes if not already present.
     */
    public void addCommercialSelection(final int position, final List<String> tags, final List<String> extras) {
        // Tags and extras are kept as given and are joined with '/' only on finish.
        commercialTags = tags;
        commercialExtras = extras;
        if (!selectedTypes.contains(position)) {
            selectedTypes.add(position);
        }
        //刷新UI
        initAdapter();
    }

    public void addFriendSelection(final int position, final List<String> tags, final String text, final List<String> interests, int pageType, int maxCount) {
        friendTags = tags;
        if (!selectedTypes.contains(position)) {
            selectedTypes.add(position);
        }
        friendText = text;
        friendInterests = interests;
        // The parameters shadow these fields, hence this; these values travel only in the friends
        // entity.
        this.pageType = pageType;
        this.maxCount = maxCount;
        //刷新UI
        initAdapter();
    }

    @Override
    public int getSpanCount() {
        return 2;
    }

    @Override
    public int getSpace() {
        return 12;
    }

    @Override
    public HeaderAdapter createAdapter() {
        // The grid adapter is wrapped in a HeaderAdapter that also holds the picture and
        // finish-button views inflated below.
        final SocialContactAdapter socialContactAdapter = new SocialContactAdapter(this, R.layout.item_social_contact, getContext(), titles);
        final HeaderAdapter headerAdapter = new HeaderAdapter(socialContactAdapter);
        //顶部图片
        final View headView = View.inflate(getContext(), R.layout.layout_social_contact_pic, null);
        //底部完成按钮
        final View bottomView = View.inflate(getContext(), R.layout.layout_finish, null);
        headerAdapter.addView(headView);
        headerAdapter.addView(bottomView);
        // The finish button is the only place a FinishClickListener is created, so the upload
        // starts only from this view.
        bottomView.findViewById(R.id.activity_preference_tv_finish).setOnClickListener(new FinishClickListener(this));
        return headerAdapter;
    }

    /**
     * These getters return the live fields as raw types rather than copies, so callers cast the
     * elements; the per-category lists stay null until they are set.
     */
    public static List getSelectedTypes(SocialContactFragment fragment) {
        return fragment.selectedTypes;
    }

    public static int[] getCheckedIcons(SocialContactFragment fragment) {
        return fragment.checkedIcons;
    }

    public static List getLanguageEntities(SocialContactFragment fragment) {
        return fragment.languageEntities;
    }

    public static List getCountryNames(SocialContactFragment fragment) {
        return fragment.countryNames;
    }

    public static List getCommercialTags(SocialContactFragment fragment) {
        return fragment.commercialTags;
    }

    public static List getCommercialExtras(SocialContactFragment fragment) {
        return fragment.commercialExtras;
    }

    public static int[] getUncheckedIcons(SocialContactFragment fragment) {
        return fragment.uncheckedIcons;
    }

    public static List getFriendInterests(SocialContactFragment fragment) {
        return fragment.friendInterests;
    }

    public static List getFriendTags(SocialContactFragment fragment) {
        return fragment.friendTags;
    }

    public static String getFriendText(SocialContactFragment fragment) {
        return fragment.friendText;
    }

    public static String getCategory(SocialContactFragment fragment) {
        return fragment.category;
    }

    public static int getPageType(SocialContactFragment fragment) {
        return fragment.pageType;
    }

    public static int getMaxCount(SocialContactFragment fragment) {
        return fragment.maxCount;
    }
}
