package com.pelvelin.base_lib.model.home;

import com.pelvelin.base_lib.model.base.JsonListResult;

/** One page of topics (exchange topics or scenes). */
public class TopicModel extends JsonListResult<TopicModel.TopicEntity> {
    /** A topic: its type and its content key. */
    public static class TopicEntity {
        public String type;
        public String content;

        public String getType() {
            return type;
        }

        public String getContent() {
            return content;
        }
    }
}
