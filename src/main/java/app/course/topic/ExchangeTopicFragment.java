/*
 * Topic list that queries and names its topics with the topic_exchange type.
 */
package app.course.topic;

/**
 * Describe: Exchange的话题列表
 */
public class ExchangeTopicFragment extends TopicListFragment {

    @Override
    public String getType() {
        return "topic_exchange";
    }
}
