package app.classlist.request;

/**
 * 课程详情评价和记录
 */
public interface CommentPresenterContract {

}
