package com.pelvelin.base_lib.model.home;

import com.pelvelin.base_lib.model.UserInfoEntity;
import com.pelvelin.base_lib.model.base.JsonResult;
import java.util.List;

/** The members of a message group, with the online and total counts. */
public class MessageJoinGroupListModel extends JsonResult<MessageJoinGroupListModel.MessageJoinGroupEntity> {
    /** One page of the group's members and the counts. */
    public static class MessageJoinGroupEntity {
        public List<MessageJoinGroupEntitiesBean> messageJoinGroupEntities;
        public int onlineCount;
        public int totalCount;

        public List<MessageJoinGroupEntitiesBean> getMessageJoinGroupEntities() {
            return messageJoinGroupEntities;
        }

        public int getOnlineCount() {
            return onlineCount;
        }

        public int getTotalCount() {
            return totalCount;
        }

        /** A member of the group; status 1 online, 3 on the mic, 4 offline. */
        public static class MessageJoinGroupEntitiesBean {
            public static int mMasterId;
            public int user_id;
            public int group_id;
            public int status;
            public MapBean map;

            public int getUser_id() {
                return user_id;
            }

            public int getGroup_id() {
                return group_id;
            }

            public int getStatus() {
                return status;
            }

            public MapBean getMap() {
                return map;
            }

            /** The member's user info and the group. */
            public static class MapBean {
                public UserInfoEntity userinfo;
                public GroupinfoBean groupinfo;

                public UserInfoEntity getUserinfo() {
                    return userinfo;
                }

                public GroupinfoBean getGroupinfo() {
                    return groupinfo;
                }

                /** The group the member joined. */
                public static class GroupinfoBean {
                    public int owner_id;

                    public int getOwner_id() {
                        return owner_id;
                    }
                }
            }
        }
    }
}
