/*
 * Opens SummaryDetailActivity for one summary when its label is tapped. The entity is passed under
 * the extra key "SummaryDatail", and the receiving screen must read exactly that key.
 */
package app.mine.cytalia.live;

import android.view.View;

import com.jaltelin.qmore.module.me.activity.cytaLia.ChildPager.SummaryDetailActivity;
import com.pelvelin.base_lib.model.ExtraEntity;
import com.pelvelin.base_lib.model.personal.SummaryEntity;

public class SummaryClickListener implements View.OnClickListener {

    public final SummaryAdapter adapter;
    public final SummaryEntity entity;

    public SummaryClickListener(SummaryAdapter adapter, SummaryEntity entity) {
        this.adapter = adapter;
        this.entity = entity;
    }

    @Override
    public void onClick(View view) {
        // Returns early when the fragment's isFastClick reports a fast click on this view, and
        // nothing is started.
        if (adapter.fragment.isFastClick(view)) return;
        // The screen is started from the fragment held by the adapter, not from the view's
        // context.
        adapter.fragment.startActivity(
                SummaryDetailActivity.class,
                new ExtraEntity("SummaryDatail", entity));
    }
}
