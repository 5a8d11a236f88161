/*
 * On a row click, returns this listener's topic through TopicListFragment.returnTopicResult,
 * unless ClickUtils reports the click as a fast click, which is dropped.
 */
package app.course.topic;

import android.view.View;

import app.base.lib.util.ClickUtils;

import com.pelvelin.base_lib.model.home.TopicModel;

/**
 * Describe: 用户选择了一个话题
 */

public class TopicClickListener implements View.OnClickListener {
    public final TopicAdapter adapter;
    public final TopicModel.TopicEntity topic;

    public TopicClickListener(TopicAdapter adapter, TopicModel.TopicEntity topic) {
        this.adapter = adapter;
        this.topic = topic;
    }

    @Override
    public void onClick(View v) {
        if (ClickUtils.isFastClick(v)) {
            return;
        }
        TopicListFragment.returnTopicResult(adapter.fragment, topic);
    }
}
