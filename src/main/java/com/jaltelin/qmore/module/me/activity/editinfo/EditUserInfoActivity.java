/*
 * Lists the signed-in user's school and work experiences and opens the matching edit screen for a
 * tapped entry. initData sets up both lists and adapters, then calls loadExperiences, which sends
 * two separate requests whose callbacks each fill one adapter. An EditUserInfoEvent on the event
 * bus repeats the load. Row taps go through EditClickListener, which starts the edit screen with
 * the entity as an extra, and the three texts start the add-school, add-company and preference
 * screens.
 */
package com.jaltelin.qmore.module.me.activity.editinfo;

import android.content.Context;
import android.view.View;

import app.adapter.BaseViewHolder;
import app.api.HttpCallback;
import app.base.adapter.BaseRecyclerAdapter;
import app.base.util.user.UserManager;
import app.common.CommonUtils;
import app.net.ApiClient;
import app.ui.text.SafeClickListener;

import butterknife.InjectView;
import butterknife.OnClick;

import com.jaltelin.qmore.R;
import com.pelvelin.base_lib.model.ExtraEntity;
import com.pelvelin.base_lib.model.LoginResultEntity;
import com.pelvelin.base_lib.model.event.EditUserInfoEvent;
import com.pelvelin.base_lib.model.personal.UserCompanyModel;
import com.pelvelin.base_lib.model.personal.UserSchoolModel;
import com.pelvelin.base_lib.ui.activity.BaseTitleActivity;
import com.pelvelin.base_lib.ui.widget.recyclerview.RecyclerViewFixed;
import com.pelvelin.base_lib.ui.widget.title.CustomerTitle;

import org.greenrobot.eventbus.Subscribe;

/**
 * The user's school and work experiences, each opening its edit screen, with entries
 * to add either kind and to set the social preferences. A saved change (EditUserInfoEvent)
 * reloads both lists.
 */
public class EditUserInfoActivity extends BaseTitleActivity {

    @InjectView(R.id.edit_user_info_rv_school)
    public RecyclerViewFixed rvSchool;
    @InjectView(R.id.edit_user_info_rv_company)
    public RecyclerViewFixed rvCompany;
    /**
     * Read once in initData; every load uses its token and user id.
     */
    public LoginResultEntity loginResult;
    public SchoolAdapter schoolAdapter;
    public CompanyAdapter companyAdapter;

    @Override
    public int getChildLayoutId() {
        return R.layout.activity_edit_user_info;
    }

    @Override
    public boolean useEventBus() {
        return true;
    }

    @Override
    public void initTitle(CustomerTitle title) {
        CommonUtils.setTitle(this, R.string.Edit_information, title);
    }

    @Override
    public void initData() {
        loginResult = UserManager.getLoginResult();
        rvSchool.setLinearLayout();
        rvCompany.setLinearLayout();
        // The adapters get this activity as their context, which EditClickListener later casts to
        // BaseTitleActivity.
        schoolAdapter = new SchoolAdapter(this);
        companyAdapter = new CompanyAdapter(this);
        rvSchool.setAdapter(schoolAdapter);
        rvCompany.setAdapter(companyAdapter);
        // The adapters are set before the requests go out, so the callbacks find them in place.
        loadExperiences();
    }

    public void loadExperiences() {
        // The two requests are independent, so either list may fill first; each callback acts only
        // on success.
        ApiClient.request(ApiClient.getService().querySchools(loginResult.getUserToken(), CommonUtils.getUserId(loginResult)),
                new SchoolListCallback(this));
        ApiClient.request(ApiClient.getService().queryUserCompany(loginResult.getUserToken(), CommonUtils.getUserId(loginResult)),
                new CompanyListCallback(this));
    }

    /**
     * With no thread mode given, greenrobot EventBus calls this on the posting thread. It reloads
     * both lists, not just the one that changed.
     */
    @Subscribe
    public void onEvent(EditUserInfoEvent event) {
        loadExperiences();
    }

    @OnClick({R.id.edit_user_info_tv_add_school, R.id.edit_user_info_tv_add_company, R.id.edit_user_info_tv_preference})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.edit_user_info_tv_add_school:
                startActivity(InsertSchoolExperienceActivity.class);
                break;
            case R.id.edit_user_info_tv_add_company:
                startActivity(InsertCompanyExperienceActivity.class);
                break;
            case R.id.edit_user_info_tv_preference:
                startActivity(PreferenceActivity.class);
                break;
        }
    }

    /**
     * Static, so it holds the activity through its own field; super(activity) also passes the
     * activity to HttpCallback.
     */
    public static class SchoolListCallback extends HttpCallback<UserSchoolModel> {
        public final EditUserInfoActivity activity;

        public SchoolListCallback(EditUserInfoActivity activity) {
            super(activity);
            this.activity = activity;
        }

        @Override
        public void onSuccess(UserSchoolModel model) {
            // Hands the returned school list to the adapter.
            activity.schoolAdapter.setData(model.getData());
        }
    }

    public static class CompanyListCallback extends HttpCallback<UserCompanyModel> {
        public final EditUserInfoActivity activity;

        public CompanyListCallback(EditUserInfoActivity activity) {
            super(activity);
            this.activity = activity;
        }

        @Override
        public void onSuccess(UserCompanyModel model) {
            activity.companyAdapter.setData(model.getData());
        }
    }

    /** A school: its name and years; a tap opens it for editing. */
    public static class SchoolAdapter extends BaseRecyclerAdapter<UserSchoolModel.UserSchoolEntity> {
        public SchoolAdapter(Context context) {
            super(R.layout.item_user_experience, context);
        }

        @Override
        public void covert(BaseViewHolder holder, UserSchoolModel.UserSchoolEntity school, int position) {
            holder.setText2(R.id.item_user_experience_tv_name, school.getSchool_name());
            // The two dates are joined with " - ", so a start of 2010 and an end of 2014 show as
            // "2010 - 2014".
            holder.setText2(R.id.item_user_experience_tv_time, school.getStart_time() + " - " + school.getEnd_time());
            // A new listener on each bind carries this row's entity under the key
            // "userSchoolEntity" for the edit screen.
            holder.itemView.setOnClickListener(new EditClickListener(context, EditSchoolExperienceActivity.class,
                    new ExtraEntity("userSchoolEntity", school)));
        }
    }

    /** A company: its name, duty and years; a tap opens it for editing. */
    public static class CompanyAdapter extends BaseRecyclerAdapter<UserCompanyModel.UserCompanyEntity> {
        public CompanyAdapter(Context context) {
            super(R.layout.item_user_experience, context);
        }

        @Override
        public void covert(BaseViewHolder holder, UserCompanyModel.UserCompanyEntity company, int position) {
            // Name and duty are joined by one space, so name X and duty Y show as "X Y".
            holder.setText2(R.id.item_user_experience_tv_name, company.getCompany_name() + " " + company.getDuty());
            holder.setText2(R.id.item_user_experience_tv_time, company.getStart_time() + " - " + company.getEnd_time());
            // The key "userCompanyEntity" matches the one EditCompanyExperienceActivity reads in
            // initData.
            holder.itemView.setOnClickListener(new EditClickListener(context, EditCompanyExperienceActivity.class,
                    new ExtraEntity("userCompanyEntity", company)));
        }
    }

    /**
     * Starts one screen with one extra. onSingleClick casts the context to BaseTitleActivity, so
     * the context given must be one.
     */
    public static class EditClickListener extends SafeClickListener {
        public final Context context;
        public final Class<?> screen;
        public final ExtraEntity extra;

        public EditClickListener(Context context, Class<?> screen, ExtraEntity extra) {
            this.context = context;
            this.screen = screen;
            this.extra = extra;
        }

        @Override
        public void onSingleClick(View v) {
            ((BaseTitleActivity) context).startActivity(screen, extra);
        }
    }
}
