/*
 * Keeps the detail page in step with the banner: when a page is selected, the entry at that
 * position is bound into the shared page view and the tabs are rebuilt for that entry's type.
 */
package app.lecturer.ui;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.jaltelin.qmore.module.me.activity.personalinfo.UserAssistantTeacherDetailActivity;
import com.pelvelin.base_lib.model.personal.TeacherCenterMasterInfoModel;

public class BannerPageChangeListener implements ViewPager.OnPageChangeListener {
    public final View view;
    public final MasterInfoCallback owner;

    public BannerPageChangeListener(MasterInfoCallback owner, View view) {
        this.owner = owner;
        this.view = view;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    @Override
    public void onPageSelected(int position) {
        // The position indexes the activity's master-info list, which MasterInfoCallback filtered
        // before passing it as banner data, so position 2 means the third remaining entry.
        UserAssistantTeacherDetailActivity.bindTeacherItem(this.owner.activity, this.view, (TeacherCenterMasterInfoModel.TeacherCenterMasterInfoEntity) UserAssistantTeacherDetailActivity.getMasterInfoList(this.owner.activity).get(position));
        UserAssistantTeacherDetailActivity.setupTabs(this.owner.activity, ((TeacherCenterMasterInfoModel.TeacherCenterMasterInfoEntity) UserAssistantTeacherDetailActivity.getMasterInfoList(this.owner.activity).get(position)).getType());
    }
}
