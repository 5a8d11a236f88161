/*
 * Lists a teacher's recent appointment entries in a single column with load-more off and an empty
 * refresh handler, and titles the screen with the teacher's nickname. The data comes from static
 * fields, so teacherEntity must be assigned before the activity starts. initData passes the recent
 * class list to the adapter, or null when the entity has no map.
 */
package com.jaltelin.qmore.module.me.activity.cytaLia.ChildPager;

import c.f.a.a.d.a.cytalia.studycardbuy.AppointmentInfoAdapter;
import app.base.adapter.BaseRecyclerAdapter2;

import com.jaltelin.qmore.R;
import com.jaltelin.qmore.module.home.activity.agegrade.BaseRefreshActivity;
import com.pelvelin.base_lib.model.personal.AppointmentinfoBean;
import com.pelvelin.base_lib.model.personal.TeacherListModel;
import com.pelvelin.base_lib.ui.widget.title.CustomerTitle;

import java.util.List;

public class MineTeacherDetailInfoActivity extends BaseRefreshActivity<BaseRecyclerAdapter2>  {
    /**
     * Static, so it is shared by all instances, and a later launch overwrites the teacher that an
     * earlier one reads.
     */
    public static TeacherListModel.MineTeacherEntity teacherEntity;
    public static List<AppointmentinfoBean> latelyClassList;

    @Override
    public void initList() {
        setColumnCount(1);
    }

    @Override
    public boolean isEnableLoadMore() {
        return false;
    }


    @Override
    public boolean isEnableAutoLoadMore() {
        return false;
    }

    @Override
    public void onRefresh() {

    }

    @Override
    public BaseRecyclerAdapter2 createAdapter() {
        return new AppointmentInfoAdapter(this, R.layout.item_personal_mine_teacher_detail_info, this);
    }


    @Override
    public void initData() {
        initAdapter();//初始化适配器
        if(teacherEntity.getMap() != null){
            // When the map is null, latelyClassList is cleared.
            latelyClassList = teacherEntity.getMap().getLatelyclass();

        } else {
            latelyClassList = null;
        }
        adapter.setData(latelyClassList);

    }
    @Override
    public void initTitle(CustomerTitle titleView) {
        // Without a map or user info, the title and the left label keep their defaults.
        if(teacherEntity.getMap() !=null && teacherEntity.getMap().getUserinfo() != null){
            titleView.setTitle(teacherEntity.getMap().getUserinfo().getNick_name());
            titleView.setLeftTitle(getResources().getString(R.string.discover));
        }
    }
}
