package app.teaching.appointment;

import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;

import com.jaltelin.qmore.R;
import com.pelvelin.base_lib.model.MasterSetPriceEntity;
import com.pelvelin.base_lib.model.UserInfoEntity;
import com.pelvelin.base_lib.model.order.SaleOnCourseOrderModel;

import app.adapter.BaseViewHolder;
import app.base.adapter.BaseRecyclerAdapter2;
import app.base.util.image.ImageLoader;

/**
 * My recorded courses: one bought course a row, with its cover, title, teacher and the lesson
 * last watched (the order's title, which the player keeps up to date).
 */
public class RecordingCourseAdapter extends BaseRecyclerAdapter2<SaleOnCourseOrderModel.SaleOnCourseOrderEntity> {

    public RecordingCourseAdapter(int layoutId, Context context) {
        super(layoutId, context);
    }

    @Override
    public void convert(BaseViewHolder holder, SaleOnCourseOrderModel.SaleOnCourseOrderEntity item) {
        SaleOnCourseOrderModel.SaleOnCourseOrderEntity.MapBean map = item.getMap();
        MasterSetPriceEntity course = map == null ? null : map.getMasterSetPriceEntity();
        UserInfoEntity master = map == null ? null : map.getMasterinfo();
        ImageView cover = holder.findView(R.id.item_recording_course_iv_cover);
        if (course != null && !TextUtils.isEmpty(course.getFace_url())) {
            ImageLoader.load(context, course.getFace_url(), cover);
        } else {
            cover.setImageResource(R.mipmap.play_yellow);
        }
        holder.setText2(R.id.item_recording_course_tv_title, course == null ? "" : course.getTitle());
        holder.setText2(R.id.item_recording_course_tv_teacher, master == null ? "" : master.getNick_name());
        // Nothing watched yet: the row says so rather than showing an empty line.
        holder.setText2(R.id.item_recording_course_tv_lately, TextUtils.isEmpty(item.getTitle())
                ? context.getResources().getString(R.string.recording_not_watched)
                : String.format(context.getResources().getString(R.string.recording_last_watched), item.getTitle()));
    }
}
