/*
 * Handles the study-summary response requested by SummaryClickListener: when the response holds at
 * least one summary, it opens the summary detail screen with the first one under the
 * "SummaryDatail" extra.
 */
package app.teaching.appointment;

import com.jaltelin.qmore.module.me.activity.cytaLia.ChildPager.SummaryDetailActivity;
import com.pelvelin.base_lib.model.ExtraEntity;
import com.pelvelin.base_lib.model.personal.StudySummaryModel;
import com.pelvelin.base_lib.model.personal.SummaryEntity;
import com.pelvelin.base_lib.ui.activity.BaseActivity;

import java.util.List;

import app.api.HttpCallback;
import app.ui.BaseView;

public class SummaryCallback extends HttpCallback {

    private final SummaryClickListener owner;

    public SummaryCallback(SummaryClickListener summaryClickListener, BaseView baseView) {
        super(baseView);
        owner = summaryClickListener;
    }

    @Override
    public void onSuccess(Object source) {
        StudySummaryModel studySummaryModel = (StudySummaryModel) source;
        List<SummaryEntity> data = studySummaryModel.getData();
        // A null or empty list opens nothing, and summaries after the first are ignored; the
        // adapter's context must be a BaseActivity for the cast.
        if (data != null && data.size() > 0) {
            SummaryEntity summaryEntity = data.get(0);
            ((BaseActivity) owner.adapter.context).startActivity(SummaryDetailActivity.class, new ExtraEntity("SummaryDatail",summaryEntity));
        }
    }
}
