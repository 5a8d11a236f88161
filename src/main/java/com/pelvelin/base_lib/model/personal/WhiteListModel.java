/*
 * Holds a list of white-list entries, typed by extending JsonListResult with WhiteListEntity. Each
 * entry has its own int id, the int group_id and a MapBeanX wrapping the group as a
 * MessageGroupEntity.
 */
package com.pelvelin.base_lib.model.personal;

import com.pelvelin.base_lib.model.base.JsonListResult;
import com.pelvelin.base_lib.model.home.MessageGroupEntity;

/**
 * One page of the class groups on the youth-mode white list (queryGroupWhitelist).
 */
public class WhiteListModel extends JsonListResult<WhiteListModel.WhiteListEntity> {

    public static class WhiteListEntity {
        public int id;
        public int group_id;
        public MapBeanX map;

        public int getId() {
            return id;
        }

        public int getGroup_id() {
            return group_id;
        }

        public MapBeanX getMap() {
            return map;
        }

        public static class MapBeanX {
            /**
             * This field is spelled groupInfo, while the other models use groupinfo.
             */
            public MessageGroupEntity groupInfo;

            public MessageGroupEntity getGroupInfo() {
                return groupInfo;
            }
        }
    }
}
