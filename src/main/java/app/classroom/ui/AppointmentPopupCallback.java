/*
 * Handles a successful appointment request by building a popup from the first appointment entry.
 * It first dismisses any popup still held in the static ApiClient.popup and then stores its own
 * popup there. It fills the cover, type icon, title and language views, and wires the cancel and
 * centre buttons. CancelCourseClick and CourseEntryClick read context and listener back through
 * this object, which is why the fields are public.
 */
package app.classroom.ui;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.jaltelin.qmore.R;
import com.pelvelin.base_lib.model.personal.MasterAppointmentEntity;
import com.pelvelin.base_lib.model.personal.MasterAppointmentModel;
import com.pelvelin.base_lib.ui.widget.CircleImageView;

import java.util.List;

import app.api.HttpCallback;
import app.base.util.AppSettings;
import app.base.util.JsonUtils;
import app.base.util.image.ImageLoader;
import app.ui.BaseView;
import app.classroom.ui.title.TitleSplitter;
import app.common.CommonUtils;
import app.net.ApiClient;

/**
 * 请求预约信息成功后弹出PopupWindow的回调
 */
public final class AppointmentPopupCallback extends HttpCallback {
    /**
     * 根View
     */
    public final View rootView;
    /**
     * 上下文
     */
    public final Context context;

    /**
     * 是否显示取消按钮
     */
    public final boolean showCancel;
    /**
     * 取消回调
     */
    public final CancelListener listener;

    /**
     * mView goes to HttpCallback; the remaining arguments are kept for building the popup when
     * onSuccess runs.
     */
    public AppointmentPopupCallback(BaseView mView, View rootView, Context context,
                                    boolean showCancel, CancelListener listener) {
        super(mView);
        this.rootView = rootView;
        this.context = context;
        this.showCancel = showCancel;
        this.listener = listener;
    }

    @Override
    public void onSuccess(Object result) {
        // The cast assumes the response is a MasterAppointmentModel; any other type throws
        // ClassCastException.
        MasterAppointmentModel model = (MasterAppointmentModel) result;
        List<MasterAppointmentEntity> entityList = model.getData();
        // A null or empty list shows nothing and leaves any open popup alone.
        if (entityList != null && entityList.size() > 0) {
            MasterAppointmentEntity entity = entityList.get(0);
            // Dismissing first keeps at most one popup open through the shared static field.
            if (ApiClient.popup != null) {
                ApiClient.popup.dismiss();
            }
            ApiClient.popup = JsonUtils.createPopup(rootView, context,
                    R.layout.dialog_course_table_pop_class, true);
            CircleImageView imageView = (CircleImageView) ApiClient.popup.findViewById(R.id
                    .dialog_course_table_pop_class_iv_cover);
            TextView nameText = (TextView) ApiClient.popup.findViewById(R.id
                    .dialog_course_table_pop_class_name);
            TextView titleText = (TextView) ApiClient.popup.findViewById(R.id
                    .dialog_course_table_pop_class_title);
            ImageView typeImage = (ImageView) ApiClient.popup.findViewById(R.id
                    .dialog_course_table_pop_class_type_icon);
            TextView langText = (TextView) ApiClient.popup.findViewById(R.id
                    .dialog_course_table_pop_class_language);
            TextView cancelText = (TextView) ApiClient.popup.findViewById(R.id
                    .dialog_course_table_pop_class_cancel);
            TextView liveCenter = (TextView) ApiClient.popup.findViewById(R.id
                    .dialog_course_table_pop_class_center);
            String title = entity.getTitle();
            String language = entity.getLanguage();
            String cover = entity.getCover();
            // Only when getMap is non-null is the name hidden, the type icon set and the cover
            // loaded; otherwise the name view stays visible and no image is loaded.
            if (entity.getMap() != null) {
                String type = entity.getClassroom_type();
                nameText.setVisibility(View.GONE);
                int resId = ApiClient.getTypeIconRes(type);
                // A result of -1 means the type has no icon, so the layout's default image stays.
                if (resId != -1) {
                    typeImage.setImageResource(resId);
                }
                ImageLoader.load(context, cover, imageView);
            }

            if (!TextUtils.isEmpty(title)) {
                String[] split = title.split("/");
                // Only a title with exactly two parts is rebuilt, for example "A/B" becomes the
                // buildTitle prefix followed by the first part, "/" and the second part; "A" or
                // "A/B/C" is shown unchanged.
                if (split != null && split.length == 2) {
                    // 课程标题
                    TitleSplitter titleParts = new TitleSplitter(context, title.split("/"));
                    title = CommonUtils.buildTitle(titleParts).append(titleParts.first
                    ).append("/").append(titleParts.second).toString();
                }
            }
            titleText.setText(title);
            // 是否显示取消按钮
            if (!showCancel) {
                // The cancel button is only hidden; its click listener is still attached below.
                cancelText.setVisibility(View.GONE);
            }
            // A null language becomes "" so the language view never receives null.
            if (TextUtils.isEmpty(language)) {
                language = "";
            }

            // The language is translated only on a Chinese locale when JsonUtils.isInvalid rejects
            // it as invalid; otherwise the raw value is shown.
            langText.setText(AppSettings.getInstance().isChineseLocale() && !JsonUtils.isInvalid
                    (language) ? JsonUtils.translate(context, language) :
                    language);
            //取消点击事件
            cancelText.setOnClickListener(new CancelCourseClick(this));
            //中间按钮点击事件
            liveCenter.setOnClickListener(new CourseEntryClick(
                    this, entity));
        }
    }

}
