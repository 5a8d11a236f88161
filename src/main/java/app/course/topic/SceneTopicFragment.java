/*
 * Topic list that queries with scene_broadcast and shows scene topic names.
 */
package app.course.topic;

/**
 * Describe: Scene的话题列表
 */
public class SceneTopicFragment extends TopicListFragment {

    @Override
    public String getType() {
        return "scene_broadcast";
    }
}
