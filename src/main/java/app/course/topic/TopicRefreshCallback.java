/*
 * Handles a refresh response: the fragment's adapter is initialized, the returned topics replace
 * its contents, and a null list or a page shorter than pageSize ends paging.
 */
package app.course.topic;

import app.api.HttpCallback;

import app.ui.BaseView;

import com.pelvelin.base_lib.model.home.TopicModel;

import java.util.List;

/**
 * Describe: 下拉刷新话题列表的响应
 */
public class TopicRefreshCallback extends HttpCallback {

    public final TopicListFragment fragment;

    public TopicRefreshCallback(TopicListFragment fragment, BaseView baseView) {
        super(baseView);
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(Object entity) {
        TopicModel model = (TopicModel) entity;//获取话题列表
        List<TopicModel.TopicEntity> entities = model.getData();
        // If the adapter is still null after this call, the topics are dropped, but the
        // no-more-data check below still runs.
        fragment.initAdapter();
        if (fragment.adapter != null) {
            fragment.adapter.setData(entities);//添加到适配器
        }
        if (entities == null || entities.size() < fragment.getLoadPagerManager().pageSize) {//没有更多数据
            fragment.finishRefreshWithNoMoreData();
        }
    }
}
