/*
 * Shows a lesson summary taken from the launching intent as four labelled rows, under a header
 * with the summary user's avatar, nickname and title. initData joins the content, word, grammar
 * and proposal of every summary detail into one string per category. It then wraps the row adapter
 * in a HeaderAdapter and adds the header. initView gives the recycler view its vertical layout
 * manager.
 */
package com.jaltelin.qmore.module.me.activity.cytaLia.ChildPager;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.InjectView;

import app.common.CommonUtils;
import c.f.a.a.d.a.cytalia.studycardbuy.SummaryDetailAdapter;
import app.classroom.ui.title.TitleSplitter;
import app.base.adapter.HeaderAdapter;
import app.base.util.image.ImageLoader;

import com.jaltelin.qmore.R;
import com.pelvelin.base_lib.model.personal.SummaryDetail;
import com.pelvelin.base_lib.model.personal.SummaryDetailItemWrapEntity;
import com.pelvelin.base_lib.model.personal.SummaryEntity;
import com.pelvelin.base_lib.ui.activity.BaseTitleActivity;
import com.pelvelin.base_lib.ui.widget.CircleImageView;
import com.pelvelin.base_lib.ui.widget.recyclerview.RecyclerViewFixed;

import java.util.ArrayList;
import java.util.List;

/**
 * Description :
 * 课程总结详情界面
 */
public class SummaryDetailActivity extends BaseTitleActivity{
    /**
     * Filled only by appending in initData, so its rows come in the order content, key words,
     * grammar and recommendation.
     */
    public List<SummaryDetailItemWrapEntity> itemList=new ArrayList<>();
    @InjectView(R.id.summary_detail_recyclerView)
    public RecyclerViewFixed mRecyclerViewFixed;
    public List<SummaryDetail> summaryDetails;
    public SummaryEntity summaryEntity;


    @Override
    public void initData() {
        // The sender must store the entity under this exact key; a missing entity or map would
        // fail on the next line.
        summaryEntity=getIntentData("SummaryDatail", SummaryEntity.class);
        summaryDetails=summaryEntity.getMap().getSummaryinfo();
        String sbContent="";
        String sbWord="";
        String sbGrammar="";
        String sbProposal="";
        // For a null or empty list all four strings stay empty, but the four rows are still added
        // below.
        if(summaryDetails!=null&&summaryDetails.size()>0){
             for(int i=0;i<summaryDetails.size();i++){
                 // The first detail starts each string through startBuilder; every later one goes
                 // through joinBuilder with the 、 separator before its own value is appended.
                 if(i>0){
                     sbContent=CommonUtils.joinBuilder(sbContent,"、").append(summaryDetails.get(i).getContent()).toString();
                     sbWord=CommonUtils.joinBuilder(sbWord,"、").append(summaryDetails.get(i).getWord()).toString();
                     sbGrammar=CommonUtils.joinBuilder(sbGrammar,"、").append(summaryDetails.get(i).getGrammar()).toString();
                     sbProposal=CommonUtils.joinBuilder(sbProposal,"、").append(summaryDetails.get(i).getProposal()).toString();
                 }else{
                     sbContent=CommonUtils.startBuilder(sbContent).append(summaryDetails.get(i).getContent()).toString();
                     sbWord=CommonUtils.startBuilder(sbWord).append(summaryDetails.get(i).getWord()).toString();
                     sbGrammar=CommonUtils.startBuilder(sbGrammar).append(summaryDetails.get(i).getGrammar()).toString();
                     sbProposal=CommonUtils.startBuilder(sbProposal).append(summaryDetails.get(i).getProposal()).toString();
                 }
             }
        }

        itemList.add(new SummaryDetailItemWrapEntity(getResources().getString(R.string.Content_point),sbContent));
        itemList.add(new SummaryDetailItemWrapEntity(getResources().getString(R.string.Key_words),sbWord));
        itemList.add(new SummaryDetailItemWrapEntity(getResources().getString(R.string.Grammar),sbGrammar));
        itemList.add(new SummaryDetailItemWrapEntity(getResources().getString(R.string.Recommend),sbProposal));

        SummaryDetailAdapter summaryDetailAdapter=new SummaryDetailAdapter(this,R.layout.item_personal_study_center_summary_detail,this,itemList);
        // The row adapter is wrapped so that a header can be added ahead of the four rows once the
        // header view is built.
        HeaderAdapter headerAdapter=new HeaderAdapter(summaryDetailAdapter);
        mRecyclerViewFixed.setAdapter(headerAdapter);

        // Inflated against the recycler view for its layout params but not attached, because the
        // HeaderAdapter places it.
        View headerView=getLayoutInflater().inflate(R.layout.item_summary_detail_header,mRecyclerViewFixed,false);
        CircleImageView headerImg=(CircleImageView)headerView.findViewById(R.id.item_summary_detail_header_view_iv_head);
        TextView headerNickName=(TextView)headerView.findViewById(R.id.item_summary_detail_header_view_tv_nickName);
        TextView headerTitle=(TextView)headerView.findViewById(R.id.item_summary_detail_header_view_tv_title);
        ImageLoader.loadAvatar(this,summaryEntity.getMap().getUserinfo().getAvatar(),headerImg);
        headerNickName.setText(summaryEntity.getMap().getUserinfo().getNick_name());
        String oldTitle = summaryEntity.getTitle();
        if (!TextUtils.isEmpty(oldTitle)) {
            // Only a title with exactly one slash is rewritten through splitTitle and rejoined
            // with a slash. For example, "A/B" is split into two parts, while "A/B/C" or a title
            // with no slash is shown unchanged.
            String[] titleArray = oldTitle.split("/");
            if (titleArray != null && titleArray.length == 2) {
                TitleSplitter spliterTitle = CommonUtils.splitTitle(SummaryDetailActivity.this, titleArray);
                oldTitle = spliterTitle.first + "/" + spliterTitle.second;
            }
        }
        headerTitle.setText(oldTitle);
        headerAdapter.addHeaderView(headerView);
    }

    @Override
    public void initView() {
        super.initView();
        setTitle(R.string.mine_summary_detail);
        mRecyclerViewFixed.setLinearLayoutManager(RecyclerView.VERTICAL);
    }

    @Override
    public int getChildLayoutId() {
        return R.layout.activity_summary_detail;
    }
}
