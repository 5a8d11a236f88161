/*
 * Lists appointment notices and loads them from the server one page at a time. initData reads the
 * logged-in user and the mechanism_id and user_id arguments, then triggers a refresh. Refresh and
 * load-more send the same query with the pager's current page and size, and route the reply to the
 * refresh or load-more callback. The adapter reads mechanismId and the shared currentDate through
 * the static helpers, and calls setUpdateInfoText to format an amended appointment into a row.
 */
package app.mine.simplify;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import app.classroom.ui.title.TitleSplitter;

import app.net.ApiClient;

import app.base.adapter.BaseRecyclerAdapter2;
import app.base.ui.fragment.BaseAdapterFragment;
import app.adapter.BaseViewHolder;
import app.base.util.DateUtils;
import app.base.util.user.UserManager;

import com.jaltelin.qmore.R;
import com.pelvelin.base_lib.model.LoginResultEntity;
import com.pelvelin.base_lib.model.personal.MasterAppointmentEntity;

import app.common.CommonUtils;

public class MasterNoticeFragment extends BaseAdapterFragment<BaseRecyclerAdapter2> {

    /**
     * Set in initData. doRefresh and doLoadMore read its token, so they must not run before
     * initData.
     */
    public LoginResultEntity userInfo;
    /**
     * Both ids come from the fragment arguments and stay null when there are none; every query
     * sends them as they are.
     */
    public String mechanismId;
    //用户
    public String userId;

    public static String getMechanismId(MasterNoticeFragment fragment) {
        return fragment.mechanismId;
    }

    @Override
    public void doLoadMore() {
        // Page number and size are read from the pager when the call is made;
        // MasterNoticeLoadMoreCallback appends the reply.
        ApiClient.queryMasterNotices(this.getLoadPagerManager().currentPage, this.getLoadPagerManager().pageSize,userInfo.getUserToken(),
                userId,null,
                mechanismId, new MasterNoticeLoadMoreCallback(this, this));
    }

    @Override
    public void doRefresh() {
        // Same query as load-more, but MasterNoticeRefreshCallback replaces the list with the
        // reply.
        ApiClient.queryMasterNotices(this.getLoadPagerManager().currentPage, this.getLoadPagerManager().pageSize,userInfo.getUserToken(),
                userId,null,
                mechanismId, new MasterNoticeRefreshCallback(this, this));
    }

    /**
     * One column with no spacing between rows.
     */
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
        return new MasterNoticeAdapter(this, R.layout.item_personal_msg, getContext());
    }

    @Override
    public void initData() {
        this.userInfo = UserManager.getLoginUser();
        //接收参数
        Bundle arguments = getArguments();

        if (arguments != null) {
            this.mechanismId = arguments.getString("mechanism_id");
            this.userId = arguments.getString("user_id");
        }
        // The refresh is triggered only after the user and ids are set, because doRefresh reads
        // them.
        this.triggerAutoRefresh();
    }

    /**
     * The yyyy-MM-dd day of the row bound most recently; the adapter sets it and reads it back
     * during binding.
     */
    public String currentDate;//当前日期

    public static String getCurrentDate(MasterNoticeFragment fragment) {
        return fragment.currentDate;
    }

    public static String setCurrentDate(MasterNoticeFragment fragment, String y_m_d) {
        fragment.currentDate = y_m_d;
        return y_m_d;
    }

    //修改约课信息
    public static void updateAppointmentInfo(MasterNoticeFragment fragment, BaseViewHolder helper, Context context, MasterAppointmentEntity updateInfo) {
        fragment.setUpdateInfoText(helper, context, updateInfo);
    }

    /**
     * Builds the amended line. A title with exactly two slash-separated parts is rebuilt by
     * CommonUtils.splitTitle. Start and end are shifted by the entity's offset and reduced to
     * HH:mm, then all three values fill the update_appointmentinfo_params format.
     */
    public final void setUpdateInfoText(BaseViewHolder helper, Context context, MasterAppointmentEntity updateInfo) {
        String title = updateInfo.getTitle();
        String starttime;
        String endtime;
        if (!TextUtils.isEmpty(title)) {
            String[] split = title.split("/");
            if (split.length == 2) {
                TitleSplitter splitter = CommonUtils.splitTitle(context, split);
                title = splitter.firstPart + "/" + splitter.secondPart;
            }
        }
        starttime = updateInfo.getStart_time();
        endtime = updateInfo.getEnd_time();

        starttime = CommonUtils.applyOffset(starttime, updateInfo.getOffset(), "yyyy-MM-dd HH:mm:ss");
        endtime = CommonUtils.applyOffset(endtime, updateInfo.getOffset(), "yyyy-MM-dd HH:mm:ss");

        // For example, shifted times ending 14:00:00 and 15:00:00 give the clocks 14:00 and 15:00.
        String startClock = DateUtils.convertFormat(starttime, "yyyy-MM-dd HH:mm:ss", "HH:mm");
        String endClock = DateUtils.convertFormat(endtime, "yyyy-MM-dd HH:mm:ss", "HH:mm");

        helper.setText2(R.id.item_personal_msg_tv_updateAppointmentInfo, String.format(context.getResources().getString(R.string.update_appointmentinfo_params), title, startClock, endClock));
    }

}
