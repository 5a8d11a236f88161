/*
 * Base for the topic pickers, where subclasses supply only the topic type. Topics of that type are
 * loaded with the user's token and the pager's page settings and shown through TopicAdapter. The
 * chosen topic is sent back as the activity result. Refresh and load-more build the same
 * queryScenes request; only the callback differs, one replacing the list and the other appending
 * to it.
 */
package app.course.topic;

import android.app.Activity;
import android.content.Intent;

import app.net.ApiClient;

import app.base.adapter.BaseRecyclerAdapter2;
import app.base.ui.fragment.BaseAdapterFragment;
import app.base.util.JsonUtils;
import app.base.util.user.UserManager;

import com.jaltelin.qmore.R;
import com.jaltelin.qmore.module.home.activity.topic.TopicActivity;
import com.pelvelin.base_lib.model.LoginResultEntity;
import com.pelvelin.base_lib.model.home.TopicModel;

import java.util.ArrayList;

/**
 * Describe: 话题列表
 */
public abstract class TopicListFragment extends BaseAdapterFragment<BaseRecyclerAdapter2> {

    /**
     * Sent to queryScenes and checked by TopicAdapter; only topic_exchange selects the exchange
     * names.
     */
    public abstract String getType();

    @Override
    public boolean enableLoadMore() {
        return false;
    }

    @Override
    public void doLoadMore() {
        // The token is read straight from the login entity, so a logged-in user is required when
        // the list loads.
        LoginResultEntity loginEntity = UserManager.getLoginEntity();
        String type = getType();
        String token = loginEntity.getUserToken();
        int page = getLoadPagerManager().currentPage;
        int pageSize = getLoadPagerManager().pageSize;
//获取话题列表
        TopicLoadMoreCallback callback = new TopicLoadMoreCallback(this, this);
        JsonUtils.subscribe(ApiClient.getApi().queryScenes(type, token, page, pageSize), callback);
    }

    @Override
    public void doRefresh() {
        LoginResultEntity loginEntity = UserManager.getLoginEntity();
        String type = getType();
        String token = loginEntity.getUserToken();
        int page = getLoadPagerManager().currentPage;
        int pageSize = getLoadPagerManager().pageSize;
//获取话题列表
        TopicRefreshCallback callback = new TopicRefreshCallback(this, this);
        JsonUtils.subscribe(ApiClient.getApi().queryScenes(type, token, page, pageSize), callback);
    }

    @Override
    public void initData() {
        triggerAutoRefresh();
    }

    @Override
    public BaseRecyclerAdapter2 createAdapter() {
        return new TopicAdapter(this, R.layout.item_topic_textview, getContext(), new ArrayList<>());
    }

    @Override
    public int getSpace() {
        return 0;
    }

    @Override
    public int getSpanCount() {
        return 1;
    }

    /**
     * Stores the chosen topic as JSON under the topic extra, sets RESULT_OK and finishes the host.
     * The cast requires the host to be TopicActivity, or a ClassCastException is thrown.
     */
    public static void returnTopicResult(TopicListFragment fragment, TopicModel.TopicEntity entity) {
        TopicActivity activity = (TopicActivity) fragment.getActivity();
        Intent intent = new Intent();
        intent.putExtra("topic", JsonUtils.toJson(entity));
        activity.setResult(Activity.RESULT_OK, intent);
        activity.finish();
    }
}
