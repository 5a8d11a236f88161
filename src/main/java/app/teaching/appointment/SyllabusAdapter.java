package app.teaching.appointment;

import android.content.Context;
import android.text.TextUtils;

import com.jaltelin.qmore.R;
import com.pelvelin.base_lib.model.ExclusiveCourseSyllabusEntity;
import com.pelvelin.base_lib.ui.widget.CircleImageView;

import java.util.List;

import app.adapter.BaseViewHolder;
import app.base.adapter.BaseRecyclerAdapter;
import app.base.util.image.ImageLoader;

public class SyllabusAdapter extends BaseRecyclerAdapter<ExclusiveCourseSyllabusEntity> {
    public SyllabusAdapter(int layoutId, Context context, List<ExclusiveCourseSyllabusEntity> datas) {
        super(layoutId, context, datas);
    }

    @Override
    public void covert(BaseViewHolder holder, ExclusiveCourseSyllabusEntity syllabus, int position) {
        holder.setText2(R.id.item_exclusive_course_detail_syllabus_tv_title, syllabus.title);
        CircleImageView headView = (CircleImageView) holder.findView(R.id.item_exclusive_course_detail_syllabus_iv_url);

        // A null or empty url falls back to play_yellow. Setting it here also replaces an image
        // left by a recycled row.
        if (TextUtils.isEmpty(syllabus.url)) {
            headView.setImageResource(R.mipmap.play_yellow);
        } else {
            ImageLoader.load(context, syllabus.url, headView);
        }
    }
}
