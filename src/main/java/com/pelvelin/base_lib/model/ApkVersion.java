/*
 * Nests the models for the version-check answer. The JsonResult's data says whether a new version
 * exists, and new_info holds that version's number, download url and release text.
 */
package com.pelvelin.base_lib.model;

import com.pelvelin.base_lib.model.base.JsonResult;

/**
 * Holder of the app version check answer.
 */
public class ApkVersion {

    public static class VersionIterationModel extends JsonResult<VersionIterationModel.VersionIterationEntity> {

        public static class VersionIterationEntity {

            /**
             * This is a plain boolean, so it reads false unless it is set.
             */
            public boolean is_iteration;
            public NewInfoBean new_info;

            public boolean isIs_iteration() {
                return is_iteration;
            }

            public NewInfoBean getNew_info() {
                return new_info;
            }

            public static class NewInfoBean {

                public String version;
                public String url;
                public String iteration_content;

                public String getVersion() {
                    return version;
                }

                public String getUrl() {
                    return url;
                }

                public String getIteration_content() {
                    return iteration_content;
                }
            }
        }
    }
}
