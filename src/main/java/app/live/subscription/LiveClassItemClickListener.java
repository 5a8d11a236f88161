/*
 * Makes a tapped class row the only selection in the live class list and records its class on the
 * subscription activity. Selection lives in the adapter's selectedPositions. This listener clears
 * that list before adding its own position, so it holds at most one position. notifyDataSetChanged
 * then lets convert redraw each row's checkbox from the list.
 */
package app.live.subscription;

import android.view.View;

import app.adapter.BaseViewHolder;

import com.jaltelin.qmore.R;
import com.jaltelin.qmore.module.me.activity.cytaLia.liveteacher.LiveCourseSubscriptionActivity;
import com.pelvelin.base_lib.model.personal.UserClassListModel.UserClassEntity;

/**
 * 课程列表项点击监听器
 */
public class LiveClassItemClickListener implements View.OnClickListener {
    /**
     * Adapter whose selectedPositions and parentCallback this listener reads and changes.
     */
    public final LiveClassListAdapter adapter;
    public final int position;
    public final BaseViewHolder holder;
    public final UserClassEntity entity;

    public LiveClassItemClickListener(LiveClassListAdapter adapter, int position, BaseViewHolder holder, UserClassEntity entity) {
        this.adapter = adapter;
        this.position = position;
        this.holder = holder;
        this.entity = entity;
    }

    @Override
    public void onClick(View view) {
        // Tapping a row that is already selected skips the redraw but still records its entity
        // again below.
        if (!adapter.selectedPositions.contains(position)) {
            holder.setImageResource(R.id.item_live_class_iv_checkbox, R.mipmap.check_state);
            adapter.selectedPositions.clear();
            adapter.selectedPositions.add(position);
            adapter.notifyDataSetChanged();
        }
        // The activity is reached through the adapter's parentCallback, the LiveClassListCallback
        // that built the adapter.
        LiveCourseSubscriptionActivity.setSelectedClass(adapter.parentCallback.activity, entity);
    }
}
