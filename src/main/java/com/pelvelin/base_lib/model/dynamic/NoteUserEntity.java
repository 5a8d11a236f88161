/*
 * Holds one note with its counters and a map of related data: the author, the gift and comment
 * totals, and lists of gift senders, likers and first comments. Each comment nests its own
 * MapBean2 with the comment author and the user it replies to. The top-level counters and the
 * map's lists are separate fields, so updating a count never changes a list and adding to a list
 * never changes a count.
 */
package com.pelvelin.base_lib.model.dynamic;

import java.util.List;

/** One note of the notes feed, with its author, gifts, likes and first comments in map. */
public class NoteUserEntity {
    public int id;
    public int user_id;
    public String content;
    /**
     * picts is a single string, not a list; nothing here splits it into separate pictures.
     */
    public String picts;
    /**
     * style is a plain int with no range check, 0 when missing.
     */
    public int style;
    public String url;
    public String classfiy;
    public String create_time;
    /**
     * The three counters have setters so they can be changed locally; they stay ints, so
     * incrementing past Integer.MAX_VALUE wraps to a negative number.
     */
    public int share_count;
    public int comment_count;
    public int like_count;
    public MapBean map;

    public int getId() {
        return id;
    }

    public int getUser_id() {
        return user_id;
    }

    public String getContent() {
        return content;
    }

    public String getPicts() {
        return picts;
    }

    public int getStyle() {
        return style;
    }

    public String getUrl() {
        return url;
    }

    public String getClassfiy() {
        return classfiy;
    }

    public String getCreate_time() {
        return create_time;
    }

    public int getShare_count() {
        return share_count;
    }

    public void setShare_count(int share_count) {
        this.share_count = share_count;
    }

    public int getComment_count() {
        return comment_count;
    }

    public void setComment_count(int comment_count) {
        this.comment_count = comment_count;
    }

    public int getLike_count() {
        return like_count;
    }

    public void setLike_count(int like_count) {
        this.like_count = like_count;
    }

    public MapBean getMap() {
        return map;
    }

    public void setMap(MapBean map) {
        this.map = map;
    }

    /** The note's author and the gifts, likes and comments it got. */
    public static class MapBean {
        public UserinfoBean userinfo;
        /**
         * giftCount and commentCount sit beside the note's own comment_count and are not linked to
         * it, so setting one leaves the other as it was. commentCount has a setter but no getter,
         * so it is read from the field.
         */
        public int giftCount;
        public int commentCount;
        /**
         * Each list is null, not empty, when the answer carries none, and the setters store the
         * caller's list itself without a copy.
         */
        public List<GiftInfoEntity> giftinfo;
        public List<LikeInfoEntity> likeinfo;
        /**
         * noteCommentEntities has only a getter; replacing it means assigning the field.
         */
        public List<NoteCommentEntity> noteCommentEntities;

        public UserinfoBean getUserinfo() {
            return userinfo;
        }

        public int getGiftCount() {
            return giftCount;
        }

        public void setGiftCount(int giftCount) {
            this.giftCount = giftCount;
        }

        public void setCommentCount(int commentCount) {
            this.commentCount = commentCount;
        }

        public List<GiftInfoEntity> getGiftinfo() {
            return giftinfo;
        }

        public void setGiftinfo(List<GiftInfoEntity> giftinfo) {
            this.giftinfo = giftinfo;
        }

        public List<LikeInfoEntity> getLikeinfo() {
            return likeinfo;
        }

        public void setLikeinfo(List<LikeInfoEntity> likeinfo) {
            this.likeinfo = likeinfo;
        }

        public List<NoteCommentEntity> getNoteCommentEntities() {
            return noteCommentEntities;
        }

        /** The note's author. */
        public static class UserinfoBean {
            /**
             * Same fields as the comment author bean of NoteCommentDetailListModel but a different
             * type.
             */
            public int user_id;
            public String nick_name;
            public String avatar;
            public int sex;
            public String national_flag;

            public int getUser_id() {
                return user_id;
            }

            public String getNick_name() {
                return nick_name;
            }

            public String getAvatar() {
                return avatar;
            }

            public int getSex() {
                return sex;
            }

            public String getNational_flag() {
                return national_flag;
            }
        }

        /** A user who sent the note a gift. */
        public static class GiftInfoEntity {
            /**
             * A gift sender has only an id and name, no avatar.
             */
            public int user_id;
            public String nick_name;

            public int getUser_id() {
                return user_id;
            }

            public void setUser_id(int user_id) {
                this.user_id = user_id;
            }

            public String getNick_name() {
                return nick_name;
            }

            public void setNick_name(String nick_name) {
                this.nick_name = nick_name;
            }
        }

        /** A user who liked the note. */
        public static class LikeInfoEntity {
            /**
             * avatar has a setter but no getter, so it is read from the public field.
             */
            public int user_id;
            public String nick_name;
            public String avatar;

            public int getUser_id() {
                return user_id;
            }

            public void setUser_id(int user_id) {
                this.user_id = user_id;
            }

            public String getNick_name() {
                return nick_name;
            }

            public void setNick_name(String nick_name) {
                this.nick_name = nick_name;
            }

            public void setAvatar(String avatar) {
                this.avatar = avatar;
            }
        }

        /** A comment on the note, with its author and the user it replies to. */
        public static class NoteCommentEntity {
            public String content;
            /**
             * Nothing here checks is_reply against map.replyinfo, so a comment can carry one
             * without the other.
             */
            public boolean is_reply;
            public MapBean2 map;

            public String getContent() {
                return content;
            }

            public void setContent(String content) {
                this.content = content;
            }

            public boolean isIs_reply() {
                return is_reply;
            }

            public MapBean2 getMap() {
                return map;
            }

            public void setMap(MapBean2 map) {
                this.map = map;
            }

            /** The comment's author and the user it replies to. */
            public static class MapBean2 {
                /**
                 * Inside MapBean2 the name UserinfoBean means the nested MapBean2.UserinfoBean
                 * below, which holds only a nick name, not the author bean of MapBean; the two
                 * share a simple name but are different types.
                 */
                public UserinfoBean userinfo;
                public ReplyinfoBean replyinfo;

                public UserinfoBean getUserinfo() {
                    return userinfo;
                }

                public void setUserinfo(UserinfoBean userinfo) {
                    this.userinfo = userinfo;
                }

                public ReplyinfoBean getReplyinfo() {
                    return replyinfo;
                }

                /** The comment's author. */
                public static class UserinfoBean {
                    public String nick_name;

                    public String getNick_name() {
                        return nick_name;
                    }

                    public void setNick_name(String nick_name) {
                        this.nick_name = nick_name;
                    }
                }

                /** The user the comment replies to. */
                public static class ReplyinfoBean {
                    /**
                     * ReplyinfoBean has only nick_name and no setter, so it is filled from the
                     * answer or by assigning the field.
                     */
                    public String nick_name;

                    public String getNick_name() {
                        return nick_name;
                    }
                }
            }
        }
    }
}
