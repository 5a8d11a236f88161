/*
 * Handles a comment response by building a new MasterCommentAdapter, attaching it to the holder's
 * RecyclerView if that view exists, and filling it. The adapter is also stored in slot 0 of the
 * shared array, so whoever passed the array can reach it.
 */
package app.course.detail;

import app.api.HttpCallback;
import app.ui.BaseView;
import app.course.detail2.CourseSectionHolder;
import app.teaching.appointment.MasterCommentAdapter;

import com.jaltelin.qmore.R;
import com.pelvelin.base_lib.model.personal.CommentEntity;
import com.pelvelin.base_lib.model.personal.MasterCommentModel;

import java.util.List;

public class CommentCallback extends HttpCallback {

    public final CourseDetailAdapter owner;
    /**
     * Used as an out-parameter: it needs at least one slot, and slot 0 is replaced on every
     * success.
     */
    public final MasterCommentAdapter[] adapters;
    public final CourseSectionHolder holder;

    public CommentCallback(CourseDetailAdapter owner, BaseView baseView, MasterCommentAdapter[] adapters, CourseSectionHolder holder) {
        super(baseView);
        this.owner = owner;
        this.adapters = adapters;
        this.holder = holder;
    }

    @Override
    public void onSuccess(Object result) {
        MasterCommentModel model = (MasterCommentModel) result;
        List<CommentEntity> data = model.getData();
        adapters[0] = new MasterCommentAdapter(R.layout.fragment_item_comment, owner.context, R.layout.layout_no_data);
        if (holder.recyclerView != null) {
            holder.recyclerView.setAdapter(adapters[0]);
        }
        adapters[0].setData(data);
    }
}
