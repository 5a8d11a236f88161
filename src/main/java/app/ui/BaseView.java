package app.ui;

/**
 * What every screen that a presenter or an HttpCallback drives offers: a loading indicator and a
 * retry. The base screens implement it.
 */
public interface BaseView {

    default void showLoading() {
    }

    default void closeLoading() {
    }

    default void retry() {
    }
}
