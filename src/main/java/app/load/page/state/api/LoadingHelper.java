package app.load.page.state.api;

/**
 * What shows that a list is loading; dismissed when the request has finished.
 */
public interface LoadingHelper {
    void dismiss();
}
