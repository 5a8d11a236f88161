/*
 * Lists a study card's price options. Each bound row shows the type, the discounted price, the
 * struck-through original price and the lesson count, and draws its checkbox unchecked. It also
 * attaches a PriceCheckClickListener that uses this adapter's shared checkedView to keep one box
 * checked.
 */
package c.f.a.a.d.a.cytalia.studycardbuy;

import android.content.Context;
import android.widget.ImageView;

import com.jaltelin.qmore.R;
import com.jaltelin.qmore.module.me.activity.cytaLia.ChildPager.AssistantStudyCardBuyActivity;
import com.pelvelin.base_lib.model.personal.StudyCardDetailModel;
import com.pelvelin.base_lib.ui.widget.recyclerview.RecyclerViewFixed;

import app.base.adapter.BaseRecyclerAdapter;
import app.adapter.BaseViewHolder;

import java.util.List;

public class StudyPriceAdapter extends BaseRecyclerAdapter<StudyCardDetailModel.StudyCardDetailEntity.StudyPriceEntitiesBean> {
    public final RecyclerViewFixed recyclerView;
    public final AssistantStudyCardBuyActivity activity;
    /**
     * Written only by PriceCheckClickListener and null until the first click, which is why the
     * listener checks it before unchecking.
     */
    public ImageView checkedView;//记录当前选中的勾选框

    public StudyPriceAdapter(AssistantStudyCardBuyActivity assistantStudyCardBuyActivity, int layoutId, Context context, List<StudyCardDetailModel.StudyCardDetailEntity.StudyPriceEntitiesBean> studyPriceEntities, RecyclerViewFixed recycler_equity) {
        super(layoutId, context, studyPriceEntities);
        activity=assistantStudyCardBuyActivity;
        recyclerView = recycler_equity;
    }

    @Override
    public void covert(BaseViewHolder holder, StudyCardDetailModel.StudyCardDetailEntity.StudyPriceEntitiesBean studyPriceEntity, int position) {

        holder.setText2(R.id.item_studyCard_tv_timeTypeName, studyPriceEntity.getTime_type());
        holder.setText2(R.id.item_studyCard_discount_tv_amout, "¥" + studyPriceEntity.getDiscount_amout());
        holder.setStrikeText(R.id.item_studyCard_tv_amout, "¥" + studyPriceEntity.getAmout());//设置中划线
        holder.setText2(R.id.item_studyCard_tv_course_num,
                studyPriceEntity.getCourse_num() + activity.getResources().getString(R.string.Lessons));
        ImageView item_studyCard_iv_checkbox = (ImageView) holder.findView(R.id.item_studyCard_iv_checkbox);
        // Each bind starts unchecked, so a recycled row does not keep the check image of the row
        // it showed before.
        item_studyCard_iv_checkbox.setImageResource(R.mipmap.uncheck_state);

        // The first price's explanation is shown without a click; this runs every time row 0 is
        // bound.
        if (position == 0) {
            AssistantStudyCardBuyActivity.showEquityExplain(activity,studyPriceEntity, recyclerView);//默认展示一个
        }
        // A new listener per bind ties the click to this row's checkbox view and price item.
        item_studyCard_iv_checkbox.setOnClickListener(new PriceCheckClickListener(StudyPriceAdapter.this,
                item_studyCard_iv_checkbox, studyPriceEntity));


    }
}
