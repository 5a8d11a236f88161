/*
 * Appends load-more topics to the fragment's adapter and closes load-more when a page comes back
 * short. Example: with pageSize 20, a page of 20 leaves load-more open, while a page of 8 or a
 * null list ends it.
 */
package app.course.topic;

import app.api.HttpCallback;

import app.ui.BaseView;

import com.pelvelin.base_lib.model.home.TopicModel;

import java.util.List;

/**
 * Describe: 上拉加载话题列表的响应
 */
public class TopicLoadMoreCallback extends HttpCallback {

    public final TopicListFragment fragment;

    public TopicLoadMoreCallback(TopicListFragment fragment, BaseView baseView) {
        super(baseView);
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(Object entity) {
        TopicModel model = (TopicModel) entity; //获取话题列表
        List<TopicModel.TopicEntity> entities = model.getData();
        if (fragment.adapter != null) {
            fragment.adapter.addData(entities);//添加到适配器
        }
        if (entities == null || entities.size() < fragment.getLoadPagerManager().pageSize) {//没有更多数据
            fragment.finishLoadMoreWithNoMoreData();
        }
    }
}
