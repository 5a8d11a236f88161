/*
 * Wraps a page of note comments in the JsonListResult envelope, where each comment carries its
 * text, time and like count and a map with its author and replies. Each reply repeats that shape
 * one level down, with its own map holding the reply's author and the user it answers. Authors of
 * top-level comments use UserinfoBean with sex and flag, while reply authors use the smaller
 * UserinfoBeanX, so the two cannot be swapped without conversion.
 */
package com.pelvelin.base_lib.model.dynamic;

import com.pelvelin.base_lib.model.base.JsonListResult;
import java.util.List;

/** One page of the comments of a note, each with its replies. */
public class NoteCommentDetailListModel extends JsonListResult<NoteCommentDetailListModel.NoteCommentDetailListEntity> {
    /** A comment on a note. */
    public static class NoteCommentDetailListEntity {
        /**
         * id and like_count are ints and read as 0 when missing, while content and create_time
         * stay null.
         */
        public int id;
        public String content;
        public String create_time;
        /**
         * like_count has only a getter here; changing it means assigning the field.
         */
        public int like_count;
        public MapBeanX map;

        public int getId() {
            return id;
        }

        public String getContent() {
            return content;
        }

        public String getCreate_time() {
            return create_time;
        }

        public int getLike_count() {
            return like_count;
        }

        public MapBeanX getMap() {
            return map;
        }

        /** The comment's author and its replies. */
        public static class MapBeanX {
            public UserinfoBean userinfo;
            /**
             * Replies sit in a list that is null, not empty, when the answer has none, so its size
             * cannot be read without a null check.
             */
            public List<SubCommentBean> subComment;

            public UserinfoBean getUserinfo() {
                return userinfo;
            }

            public List<SubCommentBean> getSubComment() {
                return subComment;
            }

            public void setSubComment(List<SubCommentBean> subComment) {
                // Stores the given list itself rather than a copy, so a caller that later adds to
                // that list also changes what getSubComment returns.
                this.subComment = subComment;
            }

            /** The comment's author. */
            public static class UserinfoBean {
                /**
                 * Same fields as the note author bean in NoteUserEntity but a separate type, so
                 * values pass between them only by copying fields.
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

            /** A reply to the comment. */
            public static class SubCommentBean {
                public int id;
                public String content;
                public String create_time;
                public int like_count;
                /**
                 * The reply's own map is a different MapBean type from the comment's MapBeanX,
                 * although both hang off a field named map.
                 */
                public MapBean map;

                public int getId() {
                    return id;
                }

                public String getContent() {
                    return content;
                }

                /**
                 * Unlike the top-level comment, a reply has setters for content, create_time and
                 * map, so a reply object can be built or edited locally.
                 */
                public void setContent(String content) {
                    this.content = content;
                }

                public String getCreate_time() {
                    return create_time;
                }

                public void setCreate_time(String create_time) {
                    this.create_time = create_time;
                }

                public int getLike_count() {
                    return like_count;
                }

                public MapBean getMap() {
                    return map;
                }

                public void setMap(MapBean map) {
                    this.map = map;
                }

                /** The reply's author and the user it answers. */
                public static class MapBean {
                    /**
                     * From a page entry, the answered user's name is reached as
                     * getMap().getSubComment().get(i).getMap().getReplyinfo().getNick_name(), and
                     * each step can be null.
                     */
                    public UserinfoBeanX userinfo;
                    public ReplyinfoBean replyinfo;

                    public UserinfoBeanX getUserinfo() {
                        return userinfo;
                    }

                    public void setUserinfo(UserinfoBeanX userinfo) {
                        this.userinfo = userinfo;
                    }

                    public ReplyinfoBean getReplyinfo() {
                        return replyinfo;
                    }

                    public void setReplyinfo(ReplyinfoBean replyinfo) {
                        this.replyinfo = replyinfo;
                    }

                    /** The reply's author. */
                    public static class UserinfoBeanX {
                        /**
                         * UserinfoBeanX carries no sex or flag fields, so a reply row has less
                         * author data than a top-level comment.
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

                        public String getAvatar() {
                            return avatar;
                        }

                        public void setAvatar(String avatar) {
                            this.avatar = avatar;
                        }
                    }

                    /** The user the reply answers. */
                    public static class ReplyinfoBean {
                        /**
                         * ReplyinfoBean exposes only nick_name through a getter; user_id and
                         * avatar are written by setters and read from the public fields.
                         */
                        public int user_id;
                        public String nick_name;
                        public String avatar;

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
                }
            }
        }
    }
}
