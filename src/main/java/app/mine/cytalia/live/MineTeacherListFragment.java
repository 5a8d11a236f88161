/*
 * One-column list of a user's teachers, paged through ApiClient.getTeacherList. Each request uses
 * the type, study card id and user id of a MyCytaLiaEntity plus the time zone offset. initData
 * reads the login result and triggers auto refresh, and results arrive through
 * MineTeacherRefreshCallback or MineTeacherLoadMoreCallback. Without an entity, no request is
 * sent: refresh shows mine_favorite_teacher as it stands and load-more only closes loading.
 */
package app.mine.cytalia.live;

import com.jaltelin.qmore.R;
import com.pelvelin.base_lib.model.LoginResultEntity;
import com.pelvelin.base_lib.model.MyCytaLiaModel;
import com.pelvelin.base_lib.model.personal.TeacherListModel;

import app.net.ApiClient;
import app.base.adapter.BaseRecyclerAdapter2;
import app.base.ui.fragment.BaseAdapterFragment;
import app.base.util.user.UserManager;
import app.base.util.DateUtils;

import java.util.List;

public class MineTeacherListFragment extends BaseAdapterFragment<BaseRecyclerAdapter2> {

    /**
     * Set through setCytaLiaEntity before refresh; null switches to the local list.
     */
    public MyCytaLiaModel.MyCytaLiaEntity loginStudyOrderEntity;
    /**
     * Assigned in initData and used for the token in both requests, so initData must run first.
     */
    public LoginResultEntity loginResultEntity;
    /**
     * Written by the refresh callback, so a later refresh without an entity shows the last fetched
     * page again.
     */
    public List<TeacherListModel.MineTeacherEntity> mine_favorite_teacher;

    public static List getTeacherList(MineTeacherListFragment fragment) {
        return fragment.mine_favorite_teacher;
    }

    public static List setTeacherList(MineTeacherListFragment fragment, List teacherList) {
        fragment.mine_favorite_teacher = teacherList;
        return teacherList;
    }

    public void setCytaLiaEntity(MyCytaLiaModel.MyCytaLiaEntity loginStudyOrderEntity) {
        this.loginStudyOrderEntity = loginStudyOrderEntity;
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
    public BaseRecyclerAdapter2 createAdapter() {
        return new MineTeacherAdapter(this, R.layout.item_personal_mine_teacher, getContext());
    }

    @Override
    public void doRefresh() {
        // Example: with no entity and 3 teachers kept from an earlier fetch, the adapter is
        // rebuilt and shows those 3.
        if (loginStudyOrderEntity == null){
            initAdapter();
            adapter.setData(mine_favorite_teacher);
            closeLoading();
            return;
        }
        ApiClient.getTeacherList(getLoadPagerManager().currentPage, getLoadPagerManager().pageSize, loginResultEntity.getUserToken(),
                loginStudyOrderEntity.getType(), loginStudyOrderEntity.getStudycard_id(), loginStudyOrderEntity.getUser_id(), DateUtils.getTimeZoneOffset(),
                new MineTeacherRefreshCallback(this, this));
    }

    @Override
    public void doLoadMore() {
        if (loginStudyOrderEntity == null){
            closeLoading();
            return;
        }
        ApiClient.getTeacherList(getLoadPagerManager().currentPage, getLoadPagerManager().pageSize, loginResultEntity.getUserToken(),
                loginStudyOrderEntity.getType(), loginStudyOrderEntity.getStudycard_id(), loginStudyOrderEntity.getUser_id(), DateUtils.getTimeZoneOffset(),
                new MineTeacherLoadMoreCallback(this, this));
    }

    @Override
    public void initData() {
        loginResultEntity = UserManager.getLoginResult();
        //触发自动刷新
        triggerAutoRefresh();
    }
}
