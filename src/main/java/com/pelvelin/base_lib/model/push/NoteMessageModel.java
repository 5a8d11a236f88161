package com.pelvelin.base_lib.model.push;

import com.pelvelin.base_lib.model.UserInfoEntity;
import com.pelvelin.base_lib.model.base.JsonResult;
import com.pelvelin.base_lib.model.dynamic.NoteUserEntity;
import java.util.List;

/** The new comments, likes and gifts on the user's notes. */
public class NoteMessageModel extends JsonResult<NoteMessageModel.NoteMessageEntity> {
    /** The list of note news. */
    public static class NoteMessageEntity {
        public List<NotenewsBean> notenews;

        public List<NotenewsBean> getNotenews() {
            return notenews;
        }

        /** A comment, like or gift on a note: type "notecomment", "notelike" or "gift". */
        public static class NotenewsBean {
            public String type;
            public String new_time;
            public UserInfoEntity userinfo;
            public NoteUserEntity noteinfo;
            public Notecomment notecomment;

            public String getType() {
                return type;
            }

            public String getNew_time() {
                return new_time;
            }

            public UserInfoEntity getUserinfo() {
                return userinfo;
            }

            public NoteUserEntity getNoteinfo() {
                return noteinfo;
            }

            public Notecomment getNotecomment() {
                return notecomment;
            }

            /** The comment. */
            public static class Notecomment {
                public String content;

                public String getContent() {
                    return content;
                }
            }
        }
    }
}
