package app.api;

import android.text.TextUtils;
import android.widget.Toast;

import app.base.AppContext;
import app.ui.BaseView;

import com.pelvelin.base_lib.model.base.JsonResult;

import io.reactivex.observers.DisposableObserver;

/**
 * The observer of one backend request. An answer whose envelope code is not 200 goes to
 * {@link #onFail}, as does a request that fails (no connection, an unreadable answer); any other
 * answer goes to {@link #onSuccess}. The view, if any, has its loading closed on failure.
 */
public abstract class HttpCallback<T> extends DisposableObserver<T> {

    public BaseView baseView;

    public HttpCallback(BaseView baseView) {
        this.baseView = baseView;
    }

    public abstract void onSuccess(T t);

    @Override
    public void onNext(T t) {
        if (t instanceof JsonResult && !((JsonResult<?>) t).isSuccess()) {
            JsonResult<?> result = (JsonResult<?>) t;
            onFail(result.getCode(), result.getMessage());
            return;
        }
        onSuccess(t);
    }

    @Override
    public void onError(Throwable e) {
        onFail(-1, e.getMessage());
    }

    /** An answered request: the view's loading (a dialog, a pull to refresh) is closed. */
    @Override
    public void onComplete() {
        if (baseView != null) {
            baseView.closeLoading();
        }
    }

    /** A failed request: closes the view's loading and shows the message. */
    public void onFail(Integer code, String msg) {
        if (baseView != null) {
            baseView.closeLoading();
        }
        if (!TextUtils.isEmpty(msg) && AppContext.context != null) {
            Toast.makeText(AppContext.context, msg, Toast.LENGTH_SHORT).show();
        }
    }
}
