/*
 * Shows, edits and submits a user's identity verification form, prefilled from a JSON entity
 * passed in the intent. initData fills the views and sets the commit label from the entity's
 * status. Taps go through onViewClicked, which opens a type picker, language or city screens, or
 * photo pickers; the child screens report back in onActivityResult, matched by request codes 100,
 * 101 and 102. Committing checks status and required fields, then uploads the front card photo.
 * The static helpers take the activity as a parameter, so callback classes can read and update its
 * state, upload the in-hand photo and send the save request.
 */
package com.jaltelin.qmore.module.me.activity.indentifycenter;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.net.ApiClient;

import butterknife.InjectView;
import butterknife.OnClick;

import app.identify.callback.IdIdentifyTypePickerListener;
import app.identify.callback.IdIdentifyStudentCardCallback;
import app.identify.callback.IdIdentifyHandleCardCallback;
import app.identify.callback.IdIdentifyCertUploadListener;
import app.identify.callback.IdPhotoUploadCallback;
import app.identify.callback.IdIdentifySubmitCallback;
import app.identify.callback.IdIdentifyCommitCallback;
import app.ui.animation.picker.OptionPicker;
import app.base.lib.util.ClickUtils;
import app.base.util.JsonUtils;
import app.base.util.AppSettings;
import app.base.util.FileUploader;
import app.base.util.image.ImageLoader;
import app.classroom.ui.AgeGradeDictionary;
import app.common.CommonUtils;

import com.jaltelin.qmore.R;
import com.jaltelin.qmore.module.home.activity.LanguageActivity;
import com.pelvelin.base_lib.db.LanguageEntity;
import com.pelvelin.base_lib.model.OverseasIdentityModel;
import com.pelvelin.base_lib.ui.activity.BaseTitleActivity;
import com.pelvelin.base_lib.ui.activity.CitySelectActivity;
import com.pelvelin.base_lib.ui.widget.title.CustomerTitle;
import com.makeramen.roundedimageview.RoundedImageView;

public class IdIdentifyActivity extends BaseTitleActivity {
    @InjectView(R.id.activity_identity_id_tv_identity)
    public TextView tvIdentity;
    @InjectView(R.id.activity_identity_id_et_school_name)
    public EditText etSchoolName;
    @InjectView(R.id.activity_identity_id_et_Department)
    public EditText etDepartment;
    @InjectView(R.id.activity_identity_id_et_major)
    public EditText etMajor;
    @InjectView(R.id.activity_identity_id_tv_Language_type)
    public TextView tvLanguageType;
    @InjectView(R.id.activity_identity_id_tv_Native_place)
    public TextView tvNative_place;
    @InjectView(R.id.activity_identity_id_tv_life_city)
    public TextView tvLifeCity;
    @InjectView(R.id.activity_identity_id_et_Personal_profile)
    public EditText etPersonalProfile;
    @InjectView(R.id.activity_identity_id_ll_Reasons_for_rejection)
    public LinearLayout llReasons_for_rejection;
    @InjectView(R.id.activity_identity_id_tv_Reasons_for_rejection)
    public TextView tvReasons_for_rejection;

    @InjectView(R.id.activity_identity_id_iv_id_card_fro)
    public RoundedImageView ivStudentCardFroPhoto;

    @InjectView(R.id.activity_identity_id_iv_id_card_handle)
    public RoundedImageView ivHandleStudentCardPhoto;
    @InjectView(R.id.tv_identify_id_commit)
    public TextView tvCommit;

    /**
     * Server codes in the same order as AgeGradeDictionary's names; initData turns a code into a
     * display name by index, so the two arrays must stay aligned.
     */
    public String[] identityTypes = new String[]{"student", "overseas_student", "overseas_chinese", "ethnic_chinese", "overseas_staff", "overseas_merchant", "overseas_nationality"};
    /**
     * Holds the server code rather than the display name; it is set from the entity or through
     * setIdentityType.
     */
    public String identityType;

    /**
     * The language code as sent to the server; the label on screen may be a translated value
     * instead.
     */
    public String language;
    public String nativePlace;
    public String city;
    public String refuseContent;

    /**
     * Stays null when the intent has no parsable entity; the form then starts empty and commit
     * skips the status check.
     */
    public OverseasIdentityModel.OverseasIdentityEntity identityEntity;
    /**
     * Start as the entity's stored card values and can be replaced through setCardFront and
     * setCardOnHand; the same strings go to FileUploader and to the save request.
     */
    public String cardFront;
    public String cardOnHand;

    @Override
    public int getChildLayoutId() {
        return R.layout.activity_identify_id;
    }

    @Override
    public void initTitle(CustomerTitle title) {
        CommonUtils.setTitle(this, R.string.type_authentication_identify, title);
    }

    @Override
    public void initData() {
        Intent intent = getIntent();
        if (intent != null) {
            String identityJson = intent.getStringExtra("data");
            // All prefilling below runs only when parsing yields an entity.
            identityEntity = JsonUtils.fromJson(identityJson, OverseasIdentityModel.OverseasIdentityEntity.class);
            if (identityEntity != null) {
                identityType = identityEntity.getIdentity_type();
                String schoolName = identityEntity.getSchool_name();
                String department = identityEntity.getDepartment();
                String correlatedMajor = identityEntity.getSpecialty();
                language = identityEntity.getLanguage();
                nativePlace = identityEntity.getNative_place();
                city = identityEntity.getCity();
                String brief = identityEntity.getBrief();
                cardFront = identityEntity.getCard_front();
                cardOnHand = identityEntity.getCard_onhand();

                // An empty type leaves the label blank. Otherwise the loop keeps the last matching
                // index, and an unknown code leaves index 0, showing the first dictionary name.
                // For example, "ethnic_chinese" gives index 3, so names[3] is shown.
                String identityTypeName = "";
                if (!TextUtils.isEmpty(identityType)) {
                    int identityTypeIndex = 0;
                    for (int i = 0; i < identityTypes.length; i++) {
                        if (identityType.equals(identityTypes[i])) {
                            identityTypeIndex = i;
                        }
                    }
                    identityTypeName = AgeGradeDictionary.getInstance().getNames()[identityTypeIndex];
                }
                tvIdentity.setText(identityTypeName);

                etSchoolName.setText(schoolName);
                etDepartment.setText(department);
                etMajor.setText(correlatedMajor);

                // The stored code is translated for display only in Chinese mode; otherwise the
                // raw code is shown, which matches onActivityResult's choice between value and
                // code.
                String languageLabel = language;
                if (!TextUtils.isEmpty(language)) {
                    if (AppSettings.getInstance().isChinese()) {
                        languageLabel = JsonUtils.translateLanguage(IdIdentifyActivity.this, language);
                    }
                }
                tvLanguageType.setText(languageLabel);
                tvNative_place.setText(nativePlace);
                tvLifeCity.setText(city);

                refuseContent = identityEntity.getRefuse_contect();
                tvReasons_for_rejection.setText(refuseContent);


                etPersonalProfile.setText(brief);

                // Empty card strings skip image loading and leave the views at their layout
                // defaults.
                if (!TextUtils.isEmpty(cardFront)) {
                    ImageLoader.display(this, cardFront, ivStudentCardFroPhoto);
                }
                if (!TextUtils.isEmpty(cardOnHand)) {
                    ImageLoader.display(this, cardOnHand, ivHandleStudentCardPhoto);
                }


                // Status only picks the commit label: 1 shows authenticated, 2 waiting for review
                // and 3 resubmit. Only status 3 can reveal the rejection row, and only when a
                // reason text exists; other statuses leave the label and row unchanged.
                int status = identityEntity.getStatus();
                if (1 == status) {
                    CommonUtils.setStatusText(this, R.string.authenticated, tvCommit);
                } else if (2 == status) {
                    CommonUtils.setStatusText(this, R.string.Waiting_for_Review, tvCommit);
                } else if (3 == status) {
                    CommonUtils.setStatusText(this, R.string.Resubmit, tvCommit);
                    llReasons_for_rejection.setVisibility(TextUtils.isEmpty(refuseContent) ? View.GONE : View.VISIBLE);

                }

            }
        }
    }

    /**
     * Kept so that reopening the type picker first dismisses the previous one instead of stacking
     * dialogs.
     */
    public OptionPicker identityPicker;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Dispatched before the null check, so it sees every result, including those returned
        // without data.
        JsonUtils.dispatchActivityResult(requestCode, resultCode, data);

        // Only results that carry data update fields; resultCode is not checked, so any returned
        // intent counts.
        if (data != null) {
            switch (requestCode) {
                // Matches the code used to open LanguageActivity. The entity arrives as JSON under
                // key_language; the code is stored, and the label shows the value in Chinese mode
                // and the code otherwise.
                case 100:
                    String motherLanguageJson = data.getStringExtra("key_language");
                    LanguageEntity languageEntity = JsonUtils.fromJson(motherLanguageJson, LanguageEntity.class);
                    language = languageEntity.getCode();
                    tvLanguageType.setText(AppSettings.getInstance().isChinese() ? languageEntity.getValue() : languageEntity.getCode());
                    break;
                case 101:
                    // Requests 101 and 102 both open CitySelectActivity and both return under
                    // "city"; only the request code decides whether native place or living city is
                    // updated.
                    nativePlace = data.getStringExtra("city");
                    tvNative_place.setText(nativePlace);
                    break;
                case 102:
                    city = data.getStringExtra("city");
                    tvLifeCity.setText(city);
                    break;
            }

        }
    }

    @OnClick({R.id.tv_identify_id_commit, R.id.activity_identity_id_iv_id_card_fro, R.id.activity_identity_id_iv_id_card_handle,
            R.id.activity_identity_id_tv_identity, R.id.activity_identity_id_tv_Language_type, R.id.activity_identity_id_tv_Native_place,
            R.id.activity_identity_id_tv_life_city})
    public void onViewClicked(View view) {

        int viewId = view.getId();
        // Debounced per view id, so a quick double tap on one view is ignored while other views
        // still respond.
        if (ClickUtils.isFastClick(viewId)) {
            return;
        }
        switch (viewId) {
            case R.id.activity_identity_id_tv_identity:
                if (identityPicker != null) {
                    identityPicker.dismiss();
                }
                // Uses the same dictionary names that initData indexes, so a picked position lines
                // up with identityTypes; the choice is handled by IdIdentifyTypePickerListener.
                AgeGradeDictionary instance = AgeGradeDictionary.getInstance();
                String[] names = instance.getNames();
                identityPicker = new OptionPicker<>(this, names);
                identityPicker.setOnItemPickListener(
                        new IdIdentifyTypePickerListener(this)
                );
                identityPicker.show();
                break;

            case R.id.activity_identity_id_tv_Language_type:
                // LanguageActivity reads a static flag, so single selection must be set before
                // each launch.
                LanguageActivity.isMultiSelect = false;
                startActivityForResult(LanguageActivity.class, 100);
                break;
            case R.id.activity_identity_id_tv_Native_place:
                // select_type tells CitySelectActivity to list countries here and cities for
                // request 102.
                startActivityForResult(CitySelectActivity.class, "select_type", "type_country", 101);
                break;
            case R.id.activity_identity_id_tv_life_city:
                startActivityForResult(CitySelectActivity.class, "select_type", "type_city", 102);
                break;

            case R.id.activity_identity_id_iv_id_card_fro:
                // Each card side gets its own callback, so the chosen photo goes to the matching
                // field and view.
                JsonUtils.pickPhoto(this, new IdIdentifyStudentCardCallback(this));
                break;

            case R.id.activity_identity_id_iv_id_card_handle:
                JsonUtils.pickPhoto(this, new IdIdentifyHandleCardCallback(this));
                break;

            case R.id.tv_identify_id_commit:
                // Statuses 1 and 2 block submission with the matching toast; no entity, or any
                // other status, goes on to validation.
                boolean commit = true;
                if (identityEntity != null) {
                    int status = identityEntity.getStatus();
                    if (1 == status) {
                        commit = false;
                        CommonUtils.showToast(this, R.string.authenticated, this);
                    } else if (2 == status) {
                        commit = false;
                        CommonUtils.showToast(this, R.string.Waiting_for_Review, this);
                    }
                }

                if (commit) {
                    // Stops at the first empty field in on-screen order, so only one toast
                    // appears; profile and photos are not checked here.
                    if (CommonUtils.isEmpty(tvIdentity)) {
                        commit = false;
                        CommonUtils.showToast(this, R.string.Please_select_identity, this);

                    } else if (CommonUtils.isEmpty(etSchoolName)) {
                        commit = false;
                        CommonUtils.showToast(this, R.string.xuexiaoname_tip, this);
                    } else if (CommonUtils.isEmpty(etDepartment)) {
                        commit = false;
                        CommonUtils.showToast(this, R.string.Department_tip, this);
                    } else if (CommonUtils.isEmpty(etMajor)) {
                        commit = false;
                        CommonUtils.showToast(this, R.string.major_tip, this);
                    } else if (CommonUtils.isEmpty(tvLanguageType)) {
                        commit = false;
                        CommonUtils.showToast(this, R.string.Languages_tip, this);
                    } else if (CommonUtils.isEmpty(tvNative_place)) {
                        commit = false;
                        CommonUtils.showToast(this, R.string.Native_place_tip, this);
                    } else if (CommonUtils.isEmpty(tvLifeCity)) {
                        commit = false;
                        CommonUtils.showToast(this, R.string.life_city_tip, this);
                    }
                }
                if (commit) {
                    // Only the front-photo upload starts here; its file name comes from appending
                    // .png via CommonUtils, and the listener gets the activity to carry on the
                    // flow.
                    showUploading();
                    StringBuilder builder = new StringBuilder();
                    String fileName = CommonUtils.appendSuffix(builder, ".png");
                    new FileUploader().upload(cardFront, fileName, new IdIdentifyCertUploadListener(this));
                }
                break;

        }

    }

    /**
     * The in-hand photo upload, named the same way as the front upload and reported to
     * IdPhotoUploadCallback; it uses whatever cardOnHand holds at call time.
     */
    public final void uploadCardOnHand() {
        StringBuilder builder = new StringBuilder();
        String fileName = CommonUtils.appendSuffix(builder, ".png");
        new FileUploader().upload(cardOnHand, fileName, new IdPhotoUploadCallback(this));
    }

    /**
     * Each setter returns the value it stored, so a caller can assign and use it in one
     * expression.
     */
    public static String setIdentityType(IdIdentifyActivity activity, String identityType) {
        activity.identityType = identityType;
        return identityType;
    }

    public static String[] getIdentityTypes(IdIdentifyActivity activity) {
        return activity.identityTypes;
    }

    public static String getCardFront(IdIdentifyActivity activity) {
        return activity.cardFront;
    }

    public static String setCardFront(IdIdentifyActivity activity, String cardFront) {
        activity.cardFront = cardFront;
        return cardFront;
    }

    public static String getCardOnHand(IdIdentifyActivity activity) {
        return activity.cardOnHand;
    }

    public static String setCardOnHand(IdIdentifyActivity activity, String cardOnHand) {
        activity.cardOnHand = cardOnHand;
        return cardOnHand;
    }

    /**
     * Static entry point for callback classes to start the in-hand upload on a given activity.
     */
    public static void startCardOnHandUpload(IdIdentifyActivity activity) {
        activity.uploadCardOnHand();
    }

    // A visible rejection reason means the existing record is resubmitted; otherwise a new one is created.
    public static void submitIdentity(IdIdentifyActivity activity) {
        // Row visibility is the only flag read, and initData shows the row only for status 3 with
        // a reason. A rejected entry without a reason therefore saves as new with a null id. On
        // the resubmit path a null entity sends nothing.
        if (activity.llReasons_for_rejection.getVisibility() == View.VISIBLE) {
            OverseasIdentityModel.OverseasIdentityEntity identityEntity = activity.identityEntity;
            if (identityEntity != null) {
                // Text fields are read from the views at send time, while type, language, places
                // and card strings come from the activity's fields as last set.
                ApiClient.saveOverseasIdentity(identityEntity.getId(), CommonUtils.getCurrentUserId(), activity.identityType,
                        CommonUtils.getText(activity.etSchoolName), CommonUtils.getText(activity.etDepartment),
                        CommonUtils.getText(activity.etMajor), activity.language, activity.nativePlace, activity.city,
                        CommonUtils.getText(activity.etPersonalProfile), activity.cardFront, activity.cardOnHand,
                        new IdIdentifySubmitCallback(activity, null));
            }
        } else {
            ApiClient.saveOverseasIdentity(null, CommonUtils.getCurrentUserId(), activity.identityType,
                    CommonUtils.getText(activity.etSchoolName), CommonUtils.getText(activity.etDepartment),
                    CommonUtils.getText(activity.etMajor), activity.language, activity.nativePlace, activity.city,
                    CommonUtils.getText(activity.etPersonalProfile), activity.cardFront, activity.cardOnHand,
                    new IdIdentifyCommitCallback(activity, null));
        }
    }

}
