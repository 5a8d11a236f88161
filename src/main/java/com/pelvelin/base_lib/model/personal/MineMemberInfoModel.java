package com.pelvelin.base_lib.model.personal;

import com.pelvelin.base_lib.model.base.JsonListResult;

/**
 * The user's membership (queryMemberInfo): its level and when it ends; empty when not a member.
 */
public class MineMemberInfoModel extends JsonListResult<MineMemberInfoModel.MineMemberInfoEntity> {

    public static class MineMemberInfoEntity {
        public int member_level;
        public String end_time;

        public int getMember_level() {
            return member_level;
        }

        public String getEnd_time() {
            return end_time;
        }
    }
}
