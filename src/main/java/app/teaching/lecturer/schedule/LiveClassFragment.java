/*
 * Lists one lecturer's open classes page by page and offers a popup for subscribing to a class.
 * Refresh and load-more call ApiClient.loadOpenClasses with the user id and keyword set
 * beforehand. AppointmentRefreshCallback and AppointmentLoadMoreCallback write results back
 * through the static accessors and the public adapter. Taps on row children reach
 * AppointmentItemClickListener, which calls startClass for the user's own classes and
 * showSubscribePopup otherwise. A LiveClassEvent on the event bus also triggers a refresh.
 */
package app.teaching.lecturer.schedule;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.base.ui.adapter.BaseMultiItemAdapter;
import app.base.ui.fragment.BaseAdapterFragment;
import app.base.util.AppSettings;
import app.base.util.JsonUtils;
import app.base.util.image.ImageLoader;
import app.classroom.ui.AppointmentDialogHost;
import app.classroom.ui.CenterClickListener;
import app.classroom.ui.title.TitleSplitter;
import app.common.CommonUtils;
import app.net.ApiClient;
import app.ui.animation.dialog.DialogHelper;
import app.teaching.appointment.LecturerCourseAdapter;

import com.jaltelin.qmore.R;
import com.pelvelin.base_lib.model.event.LiveClassEvent;
import com.pelvelin.base_lib.model.personal.MasterAppointmentEntity;
import com.pelvelin.base_lib.ui.widget.CircleImageView;
import com.pelvelin.base_lib.ui.widget.DragFloatActionButton;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;

public class LiveClassFragment extends BaseAdapterFragment<BaseMultiItemAdapter> {
    /**
     * Holds only the last page fetched; the adapter keeps the accumulated rows.
     */
    public List<MasterAppointmentEntity> appointments;
    /**
     * Kept as a string but parsed with Integer.valueOf for each request. It must hold a decimal
     * integer before the first refresh, or the call throws NumberFormatException.
     */
    public String userId;
    public String keyword;

    public static String getUserId(LiveClassFragment liveClassFragment) {
        return liveClassFragment.userId;
    }

    public static String getKeyword(LiveClassFragment liveClassFragment) {
        return liveClassFragment.keyword;
    }

    public static List getAppointments(LiveClassFragment liveClassFragment) {
        return liveClassFragment.appointments;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    @Override
    public void doLoadMore() {
        // AppointmentLoadMoreCallback appends the result; its BaseView is null.
        ApiClient.loadOpenClasses(
                getLoadPagerManager().currentPage, getLoadPagerManager().pageSize,
                Integer.valueOf(userId), "open_class",
                keyword, new AppointmentLoadMoreCallback(this, null));
    }

    @Override
    public void doRefresh() {
        ApiClient.loadOpenClasses(
                getLoadPagerManager().currentPage, getLoadPagerManager().pageSize,
                Integer.valueOf(userId), "open_class",
                keyword, new AppointmentRefreshCallback(this, null));
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    @Override
    public void initItemListener() {
        // Without an adapter, no listener is attached, so row taps do nothing.
        if (adapter != null) {
            adapter.setOnClickListener(new AppointmentItemClickListener(this));
        }
    }

    @Override
    public void initView() {
        super.initView();
        triggerAutoRefresh();
    }

    /**
     * Runs for each posted LiveClassEvent; the event's contents are ignored and the list is
     * reloaded.
     */
    @Subscribe
    public void refresh(LiveClassEvent liveClassEvent) {
        triggerAutoRefresh();
    }

    @Override
    @SuppressLint({"RestrictedApi"})
    public void setDragFloatActionButton(DragFloatActionButton dragFloatActionButton) {
        // The create button shows only when the viewed lecturer is the logged-in user, compared as
        // strings. A null userId never matches, so the button is hidden.
        if (CommonUtils.getUserIdString().equals(userId)) {
            dragFloatActionButton.setVisibility(View.VISIBLE);
        } else {
            dragFloatActionButton.setVisibility(View.GONE);
        }
        // Lifts the button 50 dp, converted to pixels for this context.
        dragFloatActionButton.setMarginBottom(ApiClient.dpToPx(getContext(), 50.0F));
        dragFloatActionButton.setImageResource(R.mipmap.class_create_icon);
        dragFloatActionButton.setOnClickListener(new CreateClassClickListener(this));
    }

    public static List setAppointments(LiveClassFragment liveClassFragment, List list) {
        liveClassFragment.appointments = list;
        return list;
    }

    @Override
    public boolean useEventBus() {
        return true;
    }

    @Override
    public BaseMultiItemAdapter createAdapter() {
        return new LecturerCourseAdapter(R.layout.item_teaching_center_lecturer_begin_course_title, getContext());
    }

    public static void startClass(LiveClassFragment liveClassFragment, MasterAppointmentEntity masterAppointmentEntity, int position) {
        // Hands the activity's root view, the context, the entity and the "start_class" tag to the
        // start check. If the CancelAppointmentAction's onCancel is called, it cancels this
        // appointment and refreshes the list.
        ApiClient.checkStartClass(
                liveClassFragment.getActivity().getWindow().getDecorView().getRootView(),
                liveClassFragment.getContext(), masterAppointmentEntity,
                "start_class", new CancelAppointmentAction(liveClassFragment, masterAppointmentEntity));
    }

    public static void showSubscribePopup(LiveClassFragment liveClassFragment, MasterAppointmentEntity masterAppointmentEntity) {
        View rootView = liveClassFragment.getActivity().getWindow().getDecorView().getRootView();
        Context context = liveClassFragment.getContext();
        SubscribeAction subscribeAction = new SubscribeAction(liveClassFragment, masterAppointmentEntity);
        // Only one popup lives in the static DialogHelper.popup. Any open one is dismissed before a
        // new one replaces it, so two never stack.
        if (DialogHelper.popup != null) {
            DialogHelper.popup.dismiss();
        }
        DialogHelper.popup = JsonUtils.createPopup(rootView, context, R.layout.dialog_course_table_pop_class, true);
        CircleImageView circleImageView = DialogHelper.popup.findViewById(R.id.dialog_course_table_pop_class_iv_cover);
        TextView nameView = DialogHelper.popup.findViewById(R.id.dialog_course_table_pop_class_name);
        TextView titleView = DialogHelper.popup.findViewById(R.id.dialog_course_table_pop_class_title);
        ImageView typeIconView = DialogHelper.popup.findViewById(R.id.dialog_course_table_pop_class_type_icon);
        TextView languageView = DialogHelper.popup.findViewById(R.id.dialog_course_table_pop_class_language);
        // The view with the cancel id serves as the subscribe button; its text is replaced next.
        TextView subscribeView = DialogHelper.popup.findViewById(R.id.dialog_course_table_pop_class_cancel);
        TextView centerView = DialogHelper.popup.findViewById(R.id.dialog_course_table_pop_class_center);
        subscribeView.setText(context.getResources().getString(R.string.subscribe));
        String title = masterAppointmentEntity.getTitle();
        String language = masterAppointmentEntity.getLanguage();
        String cover = masterAppointmentEntity.getCover();
        // The cover, the classroom-type icon and the hidden name apply only when the entity has a
        // map. Otherwise no cover is loaded and the name view is left as laid out.
        if (masterAppointmentEntity.getMap() != null) {
            String classroomType = masterAppointmentEntity.getClassroom_type();
            nameView.setVisibility(View.GONE);
            int classroomTypeIcon = ApiClient.getClassroomTypeIcon(classroomType);
            // A result of -1 leaves the icon view unchanged.
            if (classroomTypeIcon != -1) {
                typeIconView.setImageResource(classroomTypeIcon);
            }
            ImageLoader.load(context, cover, circleImageView);
        }
        if (!TextUtils.isEmpty(title)) {
            // Only a title with exactly two parts is rebuilt through TitleSplitter and buildTitle.
            // For example, "A/B" is reformatted, "A/B/C" stays as is, and "A/" splits to one part
            // and stays too.
            String[] split = title.split("/");
            if (split != null && split.length == 2) {
                TitleSplitter titleSplitter = new TitleSplitter(context, title.split("/"));
                title = CommonUtils.buildTitle(titleSplitter).append(titleSplitter.firstPart).append("/").append(titleSplitter.secondPart).toString();
            }
        }
        titleView.setText(title);
        // A null or empty language becomes "", so the checks below always get a string.
        if (TextUtils.isEmpty(language)) {
            language = "";
        }
        // Translation happens only with Chinese settings and a language that isKnownLanguage
        // rejects; otherwise the raw value is shown.
        languageView.setText((!AppSettings.getInstance().isChinese() || JsonUtils.isKnownLanguage(language)) ? language :
                JsonUtils.translateLanguage(context, language));
        // The subscribe button hands SubscribeAction to AppointmentDialogHost;
        // SubscribeAction.onCancel sends the subscription request.
        subscribeView.setOnClickListener(new AppointmentDialogHost(context, subscribeAction));
        centerView.setOnClickListener(new CenterClickListener(context, masterAppointmentEntity));
    }

    @Override
    public int getSpace() {
        return 0;
    }

    @Override
    public int getSpanCount() {
        return 1;
    }
}
