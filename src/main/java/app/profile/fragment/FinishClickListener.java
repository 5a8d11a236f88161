/*
 * Builds the profile's social preferences from the state held in SocialContactFragment and sends
 * them to the server when the finish button is tapped. onClick walks the fragment's selected type
 * indices in the order they were chosen. It turns each index into one SocialContactEntity by
 * joining that type's list with '/', serializes the resulting list with JsonUtils, and wraps it
 * with the user id and token in a JSON request. The request goes through ApiClient's
 * insertUserPreference. InsertInfoCallback receives the reply with this listener as its owner,
 * which is how it reaches the fragment's activity.
 */
package app.profile.fragment;

import android.view.View;

import app.net.ApiClient;

import app.base.util.JsonUtils;
import app.base.util.user.UserManager;

import app.common.CommonUtils;

import com.pelvelin.base_lib.db.LanguageEntity;
import com.pelvelin.base_lib.model.request.SocialContactEntity;

import okhttp3.RequestBody;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class FinishClickListener implements View.OnClickListener {
    /**
     * Read through the fragment's static getters on every click, so the request reflects whatever
     * selections exist when the button is tapped.
     */
    public final SocialContactFragment fragment;

    public FinishClickListener(final SocialContactFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(final View v) {

        // Each index in selectedTypes yields exactly one list entry, so entityList matches the
        // selections in length and order; choosing languages and then friends gives [languages
        // entity, friends entity].
        int i = 0;
        final List<SocialContactEntity> entityList = new ArrayList<>();
        SocialContactEntity socialContactEntity;
        while (i < SocialContactFragment.getSelectedTypes(fragment).size()) {
            // The cast holds because the fragment only adds Integer values, the same indices 0 to
            // 3 that the adapter uses as positions.
            switch ((Integer) SocialContactFragment.getSelectedTypes(fragment).get(i)) {
                case 0: {//交友
                    StringBuffer hopeLanguage = new StringBuffer();
                    // Joins with '/' and leaves no trailing separator: ["a", "b", "c"] becomes
                    // "a/b/c", and a null or empty list leaves an empty string rather than null.
                    if (SocialContactFragment.getFriendInterests(fragment) != null && SocialContactFragment.getFriendInterests(fragment).size() > 0) {
                        for (int j = 0; j < SocialContactFragment.getFriendInterests(fragment).size(); j++) {
                            hopeLanguage.append(SocialContactFragment.getFriendInterests(fragment).get(j));
                            if (j < SocialContactFragment.getFriendInterests(fragment).size() - 1) {
                                hopeLanguage.append("/");
                            }
                        }
                    }
                    StringBuffer friendNeeds = new StringBuffer();
                    if (SocialContactFragment.getFriendTags(fragment) != null && SocialContactFragment.getFriendTags(fragment).size() > 0) {
                        for (int j = 0; j < SocialContactFragment.getFriendTags(fragment).size(); j++) {
                            friendNeeds.append(SocialContactFragment.getFriendTags(fragment).get(j));
                            if (j < SocialContactFragment.getFriendTags(fragment).size() - 1) {
                                friendNeeds.append("/");
                            }
                        }
                    }
                    // Only this entity passes the free text, pageType and maxCount; the joined
                    // interests go in the second argument and the joined tags in the third.
                    socialContactEntity = new SocialContactEntity(SocialContactFragment.getFriendText(fragment), hopeLanguage.toString(),
                            friendNeeds.toString(), CommonUtils.getCurrentUserId(), SocialContactFragment.getCategory(fragment), SocialContactFragment.getPageType(fragment)
                            , SocialContactFragment.getMaxCount(fragment), "交友拍拖", null, null);
                    break;
                }
                case 1: {//外语
                    StringBuffer languages = new StringBuffer();
                    if (SocialContactFragment.getLanguageEntities(fragment) != null && SocialContactFragment.getLanguageEntities(fragment).size() > 0) {
                        for (int j = 0; j < SocialContactFragment.getLanguageEntities(fragment).size(); j++) {
                            // Languages are joined by each LanguageEntity's getCode value, and the
                            // joined string goes in the ninth constructor argument.
                            languages.append(((LanguageEntity) SocialContactFragment.getLanguageEntities(fragment).get(j)).getCode());
                            if (j < SocialContactFragment.getLanguageEntities(fragment).size() - 1) {
                                languages.append("/");
                            }
                        }
                    }
                    socialContactEntity = new SocialContactEntity(null, null, null,
                            CommonUtils.getCurrentUserId(), SocialContactFragment.getCategory(fragment), null, null, "外语学习",
                            languages.toString(), null);
                    break;
                }
                case 2: {//境外互助
                    StringBuffer country = new StringBuffer();
                    if (SocialContactFragment.getCountryNames(fragment) != null && SocialContactFragment.getCountryNames(fragment).size() > 0) {
                        for (int j = 0; j < SocialContactFragment.getCountryNames(fragment).size(); j++) {
                            country.append(SocialContactFragment.getCountryNames(fragment).get(j));
                            if (j < SocialContactFragment.getCountryNames(fragment).size() - 1) {
                                country.append("/");
                            }
                        }
                    }
                    // Country names reuse the second argument slot that the friends entity uses
                    // for interests.
                    socialContactEntity = new SocialContactEntity(null, country.toString(), null,
                            CommonUtils.getCurrentUserId(), SocialContactFragment.getCategory(fragment), null, null, "境外互助",
                            null, null);
                    break;
                }
                case 3: {//商业互助
                    StringBuffer commercialTypes = new StringBuffer();
                    if (SocialContactFragment.getCommercialTags(fragment) != null && SocialContactFragment.getCommercialTags(fragment).size() > 0) {
                        for (int j = 0; j < SocialContactFragment.getCommercialTags(fragment).size(); j++) {
                            commercialTypes.append(SocialContactFragment.getCommercialTags(fragment).get(j));
                            if (j < SocialContactFragment.getCommercialTags(fragment).size() - 1) {
                                commercialTypes.append("/");
                            }
                        }
                    }
                    StringBuffer commercialTimes = new StringBuffer();
                    if (SocialContactFragment.getCommercialExtras(fragment) != null && SocialContactFragment.getCommercialExtras(fragment).size() > 0) {
                        for (int j = 0; j < SocialContactFragment.getCommercialExtras(fragment).size(); j++) {
                            commercialTimes.append(SocialContactFragment.getCommercialExtras(fragment).get(j));
                            if (j < SocialContactFragment.getCommercialExtras(fragment).size() - 1) {
                                commercialTimes.append("/");
                            }
                        }
                    }
                    // Commercial tags fill the second argument and the joined extras fill the last
                    // one, which no other type sets.
                    socialContactEntity = new SocialContactEntity(null, commercialTypes.toString(), null, CommonUtils.getCurrentUserId(),
                            SocialContactFragment.getCategory(fragment), null,
                            null, "商业互助", null, commercialTimes.toString());
                    break;
                }
                // Any index outside 0 to 3 adds a null element, so the list still has one entry
                // per selection.
                default: {
                    socialContactEntity = null;
                    break;
                }
            }
            entityList.add(socialContactEntity);
            i++;
        }
        // The list becomes a JSON string here, so the request carries entityList as a string value
        // rather than as a nested array.
        final String entityListJson = JsonUtils.toJson(entityList);
        CommonUtils.log("finish entityList = ", entityListJson);
        final Integer userId = CommonUtils.getUserId();
        final String userToken = UserManager.getInstance().getUserToken();
        final InsertInfoCallback insertCallback = new InsertInfoCallback(this, null);
        final JSONObject jsonObject = new JSONObject();

        try {
            // putOpt skips null values, so preference never appears in the body, and user_id or
            // token are dropped if null; a JSONException only prints its trace and the request is
            // still sent with whatever was added.
            jsonObject.putOpt("user_id", userId);
            jsonObject.putOpt("token", userToken);
            jsonObject.putOpt("type", "社交");
            jsonObject.putOpt("preference", null);
            jsonObject.putOpt("entityList", entityListJson);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The body text is jsonObject.toString(); CommonUtils derives the media type from the
        // object and the given content type.
        final RequestBody requestBody = RequestBody.create(CommonUtils.toMediaType(jsonObject, CommonUtils.newBuilder("requestBody-json:"),
                "application/json; charset=utf-8"), jsonObject.toString());
        // Starts the call and returns at once; insertCallback handles the outcome.
        JsonUtils.subscribe(ApiClient.getService().insertUserPreference(requestBody), insertCallback);
    }
}
