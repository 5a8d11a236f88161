/*
 * Empty marker that ties banner model classes to BaseModel, adding no methods.
 */
package app.banner;

import app.base.mvp.BaseModel;

public interface BannerLoader extends BaseModel {
}
