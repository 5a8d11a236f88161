package app.classlist.request;

import app.base.mvp.BaseModel;

/**
 * Declares nothing beyond BaseModel.
 */
public interface CoursePageModelContract extends BaseModel {

}
