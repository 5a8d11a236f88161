/*
 * Binds syllabus lessons with their title and cover, falling back to the play icon when the URL is
 * empty. On top of the base binding it can highlight the row at selectedIndex and remember that
 * row's view in selectedView. It also forwards row taps and long presses to a listener typed for
 * syllabus entities.
 */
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

        if (TextUtils.isEmpty(syllabus.url)) {
            headView.setImageResource(R.mipmap.play_yellow);
        } else {
            ImageLoader.load(context, syllabus.url, headView);
        }
    }

    /** The row of the lesson playing (a player's syllabus), drawn picked; -1: none. */
    public int selectedIndex = -1;
    /** The row drawn picked, set back when another row is picked. */
    public android.view.View selectedView;

    public SyllabusAdapter(int layoutId, Context context) {
        // Passes null data to the base adapter.
        this(layoutId, context, null);
    }

    @Override
    public void onBindViewHolder(@androidx.annotation.NonNull BaseViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        // While selectedIndex is -1 no color is set, so rows keep the layout's color. Once it is
        // set, every bound row is recolored: color_47CECF for the picked row and color_333333 for
        // the rest, which also resets recycled rows.
        if (selectedIndex >= 0) {
            boolean picked = position == selectedIndex;
            ((android.widget.TextView) holder.findView(R.id.item_exclusive_course_detail_syllabus_tv_title))
                    .setTextColor(context.getResources().getColor(picked ? R.color.color_47CECF : R.color.color_333333));
            if (picked) {
                // Updated only when the picked row binds, and not cleared when that row is
                // recycled.
                selectedView = holder.itemView;
            }
        }
    }

    /** Taps on rows reach the listener with the lesson and the row's position. */
    public void setOnClickListener2(final app.base.adapter.BaseRecyclerAdapter2.OnItemClickListener<ExclusiveCourseSyllabusEntity> listener) {
        // Each untyped data item is cast back to ExclusiveCourseSyllabusEntity, so the adapter's
        // data must hold only that type.
        setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(android.view.View view, Object data, int position) {
                listener.onItemClick(view, (ExclusiveCourseSyllabusEntity) data, position);
            }

            @Override
            public void onItemLongClick(android.view.View view, Object data, int position) {
                listener.onItemLongClick(view, (ExclusiveCourseSyllabusEntity) data, position);
            }
        });
    }
}
