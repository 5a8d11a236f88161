/*
 * Study home screen: a single-column list of hot courses under two header views, the first with
 * category tabs and a banner, the second with four guide images. initData builds the adapter
 * before the first refresh, so the headers exist when data arrives. Refresh and load-more fetch
 * home masters with the user token and the current page, handing the reply to HomeRefreshCallback
 * or HomeLoadMoreCallback. Every tab and guide click is routed to onClick, which opens the
 * matching screen. The live player manager is released on refresh and on stop.
 */
package app.home.list;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;

import com.jaltelin.qmore.R;
import com.jaltelin.qmore.module.me.activity.Cooperation.H5TitleActivity;
import com.jaltelin.qmore.module.me.activity.cytaLia.ChildPager.AssistantStudyCardBuyActivity;
import com.jaltelin.qmore.module.study.activity.AssistantLecturerIdentityListActivity;
import com.jaltelin.qmore.module.study.activity.AssistantLecturerLanguageClassifyActivity;
import com.pelvelin.base_lib.model.ExtraEntity;
import com.pelvelin.base_lib.model.banner.BannerModel;
import com.pelvelin.base_lib.ui.widget.banner.XBanner;

import java.util.ArrayList;
import java.util.List;

import app.net.ApiClient;
import app.base.adapter.BaseRecyclerAdapter;
import app.base.adapter.HeaderAdapter;
import app.base.ui.fragment.BaseAdapterFragment;
import app.base.util.JsonUtils;
import app.base.util.user.UserManager;
import app.classroom.ui.AgeGradeDictionary;
import app.player.LiveWatchManager;
import app.master.adapter.HotCourseAdapter;

public class StudyHomeFragment extends BaseAdapterFragment<HeaderAdapter> implements View.OnClickListener {

    public BaseRecyclerAdapter hotAdapter;

    public HeaderAdapter headerAdapter;

    /**
     * Static accessors let the callbacks in this package reach the adapters through a fragment
     * reference.
     */
    public static BaseRecyclerAdapter getHotAdapter(StudyHomeFragment fragment) {
        return fragment.hotAdapter;
    }

    public static HeaderAdapter getHeaderAdapter(StudyHomeFragment fragment) {
        return fragment.headerAdapter;
    }

    @Override
    public int getSpanCount() {
        return 1;
    }

    @Override
    public int getSpace() {
        return 0;
    }

    @Override
    public void initData() {
        // initAdapter comes first so createAdapter has added both headers before the automatic
        // refresh runs.
        initAdapter();
        triggerAutoRefresh();
    }

    @Override
    public HeaderAdapter createAdapter() {
        // HotCourseAdapter starts with an empty list and is wrapped by the HeaderAdapter that this
        // method returns.
        hotAdapter = new HotCourseAdapter(R.layout.item_study_hot, getContext(), new ArrayList<>());
        headerAdapter = new HeaderAdapter(hotAdapter);

        View headerView = View.inflate(getContext(), R.layout.study_head_1, null);

        // This fragment is the click listener for all five tabs and four guide images; onClick
        // tells them apart by view id.
        headerView.findViewById(R.id.study_tab_tv_language_classify).setOnClickListener(this);

        headerView.findViewById(R.id.study_tab_tv_major).setOnClickListener(this);
        headerView.findViewById(R.id.study_tab_tv_cross_border).setOnClickListener(this);
        headerView.findViewById(R.id.study_tab_tv_mother_tongue).setOnClickListener(this);
        headerView.findViewById(R.id.study_tab_tv_private_education).setOnClickListener(this);

        XBanner xBanner = headerView.findViewById(R.id.study_iv_banner);
        xBanner.loadImage(new BannerImageLoader2(this));
        // The banner starts with an empty list; BannerDataCallback receives the banner view
        // together with the reply of the banner query.
        List<BannerModel.BannerEntity> mList = new ArrayList<>();
        xBanner.setBannerData(mList);
        ApiClient.queryBanners("tour_hot",
                "1", new BannerDataCallback(this, this, xBanner));

        if (null != headerAdapter) {
            headerAdapter.addHeaderView(headerView);
        }

        // The guide header is inflated against the RecyclerView without attaching, so its layout
        // parameters are built for that parent; it is added second, after the tab and banner
        // header.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.study_rv_guides, getRecyclerViewFixed(), false);
        view.findViewById(R.id.study_iv_guide_1).setOnClickListener(this);
        view.findViewById(R.id.study_iv_guide_2).setOnClickListener(this);
        view.findViewById(R.id.study_iv_guide_3).setOnClickListener(this);
        view.findViewById(R.id.study_iv_guide_4).setOnClickListener(this);
        if (null != headerAdapter) {
            headerAdapter.addHeaderView(view);
        }

        return headerAdapter;
    }

    @Override
    public void doRefresh() {
        // The live player manager is released before the rows are reloaded.
        LiveWatchManager.getInstance().release();
        // The query observable is passed to JsonUtils.subscribe together with the callback that
        // handles its result.
        JsonUtils.subscribe(ApiClient.getApi().queryHomeMasters(UserManager.getInstance().getUserToken(),
                getLoadPagerManager().currentPage, getLoadPagerManager().pageSize),
                new HomeRefreshCallback(this, null));
    }

    @Override
    public void doLoadMore() {
        JsonUtils.subscribe(ApiClient.getApi().queryHomeMasters(UserManager.getInstance().getUserToken(),
                getLoadPagerManager().currentPage, getLoadPagerManager().pageSize),
                new HomeLoadMoreCallback(this, null));
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.study_tab_tv_language_classify:
                startActivity(AssistantLecturerLanguageClassifyActivity.class);
                break;

            case R.id.study_tab_tv_major:
                // The four identity tabs open the same list screen and differ only in the
                // identityTypes index passed as "type": 1 for major, 2 for cross-border, 3 for
                // mother tongue, 4 for private education.
                startActivity(AssistantLecturerIdentityListActivity.class,
                        new ExtraEntity("type", AgeGradeDictionary.getInstance().identityTypes[1]));
                break;
            case R.id.study_tab_tv_cross_border:
                startActivity(AssistantLecturerIdentityListActivity.class,
                        new ExtraEntity("type", AgeGradeDictionary.getInstance().identityTypes[2]));
                break;
            case R.id.study_tab_tv_mother_tongue:
                startActivity(AssistantLecturerIdentityListActivity.class,
                        new ExtraEntity("type", AgeGradeDictionary.getInstance().identityTypes[3]));
                break;

            case R.id.study_tab_tv_private_education:
                startActivity(AssistantLecturerIdentityListActivity.class,
                        new ExtraEntity("type", AgeGradeDictionary.getInstance().identityTypes[4]));
                break;
            case R.id.study_iv_guide_1:
                // Each web guide opens H5TitleActivity with a URL built from the web_base_url
                // string plus a route; pickByLanguage is given the plain route and the route with
                // an English suffix, and its result is passed as "url".
                Intent intent = new Intent(getContext(), H5TitleActivity.class);
                intent.putExtra("url", AgeGradeDictionary.getInstance().pickByLanguage(
                        getString(R.string.web_base_url) + "qmore/#/LearningBook",
                        getString(R.string.web_base_url) + "qmore/#/LearningBookEnglish"));
                intent.putExtra("title", getResources().getString(R.string.learning_treasure));
                startActivity(intent);
                break;
            case R.id.study_iv_guide_2:
                // The static intentTag is reset before the purchase screen is launched.
                AssistantStudyCardBuyActivity.intentTag = "";
                startActivity(AssistantStudyCardBuyActivity.class);
                break;
            case R.id.study_iv_guide_3:
                Intent recruitmentIntent = new Intent(getContext(), H5TitleActivity.class);
                recruitmentIntent.putExtra("url", AgeGradeDictionary.getInstance().pickByLanguage(
                        getString(R.string.web_base_url) + "qmore/#/OneStopRecruitment",
                        getString(R.string.web_base_url) + "qmore/#/OneStopRecruitmentEnglish"));
                recruitmentIntent.putExtra("title", getResources().getString(R.string.OneStopRecruitment));
                startActivity(recruitmentIntent);
                break;
            case R.id.study_iv_guide_4:
                Intent guideIntent = new Intent(getContext(), H5TitleActivity.class);
                guideIntent.putExtra("url", AgeGradeDictionary.getInstance().pickByLanguage(
                        getString(R.string.web_base_url) + "qmore/#/TutorialGuide",
                        getString(R.string.web_base_url) + "qmore/#/TutorialGuideEnglish"));
                guideIntent.putExtra("title", getResources().getString(R.string.TutorialGuide));
                startActivity(guideIntent);
                break;
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // The player manager is released whenever the fragment stops, as well as on each refresh.
        LiveWatchManager.getInstance().release();
    }

    @Override
    public void initView() {
        super.initView();
        // Both listeners are given this fragment and are registered after the base view setup has
        // run.
        getRecyclerViewFixed().setRecyclerListener(new VideoDetachListener(this));
        getRecyclerViewFixed().addOnScrollListener(new VideoAutoPlayScrollListener(this));
    }
}
