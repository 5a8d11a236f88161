/*
 * Handles the master-info response for the assistant-teacher detail screen. It stores the entry
 * list on the activity, drops entries the banner must not show, inflates one detail page holding
 * an XBanner, and wires that banner to BannerImageLoader, BannerPageTransformer and
 * BannerPageChangeListener. It then binds the first entry and finally hands the activity's page
 * list to viewPager1. The list stored on the activity is the one the page listener later reads, so
 * its order decides which entry each banner position shows.
 */
package app.lecturer.ui;

import android.view.View;

import com.jaltelin.qmore.R;
import com.jaltelin.qmore.module.me.activity.personalinfo.UserAssistantTeacherDetailActivity;
import com.pelvelin.base_lib.model.personal.TeacherCenterMasterInfoModel;
import com.pelvelin.base_lib.ui.widget.banner.XBanner;

import java.util.Iterator;

import app.api.HttpCallback;
import app.ui.BaseView;
import app.base.lib.ui.widget.banner.transformer.BannerPageTransformer;
import app.base.adapter.GuidePagerAdapter;

public class MasterInfoCallback extends HttpCallback {
    public final UserAssistantTeacherDetailActivity activity;

    public MasterInfoCallback(UserAssistantTeacherDetailActivity activity, BaseView baseView) {
        super(baseView);
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object rest) {
        TeacherCenterMasterInfoModel teacherCenterMasterInfoModel = (TeacherCenterMasterInfoModel) rest;
        UserAssistantTeacherDetailActivity.setMasterInfoList(this.activity, teacherCenterMasterInfoModel.getData());
        // A null or empty list leaves the pages and the pager adapter untouched.
        if (UserAssistantTeacherDetailActivity.getMasterInfoList(this.activity) != null && UserAssistantTeacherDetailActivity.getMasterInfoList(this.activity).size() > 0) {
            // Live lecturer and private education entries are not shown in the banner
            Iterator iterator = UserAssistantTeacherDetailActivity.getMasterInfoList(this.activity).iterator();
            // Removal goes through the iterator so the list can shrink during the loop without a
            // ConcurrentModificationException.
            while (iterator.hasNext()) {
                TeacherCenterMasterInfoModel.TeacherCenterMasterInfoEntity item = (TeacherCenterMasterInfoModel.TeacherCenterMasterInfoEntity) iterator.next();
                if ("live_lecturer".equals(item.getType()) || "private_education".equals(item.getType())) {
                    iterator.remove();
                }
            }
            View view = View.inflate(this.activity, R.layout.fragment_userassistant_detail, null);
            // The page joins activity.views before the adapter is built; each successful response
            // appends one more page.
            this.activity.views.add(view);
            UserAssistantTeacherDetailActivity.setBanner(this.activity, (XBanner) view.findViewById(R.id.userassistant_detail_banner));
            UserAssistantTeacherDetailActivity.getBanner(this.activity).loadImage(new BannerImageLoader(this));
            UserAssistantTeacherDetailActivity.getBanner(this.activity).setBannerData(UserAssistantTeacherDetailActivity.getMasterInfoList(this.activity));
            UserAssistantTeacherDetailActivity.getBanner(this.activity).setCustomPageTransformer(new BannerPageTransformer());
            UserAssistantTeacherDetailActivity.getBanner(this.activity).setOnPageChangeListener(new BannerPageChangeListener(this, view));
            // Checked again because filtering can empty the list: with only live_lecturer entries,
            // the banner gets no data and no entry or tabs are bound, yet the page and adapter are
            // still set up.
            if (UserAssistantTeacherDetailActivity.getMasterInfoList(this.activity).size() > 0) {
                UserAssistantTeacherDetailActivity.bindTeacherItem(this.activity, view, (TeacherCenterMasterInfoModel.TeacherCenterMasterInfoEntity) UserAssistantTeacherDetailActivity.getMasterInfoList(this.activity).get(0));
                UserAssistantTeacherDetailActivity.setupTabs(this.activity, ((TeacherCenterMasterInfoModel.TeacherCenterMasterInfoEntity) UserAssistantTeacherDetailActivity.getMasterInfoList(this.activity).get(0)).getType());
            }
            this.activity.viewPager1.setAdapter(new GuidePagerAdapter(this.activity.views));
        }
    }
}
