/*
 * Base for presenters that pair a model with a view. attachView must run first: it creates the
 * subscription list, builds the model once through createModel and wraps the view in a proxy that
 * forwards calls only while the view is attached. detachView drops the model, cuts the proxy off
 * from the real view and disposes every stored subscription that is still active.
 */
package app.base.mvp;

import app.ui.BaseView;

import io.reactivex.disposables.Disposable;

import java.lang.ref.WeakReference;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.LinkedList;

public abstract class BasePresenter<M extends BaseModel, V extends BaseView> {
    public M model;
    public V view;
    public WeakReference<V> viewRef;
    public LinkedList<Disposable> subscriptions;

    public void attachView(V view) {
        subscriptions = new LinkedList<>();
        viewRef = new WeakReference<>(view);
        // getInterfaces returns only the interfaces the view class declares itself, so V must be
        // among them for the proxy to work as V.
        this.view = (V) Proxy.newProxyInstance(
                view.getClass().getClassLoader(), view.getClass().getInterfaces(),
                new ViewInvocationHandler(viewRef.get()));
        if (model == null) {
            model = createModel();
        }
    }

    public void detachView() {
        model = null;
        if (isViewAttached()) {
            // Nulling the handler's view lets the proxy stay in the view field after detach
            // without referring to the real view.
            if (view != null && Proxy.isProxyClass(view.getClass())) {
                ((BasePresenter.ViewInvocationHandler) Proxy.getInvocationHandler(view)).view = null;
            }
            viewRef.clear();
            viewRef = null;
            if (subscriptions != null) {
                for (int i = 0; i < subscriptions.size(); i++) {
                    Disposable subscription = subscriptions.get(i);
                    if (!subscription.isDisposed())
                        subscription.dispose();
                }
                subscriptions.clear();
            }
        }
    }

    public boolean isViewAttached() {
        // True only between attachView and detachView, and only while the referenced view has not
        // been garbage collected.
        return viewRef != null && viewRef.get() != null;
    }

    public abstract M createModel();

    private class ViewInvocationHandler implements InvocationHandler {
        public BaseView view;

        public ViewInvocationHandler(BaseView view) {
            this.view = view;
        }

        @Override
        public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
            // Once the view is detached, calls on the proxy are dropped and return null.
            if (isViewAttached())
                return method.invoke(view, args);
            return null;
        }
    }
}
