/*
 * Binds each topic to one text row and makes a row click return that topic. The name is found by
 * looking up the entity's content in the AgeGradeDictionary exchange tables when the fragment type
 * is topic_exchange. For any other type, the scene tables are used.
 */
package app.course.topic;

import android.content.Context;

import app.classroom.ui.AgeGradeDictionary;

import app.base.adapter.BaseRecyclerAdapter2;
import app.adapter.BaseViewHolder;

import com.jaltelin.qmore.R;
import com.pelvelin.base_lib.model.home.TopicModel;

import java.util.List;

public class TopicAdapter extends BaseRecyclerAdapter2<TopicModel.TopicEntity> {

    public final TopicListFragment fragment;

    public TopicAdapter(TopicListFragment fragment, int layoutResId, Context context, List<TopicModel.TopicEntity> data) {
        super(layoutResId, context, data);
        this.fragment = fragment;
    }

    @Override
    public void convert(BaseViewHolder helper, TopicModel.TopicEntity item) {
        String name;
        if ("topic_exchange".equals(fragment.getType())) {
            int typePos = AgeGradeDictionary.getInstance().getExchangeTopicIndex(item.getContent());//找到话题类型的下标
            // An index of -1 means the content matched no known topic. The row then shows an empty
            // name and the names array is not indexed.
            name = typePos == -1 ? "" : AgeGradeDictionary.getInstance().getExchangeTopicNames()[typePos];//找到话题类型的名字
        } else {
            int typePos = AgeGradeDictionary.getInstance().getSceneTopicIndex(item.getContent());//找到话题类型的下标
            name = typePos == -1 ? "" : AgeGradeDictionary.getInstance().getSceneTopicNames()[typePos];//找到话题类型的名字
        }
        helper.setText2(R.id.item_tv_topic, name);//给话题名tv赋值
        helper.itemView.setOnClickListener(new TopicClickListener(this, item));//用户选中了话题
    }
}
