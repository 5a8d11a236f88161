package com.pelvelin.base_lib.ui.activity;

import android.os.Bundle;

import app.base.mvp.BasePresenter;
import app.ui.BaseView;

/**
 * A screen driven by a presenter: the presenter the subclass creates is attached to the screen
 * before initView and detached when the screen is destroyed.
 */
public abstract class BaseMvpActivity<P extends BasePresenter> extends BaseActivity {

    public P presenter;

    @Override
    @SuppressWarnings("unchecked")
    protected void onCreate(Bundle savedInstanceState) {
        presenter = createPresenter();
        if (presenter != null) {
            presenter.attachView((BaseView) this);
        }
        super.onCreate(savedInstanceState);
    }

    public abstract P createPresenter();

    public P getPresenter() {
        return presenter;
    }

    @Override
    protected void onDestroy() {
        if (presenter != null) {
            presenter.detachView();
        }
        super.onDestroy();
    }
}
