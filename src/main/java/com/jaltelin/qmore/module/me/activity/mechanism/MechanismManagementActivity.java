/*
 * Screen for a user's mechanism: a header with name, ID, logo and seven counters, and a four-page
 * tab pager below it. initData starts a query for the current user with a MechanismListCallback
 * built around this activity. The static helpers at the end let such outside listeners read or set
 * the shared mechanismEntity field and call the screen methods. showMechanism fills the header
 * from an entity it is given. setupTabs and rebuildTabs read mechanismEntity, so that field must
 * be set before either runs.
 */
package com.jaltelin.qmore.module.me.activity.mechanism;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import app.net.ApiClient;

import app.teacher.center.CommentListFragment;

import app.mechanism.courseonsale.listener.CancelCallback;
import app.mechanism.courseonsale.listener.MechanismItemClickListener;
import app.mechanism.courseonsale.listener.MechanismListCallback;
import app.mechanism.courseonsale.listener.MechanismManagementClickListener;
import app.mechanism.courseonsale.listener.MechanismPageClickListener;

import app.base.lib.ui.adapter.BaseFragmentPagerAdapter;

import app.base.util.image.ImageLoader;

import app.base.util.user.UserManager;

import app.common.CommonUtils;

import butterknife.InjectView;

import com.jaltelin.qmore.R;
import com.jaltelin.qmore.module.me.activity.fennenex.FenneNexMsgActivity;
import com.jaltelin.qmore.module.me.fragment.mechanism.CourseTableMechanismFragment;
import com.jaltelin.qmore.module.me.fragment.mechanism.HistoryCourseMechanismFragment;
import com.jaltelin.qmore.module.me.fragment.mechanism.TeacherMechanismFragment;
import com.google.android.material.tabs.TabLayout;
import com.pelvelin.base_lib.model.personal.MasterMechanismModel;
import com.pelvelin.base_lib.ui.activity.BaseTitleActivity;
import com.pelvelin.base_lib.ui.widget.CircleImageView;
import com.pelvelin.base_lib.ui.widget.title.CustomerTitle;

import java.util.ArrayList;
import java.util.List;

/**
 * 机构管理
 *
 */
public class MechanismManagementActivity  extends BaseTitleActivity {

    @InjectView(R.id.activity_mechanism_management_tv_mechanism_name)
    public TextView tvMechanismName;//机构名
    @InjectView(R.id.activity_mechanism_management_tv_mechanism_id)
    public TextView tvMechanismId;//机构id
    @InjectView(R.id.activity_mechanism_management_tv_courses_on_sale)
    public TextView tvCourseNumOnSale;//在售课程
    @InjectView(R.id.activity_mechanism_management_tv_teacher_strength)
    public TextView tvTeacherStrength;//讲师实力
    @InjectView(R.id.activity_mechanism_management_tv_today_earnings)
    public TextView tvTodayEarnings;//今日收益
    @InjectView(R.id.activity_mechanism_management_tv_accumulated_income)
    public TextView tvAccumulatedIncome;//累计收入
    @InjectView(R.id.activity_mechanism_management_tv_classes_today)
    public TextView tvClasssToday;//今日上课
    @InjectView(R.id.activity_mechanism_management_tv_Classes_to_be_attended)
    public TextView tvClasssToBeAttended;//待上课程
    @InjectView(R.id.activity_mechanism_management_tv_Classes_to_total_number_of_classes)
    public TextView tvHistoryCount;//历史课程

    @InjectView(R.id.activity_mechanism_management_iv_mechanism_logo)
    public CircleImageView ivMechanismLogo;//头像

    @InjectView(R.id.activity_mechanism_management_tv_mechanism_tabLayout)
    public TabLayout tabLayout;
    @InjectView(R.id.activity_mechanism_management_tv_mechanism_viewpager)
    public ViewPager viewPager;

    /**
     * Shared state for the tab pages; setMechanismEntity is the only assignment shown, and
     * setupTabs and rebuildTabs read its id.
     */
    public MasterMechanismModel.MasterMechanismEntity mechanismEntity;

    @Override
    public int getChildLayoutId() {
        // This layout must contain every id injected above, because the injector requires each
        // view to be present.
        return R.layout.activity_mechanism_management;
    }

    @Override
    public void initTitle(CustomerTitle title) {
        title.setTitle(getResources().getString(R.string.Mechanism_management));
        // The notice icon goes to MechanismManagementClickListener and the scan icon to
        // CancelCallback; both listeners are given this activity.
        title.setRightImg(R.mipmap.mechanism_notice);
        title.setRight2Img(R.mipmap.scan_gray);
        title.setImgRightListener(new MechanismManagementClickListener(this));
        title.setImgRight2Listener(new CancelCallback(this));
    }

    /**
     * Only starts the query for the current user with the literal 2 and a MechanismListCallback
     * given this activity twice; this method touches no views.
     */
    @Override
    public void initData() {
        /*请求机构数据*/
        ApiClient.queryMasterMechanism(CommonUtils.getCurrentUserId(), Integer.valueOf(2), new MechanismListCallback(this, this));
    }

    /**
     * 区分显示的数据
     *
     * @param mechanismEntity 机构实体类
     */
    public final void showMechanism(MasterMechanismModel.MasterMechanismEntity mechanismEntity) {
        // The entity must be non-null, since name, number and logo are read without a check.
        final String mechanismName = mechanismEntity.getMechanism_name();
        String mechanismNo = mechanismEntity.getMechanism_no();
        String mechanismLogo = mechanismEntity.getMechanism_logo();

        /*设置机构名称*/
        tvMechanismName.setText(mechanismName + ">>");
        // Plain string concatenation: a name "Art" shows as "Art>>" and a number "123" as
        // "ID:123", while a null value would show as "null".
        tvMechanismId.setText("ID:" + mechanismNo);

        //点击机构名称
        tvMechanismName.setOnClickListener(new MechanismItemClickListener(
                this,
                mechanismEntity));

        //设置头像
        if (TextUtils.isEmpty(mechanismLogo)) {
            // With no logo URL, an entity whose type equals "online_mechanism" gets the bundled
            // online image. Calling equals on the literal keeps a null type from throwing.
            if ("online_mechanism".equals(mechanismEntity.getType())) {
                ivMechanismLogo.setImageResource(R.mipmap.online_mechanism);
            } else {
                //不是线上机构的默认logo
                ImageLoader.loadImage(this, mechanismLogo, ivMechanismLogo);
            }
        } else {
            //加载机构logo
            ImageLoader.loadImage(this, mechanismLogo, ivMechanismLogo);
        }
        //设置统计数据
        MasterMechanismModel.MasterMechanismEntity.Map mechanimMap = mechanismEntity.getMap();
        // When the map is null, the seven counters keep whatever text they already had. The click
        // listeners below are still attached.
        if (mechanimMap != null) {
            //"在售课程"设置数据 saleCourseNum;
            int saleCourseNum = mechanimMap.getSale_num();
            //"讲师实力"设置数据
            int teacherStrength = mechanimMap.getTeachers_num();
            //"今日收益"设置数据 todayEarnings;
            int todayEarnings = mechanimMap.getDayEarnings();
            //"累计收益"设置数据 accumulatedIncome;
            int accumulatedIncome = mechanimMap.getTotalIncome();
            //"今日上课"设置数据 classesToday;
            int classesToday = mechanimMap.getDayBeginCount();
            //"待上课程"设置数据 classesToBeAttended;
            int classesToBeAttended = mechanimMap.getBeginCount();
            //"历史课程"设置数据 historyCount;
            int historyCount = mechanimMap.getHistoryCount();

            // Each count is an int shown as plain decimal text; for example, earnings of 1500 show
            // as "1500" with no currency formatting.
            tvCourseNumOnSale.setText(String.valueOf(saleCourseNum));
            tvTeacherStrength.setText(String.valueOf(teacherStrength));
            tvTodayEarnings.setText(String.valueOf(todayEarnings));
            tvAccumulatedIncome.setText(String.valueOf(accumulatedIncome));
            tvClasssToday.setText(String.valueOf(classesToday));
            tvClasssToBeAttended.setText(String.valueOf(classesToBeAttended));
            tvHistoryCount.setText(String.valueOf(historyCount));
        }
        // The courses on sale and the income counters open their pages.
        tvCourseNumOnSale.setOnClickListener(new MechanismPageClickListener(this, CoursesOnSaleActivity.class));
        // Today's earnings and accumulated income both open the same income list screen.
        tvTodayEarnings.setOnClickListener(new MechanismPageClickListener(this, MechanismIncomeListActivity.class));
        tvAccumulatedIncome.setOnClickListener(new MechanismPageClickListener(this, MechanismIncomeListActivity.class));
    }


    /**
     * 打开教学中心消息
     */
    public final void startFenneNexMsg() {

        // The mechanism id comes from the logged-in user's info held by UserManager, not from
        // mechanismEntity.
        Intent intent = new Intent(this, FenneNexMsgActivity.class);

        // String.valueOf sends the id as a string extra under "mechanism_id", whatever type the
        // getter returns.
        intent.putExtra("mechanism_id",
                String.valueOf(UserManager.getInstance().getUserInfoEntity().getMechanism_id()));

        startActivity(intent);
    }


    /**
     * 设置标签页
     */
    public final void setupTabs() {
        //初始化要展示的4个Fragment
        List<String> pageTitles = new ArrayList<>();
        // The titles and the fragments are built in the same order (teacher, course table,
        // history, comment), so index i of each list describes the same tab.
        pageTitles.add(getResources().getString(R.string.teacher));
        pageTitles.add(getResources().getString(R.string.Course_table));
        pageTitles.add(getResources().getString(R.string.History_courses));
        pageTitles.add(getResources().getString(R.string.comment));
        List<Fragment> fragments = new ArrayList<>();
        fragments.add(new TeacherMechanismFragment());
        fragments.add(new CourseTableMechanismFragment());
        fragments.add(new HistoryCourseMechanismFragment());

        //评论
        Fragment commentListFragment = new CommentListFragment();
        Bundle bundle = new Bundle();
        // The comment page receives mechanismEntity's id as its "mechanism_id" argument, so this
        // line throws if the entity has not been set.
        bundle.putString("mechanism_id", mechanismEntity.getId());
        commentListFragment.setArguments(bundle);
        fragments.add(commentListFragment);
        // 自定义的viewPager的Adapter

        tabLayout.setupWithViewPager(viewPager);
        viewPager.setAdapter(
                new BaseFragmentPagerAdapter(
                        getSupportFragmentManager(),
                        pageTitles,
                        fragments));
    }


    /**
     * 更新标签页
     */
    public final void rebuildTabs() {
        //初始化要展示的4个Fragment
        List<String> pageTitles = new ArrayList<>();
        // Repeats setupTabs step for step. After a new entity is set, calling this gives the
        // comment page the new id through fresh fragments and a fresh adapter.
        pageTitles.add(getResources().getString(R.string.teacher));
        pageTitles.add(getResources().getString(R.string.Course_table));
        pageTitles.add(getResources().getString(R.string.History_courses));
        pageTitles.add(getResources().getString(R.string.comment));

        List<Fragment> fragments = new ArrayList<>();
        fragments.add(new TeacherMechanismFragment());
        fragments.add(new CourseTableMechanismFragment());
        fragments.add(new HistoryCourseMechanismFragment());

        //评论
        Fragment commentListFragment = new CommentListFragment();
        Bundle bundle = new Bundle();
        bundle.putString("mechanism_id", mechanismEntity.getId());
        commentListFragment.setArguments(bundle);
        fragments.add(commentListFragment);
        // 自定义的viewPager的Adapter
        tabLayout.setupWithViewPager(viewPager);
        viewPager.setAdapter(
                new BaseFragmentPagerAdapter(
                        getSupportFragmentManager(),
                        pageTitles,
                        fragments));
    }

    /**
     * These static helpers only forward to owner, so each one throws if owner is null.
     */
    public static MasterMechanismModel.MasterMechanismEntity getMechanismEntity(MechanismManagementActivity owner) {
        return owner.mechanismEntity;
    }
    public static void invokeRebuildTabs(MechanismManagementActivity owner) {
        owner.rebuildTabs();
    }
    public static void invokeSetupTabs(MechanismManagementActivity owner) {
        owner.setupTabs();
    }
    public static void invokeStartFenneNex(MechanismManagementActivity owner) {
        owner.startFenneNexMsg();
    }
    /**
     * This is the only writer of mechanismEntity shown here; call it before invokeSetupTabs or
     * invokeRebuildTabs.
     */
    public static void setMechanismEntity(MechanismManagementActivity owner, MasterMechanismModel.MasterMechanismEntity value) {
        owner.mechanismEntity = value;
    }

    public static void invokeShowMechanism(MechanismManagementActivity owner, MasterMechanismModel.MasterMechanismEntity entity) {
        owner.showMechanism(entity);
    }
}
