package testing;

import app.api.HttpCallback;

/** Keeps what a request answered: the model, or the failure code. */
public class Answer<T> extends HttpCallback<T> {
    public T model;
    public Integer failure;

    public Answer() {
        super(null);
    }

    @Override
    public void onSuccess(T t) {
        model = t;
    }

    @Override
    public void onFail(Integer code, String msg) {
        failure = code;
    }
}
