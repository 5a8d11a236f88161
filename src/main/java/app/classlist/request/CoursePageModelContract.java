/*
 * Declares a paged class-list request that takes a user, type, page, page size, teenager flag and
 * callback, and returns a DisposableObserver.
 */
package app.classlist.request;

import app.base.mvp.BaseModel;

public interface CoursePageModelContract extends BaseModel {
    io.reactivex.observers.DisposableObserver requestClassList(String user_id, String type, int currentPage, int pageSize, Boolean is_teenagers, app.api.HttpCallback callback);

}
