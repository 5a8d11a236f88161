/*
 * Holds the translated segments as a plain list, without the JsonResult envelope, so there is no
 * code or isSuccess to check.
 */
package com.pelvelin.base_lib.model;

import java.util.List;

/**
 * Answer of the translation service: the translated segments.
 */
public class TranslateResult {

    public List<TransResultBean> trans_result;

    public List<TransResultBean> getTrans_result() {
        return trans_result;
    }

    public static class TransResultBean {

        public String dst;

        public String getDst() {
            return dst;
        }
    }
}
