/*
 * Keeps groups in the shared in-process cloud state, changed only under the ImCloud class lock,
 * and answers every call through ImCloud.ok or ImCloud.fail rather than through a server as the
 * real SDK does.
 */
package com.tencent.imsdk;

import com.tencent.imsdk.ext.group.TIMGroupMemberResult;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the Tencent IM SDK's group manager over the in-process cloud ({@link ImCloud}):
 * groups with an owner and members, joined, quit, renamed and invited into. Codes are the SDK's:
 * 10007 not a member / no right, 10010 no such group, 10013 already a member.
 */
public class TIMGroupManager {
    private static final TIMGroupManager INSTANCE = new TIMGroupManager();
    private static int nextId = 1;

    public static TIMGroupManager getInstance() {
        return INSTANCE;
    }

    public static class CreateGroupParam {
        final String type;
        final String name;
        String introduction = "";
        String groupId;

        public CreateGroupParam(String type, String name) {
            this.type = type;
            this.name = name;
        }

        public CreateGroupParam setIntroduction(String introduction) {
            this.introduction = introduction == null ? "" : introduction;
            return this;
        }

        public CreateGroupParam setGroupId(String groupId) {
            this.groupId = groupId;
            return this;
        }
    }

    public static class ModifyGroupInfoParam {
        final String groupId;
        String groupName;
        String introduction;

        public ModifyGroupInfoParam(String groupId) {
            this.groupId = groupId;
        }

        public ModifyGroupInfoParam setGroupName(String groupName) {
            this.groupName = groupName;
            return this;
        }

        public ModifyGroupInfoParam setIntroduction(String introduction) {
            this.introduction = introduction;
            return this;
        }

    }

    /** Creates a group owned by the logged-in user and answers its id. */
    public void createGroup(CreateGroupParam param, TIMValueCallBack<String> callback) {
        String self = ImCloud.self();
        if (self == null) {
            ImCloud.fail(callback, ImCloud.ERR_NOT_LOGGED_IN, "not logged in");
            return;
        }
        String id;
        synchronized (ImCloud.class) {
            id = param.groupId != null && !param.groupId.isEmpty() ? param.groupId : "@TGS#" + (nextId++);
            if (ImCloud.groups.containsKey(id)) {
                ImCloud.fail(callback, 10025, "group id in use");
                return;
            }
            ImCloud.Group g = new ImCloud.Group();
            g.id = id;
            g.type = param.type;
            g.name = param.name;
            g.intro = param.introduction;
            g.owner = self;
            g.members.put(self, TIMGroupMemberInfo.TIM_GROUP_MEMBER_ROLE_OWNER);
            ImCloud.groups.put(id, g);
        }
        ImCloud.ok(callback, id);
    }

    /** Joins a group; a group the cloud has not heard of yet is made, as live rooms make theirs. */
    public void applyJoinGroup(String groupId, String reason, TIMCallBack callback) {
        String self = ImCloud.self();
        if (self == null) {
            ImCloud.fail(callback, ImCloud.ERR_NOT_LOGGED_IN, "not logged in");
            return;
        }
        // An unknown group id is created here as an AVChatRoom owned by the joiner, whereas the
        // real service fails a join to a group that does not exist.
        synchronized (ImCloud.class) {
            ImCloud.Group g = ImCloud.groups.get(groupId);
            if (g == null) {
                g = new ImCloud.Group();
                g.id = groupId;
                g.type = "AVChatRoom";
                g.name = groupId;
                g.intro = "";
                g.owner = self;
                g.members.put(self, TIMGroupMemberInfo.TIM_GROUP_MEMBER_ROLE_OWNER);
                ImCloud.groups.put(groupId, g);
            } else if (g.members.containsKey(self)) {
                ImCloud.fail(callback, 10013, "already a member");
                return;
            } else {
                g.members.put(self, TIMGroupMemberInfo.TIM_GROUP_MEMBER_ROLE_NORMAL);
            }
        }
        ImCloud.ok(callback);
    }

    public void quitGroup(String groupId, TIMCallBack callback) {
        String self = ImCloud.self();
        if (self == null) {
            ImCloud.fail(callback, ImCloud.ERR_NOT_LOGGED_IN, "not logged in");
            return;
        }
        synchronized (ImCloud.class) {
            ImCloud.Group g = ImCloud.groups.get(groupId);
            if (g == null) {
                ImCloud.fail(callback, 10010, "no such group");
                return;
            }
            if (g.members.remove(self) == null) {
                ImCloud.fail(callback, 10007, "not a member");
                return;
            }
            if (g.members.isEmpty()) {
                ImCloud.groups.remove(groupId);
            } else if (self.equals(g.owner)) {
                g.owner = g.members.keySet().iterator().next();
                g.members.put(g.owner, TIMGroupMemberInfo.TIM_GROUP_MEMBER_ROLE_OWNER);
            }
        }
        ImCloud.ok(callback);
    }

    /** Adds the logged-in user's invitees to a group that user is in. */
    public void inviteGroupMember(String groupId, List<String> users, TIMValueCallBack<List<TIMGroupMemberResult>> callback) {
        String self = ImCloud.self();
        if (self == null) {
            ImCloud.fail(callback, ImCloud.ERR_NOT_LOGGED_IN, "not logged in");
            return;
        }
        List<TIMGroupMemberResult> results = new ArrayList<>();
        synchronized (ImCloud.class) {
            ImCloud.Group g = ImCloud.groups.get(groupId);
            if (g == null) {
                ImCloud.fail(callback, 10010, "no such group");
                return;
            }
            if (!g.members.containsKey(self)) {
                ImCloud.fail(callback, 10007, "not a member");
                return;
            }
            if (users == null || users.isEmpty()) {
                ImCloud.fail(callback, 10004, "no one to invite");
                return;
            }
            for (String user : users) {
                boolean in = g.members.containsKey(user);
                if (!in) {
                    g.members.put(user, TIMGroupMemberInfo.TIM_GROUP_MEMBER_ROLE_NORMAL);
                }
                results.add(new TIMGroupMemberResult(user, in ? 2 : 1));
            }
        }
        ImCloud.ok(callback, results);
    }

    public void getGroupMembers(String groupId, TIMValueCallBack<List<TIMGroupMemberInfo>> callback) {
        List<TIMGroupMemberInfo> list = new ArrayList<>();
        synchronized (ImCloud.class) {
            ImCloud.Group g = ImCloud.groups.get(groupId);
            if (g == null) {
                ImCloud.fail(callback, 10010, "no such group");
                return;
            }
            for (Map.Entry<String, Integer> e : g.members.entrySet()) {
                list.add(new TIMGroupMemberInfo(e.getKey(), e.getValue()));
            }
        }
        ImCloud.ok(callback, list);
    }

    /** Renames a group (or changes its introduction or face); members may do it. */
    public void modifyGroupInfo(ModifyGroupInfoParam param, TIMCallBack callback) {
        String self = ImCloud.self();
        if (self == null) {
            ImCloud.fail(callback, ImCloud.ERR_NOT_LOGGED_IN, "not logged in");
            return;
        }
        synchronized (ImCloud.class) {
            ImCloud.Group g = ImCloud.groups.get(param.groupId);
            if (g == null) {
                ImCloud.fail(callback, 10010, "no such group");
                return;
            }
            if (!g.members.containsKey(self)) {
                ImCloud.fail(callback, 10007, "not a member");
                return;
            }
            if (param.groupName != null) {
                g.name = param.groupName;
            }
            if (param.introduction != null) {
                g.intro = param.introduction;
            }
        }
        ImCloud.ok(callback);
    }

    /** The name of a group, or null when there is no such group. */
    public String queryGroupName(String groupId) {
        synchronized (ImCloud.class) {
            ImCloud.Group g = ImCloud.groups.get(groupId);
            return g == null ? null : g.name;
        }
    }
}
