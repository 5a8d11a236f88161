/*
 * Wraps a list of banner pictures in the JsonListResult envelope; each entry exposes its picture
 * and link through a few accessors while the other fields are read directly.
 */
package com.pelvelin.base_lib.model.banner;

import com.pelvelin.base_lib.model.base.JsonListResult;

/** The pictures of one banner (exhibition pictures of a type). */
public class BannerModel extends JsonListResult<BannerModel.BannerEntity> {
    /** One banner picture: its image and the page it links to. */
    public static class BannerEntity {
        public String token;
        /**
         * id, type_id, state, pageSize and currentPage are boxed Integers, so each can be null and
         * unboxing a missing one into an int throws NullPointerException.
         */
        public Integer id;
        public String type;
        public Integer type_id;
        public String source_type;
        public String source_url;
        public String pic;
        public String theme;
        public String create_time;
        public String update_time;
        public Integer state;
        public String fileds;
        public Integer pageSize;
        public Integer currentPage;
        public String orderBy;
        public String sortName;

        public String getSource_url() {
            return source_url;
        }

        public String getPic() {
            return pic;
        }

        public void setPic(String pic) {
            this.pic = pic;
        }

        /**
         * Returns the same pic field as getPic, so setPic changes what both return.
         */
        public String getXBannerUrl() {
            return pic;
        }
    }
}
