/*
 * Lists the logged-in user's booked appointments as a paged timeline and lets the user view,
 * change or cancel each one. Refresh and load-more send the same getAppointment request with the
 * pager's current page and page size. Only the callback that receives the result differs between
 * them. Item taps go to AppointmentItemClickListener. The static access helpers let that listener
 * and the dialog listeners reach the popup, the cancel confirmation and the update screen on this
 * fragment. A RefreshUserScheduleEvent from the event bus, or an OK result for request code 100,
 * reloads the list by calling initData again.
 */
package app.mine.cytalia.live;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.jaltelin.qmore.R;
import com.jaltelin.qmore.module.me.activity.cytaLia.UpdateAppointmentCourseActivity;
import com.pelvelin.base_lib.model.ExtraEntity;
import com.pelvelin.base_lib.model.MyCytaLiaModel;
import com.pelvelin.base_lib.model.UserInfoEntity;
import com.pelvelin.base_lib.model.personal.AppointmentinfoBean;
import com.pelvelin.base_lib.model.personal.MasterAppointmentEntity;
import com.pelvelin.base_lib.model.personal.RefreshUserScheduleEvent;
import com.pelvelin.base_lib.ui.widget.CircleImageView;
import com.pelvelin.base_lib.ui.widget.DragFloatActionButton;

import org.greenrobot.eventbus.Subscribe;

import app.teaching.appointment.AssistantCourseTimelineAdapter;
import app.base.ui.adapter.BaseMultiItemAdapter;
import app.ui.animation.popup.AnchoredPopup;
import app.base.ui.fragment.BaseAdapterFragment;
import app.base.util.DateUtils;
import app.base.util.JsonUtils;
import app.base.util.image.ImageLoader;
import app.classroom.ui.title.TitleSplitter;
import app.net.ApiClient;
import app.common.CommonUtils;

public class AppointmentCourseFragment extends BaseAdapterFragment<BaseMultiItemAdapter> {
    public MyCytaLiaModel.MyCytaLiaEntity cytaLia;

    public static MyCytaLiaModel.MyCytaLiaEntity getCytaLia(AppointmentCourseFragment fragment) {
        return fragment.cytaLia;
    }

    @Override
    public void initData() {
        // 加载数据
        triggerAutoRefresh();
    }

    @Override
    public void doRefresh() {
        // The login id and the pager's page position are the only values filled in. This request
        // matches doLoadMore except for its callback, UserScheduleRefreshCallback.
        ApiClient.getAppointment(
                CommonUtils.getLoginId(),
                null,
                null,
                getLoadPagerManager().currentPage, getLoadPagerManager().pageSize,
                null,
                new UserScheduleRefreshCallback(this, null));
    }

    @Override
    public void doLoadMore() {
        // The request is identical to doRefresh, so the pager's currentPage decides which page
        // arrives. The result goes to UserScheduleLoadMoreCallback instead.
        ApiClient.getAppointment(
                CommonUtils.getLoginId(),
                null,
                null,
                getLoadPagerManager().currentPage, getLoadPagerManager().pageSize,
                null,
                new UserScheduleLoadMoreCallback(this, null));
    }

    @Override
    public boolean useEventBus() {
        // Returning true opts this fragment into event bus use, which refreshUserScheduleEvent
        // below depends on to receive anything.
        return true;
    }

    @Subscribe
    public void refreshUserScheduleEvent(RefreshUserScheduleEvent event) {
        // The event carries nothing that is read. Receiving it is enough to restart the list
        // through initData.
        initData();
    }

    @Override
    public void initItemListener() {
        // The adapter may not exist yet when this runs, so the listener is attached only when it
        // is non-null.
        if (adapter != null) {
            adapter.setOnClickListener(new AppointmentItemClickListener(this));
        }
    }

    public static boolean accessIsCourseInProgress(AppointmentCourseFragment fragment, MasterAppointmentEntity entity) {
        return fragment.isCourseInProgress(entity);
    }

    /**
     * Returns false for a null appointment. Otherwise the result depends only on the signs of two
     * time differences against the current time.
     */
    public final boolean isCourseInProgress(MasterAppointmentEntity appointment) {
        if (appointment == null) {
            return false;
        } else {
            String startTime = appointment.getStart_time();
            String endTime = appointment.getEnd_time();

            // Both stored times are shifted by the appointment's offset into the same yyyy-MM-dd
            // HH:mm:ss pattern used for the current time. This lets the three strings be compared
            // with one format.
            startTime = CommonUtils.convertTime(startTime, appointment.getOffset(), "yyyy-MM-dd HH:mm:ss");
            endTime = CommonUtils.convertTime(endTime, appointment.getOffset(), "yyyy-MM-dd HH:mm:ss");

            float differenceStart = DateUtils.getTimeDifference(startTime, DateUtils.getCurrentTime("yyyy-MM-dd HH:mm:ss"), "yyyy-MM-dd HH:mm:ss");
            float differenceEnd = DateUtils.getTimeDifference(endTime, DateUtils.getCurrentTime("yyyy-MM-dd HH:mm:ss"), "yyyy-MM-dd HH:mm:ss");
            // A positive start difference returns false at once. A start difference of exactly 0
            // matches neither branch and also ends in false.
            if (differenceStart > 0) {
                return false;
            } else if (differenceStart < 0 && differenceEnd > 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Fills the popup from appointment.getMap(): the avatar, the name and the visibility of the
     * update button. With a null map those views keep their layout defaults, and only the title
     * and the two click listeners are set.
     */
    public static void showAppointmentDialog(AppointmentCourseFragment fragment, AppointmentinfoBean appointment, int position) {
        // The popup is attached to the activity's root decor view, so getActivity() must be
        // non-null when this is called.
        AnchoredPopup popup = JsonUtils.showPopup(
                fragment.getActivity().getWindow().getDecorView().getRootView(),
                fragment.getContext(),
                R.layout.dialog_study_course_table,
                true);

        CircleImageView iv_head = (CircleImageView) popup.findViewById(R.id.dialog_study_course_table_iv_head);
        TextView nickName = (TextView) popup.findViewById(R.id.dialog_study_course_table_tv_nickName);
        TextView title = (TextView) popup.findViewById(R.id.dialog_study_course_table_tv_title);

        AppointmentinfoBean.MapBean map = appointment.getMap();
        if (map != null) {
            UserInfoEntity master = map.getMasterinfo();
            if (master != null) {
                String avatar = master.getAvatar();
                ImageLoader.loadImage(fragment.getContext(), avatar, iv_head);

                String nick_name = master.getNick_name();
                String userId = String.valueOf(master.getUser_id());
                // An empty or null nickname falls back to the user id. For example, a master with
                // no nickname and user id 42 shows "42".
                nickName.setText(TextUtils.isEmpty(nick_name) ? userId : nick_name);
            }
            MasterAppointmentEntity entity = map.getMasterAppointmentEntity();
            if (entity != null) {
                Integer peoplenum = entity.getConnect_peoplenum();
                // With a count of 1 or less the button is visible, and with 2 or more it is
                // hidden. A null count leaves the layout's own visibility in place.
                if (peoplenum != null) {
                    //当为一对一时,才显示修改预约课程安排按钮
                    popup.findViewById(R.id.dialog_study_course_table_tv_update_appointment)
                            .setVisibility(peoplenum > 1 ? View.GONE : View.VISIBLE);
                }
            }
        }

        String titleStr = appointment.getTitle();
        if (!TextUtils.isEmpty(titleStr)) {
            // Only a title that splits into exactly two parts is rebuilt through TitleSplitter. A
            // title with no slash, or with two slashes such as "A/B/C", stays as it is.
            String[] split = titleStr.split("/");
            if (split != null && split.length == 2) {
                TitleSplitter splitter = new TitleSplitter(fragment.getContext(), split);
                titleStr = CommonUtils.newTitleBuilder(splitter).append(splitter.firstPart).append("/").append(splitter.secondPart).toString();
            }
        }
        // A null or empty title clears the view. Any other title is wrapped in 《 》, so "Math"
        // shows as "《Math》".
        title.setText(TextUtils.isEmpty(titleStr) ? "" : ("《" + titleStr + "》"));


        //当为一对一时,才显示修改预约课程安排按钮
        if (map != null) {
            MasterAppointmentEntity masterAppointmentEntity = map.getMasterAppointmentEntity();
            if (masterAppointmentEntity != null) {
                Integer connect_peoplenum = masterAppointmentEntity.getConnect_peoplenum();
                if (connect_peoplenum != null) {
                    popup.
                            findViewById(R.id.dialog_study_course_table_tv_update_appointment).
                            setVisibility(connect_peoplenum > 1 ? View.GONE : View.VISIBLE);
                }
            }
        }

        //修改预约课程安排
        popup.setClickListener(R.id.dialog_study_course_table_tv_update_appointment, new AppointmentConfirmClickListener(fragment, appointment, popup));

        //取消预约课程
        popup.setClickListener(R.id.dialog_study_course_table_tv_cancel_appointment, new AppointmentActionClickListener(fragment, appointment, position, popup));
    }

    public static void accessConfirmCancelAppointment(AppointmentCourseFragment fragment, AppointmentinfoBean bean, int position) {
        fragment.confirmCancelAppointment(bean, position);
    }

    /**
     * This needs appointment.getMap().getMasterinfo() to be non-null, because the nickname is read without a
     * check. The times are cut to HH:mm without the offset shift. For example, 09:30:00 and
     * 10:15:00 give "09:30-10:15".
     */
    public final void confirmCancelAppointment(AppointmentinfoBean appointment, int position) {
        String start_time = appointment.getStart_time();
        start_time = DateUtils.formatDate(start_time, "yyyy-MM-dd HH:mm:ss", "HH:mm");
        String end_time = appointment.getEnd_time();
        end_time = DateUtils.formatDate(end_time, "yyyy-MM-dd HH:mm:ss", "HH:mm");

        String time = start_time + "-" + end_time;
        // The tip string resource is a format string that takes the master's nickname first and
        // then the time range.
        String tip = String.format(getResources().getString(R.string.student_cancel_appointment_tip), appointment.getMap().getMasterinfo().getNick_name(), time);

        // The dialog gets Think_again and commit as its two button labels.
        // CancelAppointmentOkListener receives this fragment and the appointment to act on.
        ApiClient.showTipDialog(getContext(), "", tip, getResources().getString(R.string.Think_again), getResources().getString(R.string.commit), new CancelAppointmentOkListener(this, appointment));
    }

    /**
     * Shows a purchase prompt with next_time and Go buttons. StudyCardBuyOkListener gets the
     * fragment to act on.
     */
    public static void showPurchaseStudyCardDialog(AppointmentCourseFragment fragment) {
        ApiClient.showTipDialog(fragment.getContext(), "", fragment.getResources().getString(R.string.purchase_studyCard_tip), fragment.getResources().getString(R.string.next_time), fragment.getResources().getString(R.string.Go), new StudyCardBuyOkListener(fragment));
    }

    public static void accessOpenUpdateAppointment(AppointmentCourseFragment fragment, AppointmentinfoBean bean) {
        fragment.openUpdateAppointment(bean);
    }

    public final void openUpdateAppointment(AppointmentinfoBean appointment) {
        // The appointment is passed under the extra key "data", and the receiving screen must read
        // that key.
        startActivity(UpdateAppointmentCourseActivity.class, new ExtraEntity("data", appointment));
    }

    @Override
    public BaseMultiItemAdapter createAdapter() {
        return new AssistantCourseTimelineAdapter(R.layout.item_assistant_course_timeline_title, getContext());
    }

    @Override
    public int getSpanCount() {
        // One column with no item spacing.
        return 1;
    }

    @Override
    public int getSpace() {
        return 0;
    }

    @SuppressLint("RestrictedApi")
    @Override
    public void setDragFloatActionButton(DragFloatActionButton dragFloatActionButton) {
        //预约课程表
        dragFloatActionButton.setVisibility(View.VISIBLE);
        // The button is lifted 50dp from the bottom, converted to pixels for the current screen
        // density.
        dragFloatActionButton.setMarginBottom(ApiClient.dp2px(getContext(), 50.0F));
        dragFloatActionButton.setImageResource(R.mipmap.appointment_course);
        dragFloatActionButton.setOnClickListener(new AppointmentAddClickListener(this));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, final Intent data) {
        // Only an OK result with request code 100 reloads the list. Other request codes and non-OK
        // results are ignored.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case 100:
                    initData();
                    break;
            }
        }
    }

    /**
     * This fragment never reads the value itself. It is exposed through getCytaLia.
     */
    public void setCytaLia(MyCytaLiaModel.MyCytaLiaEntity cytaLia) {
        this.cytaLia = cytaLia;
    }
}
