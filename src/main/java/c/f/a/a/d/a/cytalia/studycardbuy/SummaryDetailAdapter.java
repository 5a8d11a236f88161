/*
 * Shows study summary items, each as a title and a content text view.
 */
package c.f.a.a.d.a.cytalia.studycardbuy;

import android.content.Context;
import android.text.TextUtils;

import com.jaltelin.qmore.R;
import com.jaltelin.qmore.module.me.activity.cytaLia.ChildPager.SummaryDetailActivity;
import com.pelvelin.base_lib.model.personal.SummaryDetailItemWrapEntity;

import app.base.adapter.BaseRecyclerAdapter;
import app.adapter.BaseViewHolder;

import java.util.List;

/**
 * 学习详情适配器
 *
 */
public class SummaryDetailAdapter extends BaseRecyclerAdapter<SummaryDetailItemWrapEntity> {


    public SummaryDetailAdapter(SummaryDetailActivity summaryDetailActivity, int study_center_summary_detail, Context context,
                                List<SummaryDetailItemWrapEntity> summaryList) {
        super(study_center_summary_detail, context, summaryList);
    }

    @Override
    public void covert(BaseViewHolder holder, SummaryDetailItemWrapEntity summaryDetailItemWrapEntity) {

        holder.setText2(R.id.study_center_summary_detail_tv_title,summaryDetailItemWrapEntity.title);
        // TextUtils.isEmpty is true for both null and "", so such items hide the content view and
        // show only the title. Otherwise the view is made visible again, which a recycled row that
        // was hidden earlier needs.
        holder.setVisible(R.id.study_center_summary_detail_tv_content,!TextUtils.isEmpty(summaryDetailItemWrapEntity.content));
        holder.setText2(R.id.study_center_summary_detail_tv_content,summaryDetailItemWrapEntity.content);

    }
}
