package common.base.lib.ui.mvp;

import app.base.lib.ui.fragment.BaseFragment;
import app.base.mvp.BasePresenter;

/**
 * A fragment that a presenter drives: the subclass must create it.
 */
public abstract class BaseMvpFragment<P extends BasePresenter> extends BaseFragment<P> {

    @Override
    public abstract P createPresenter();
}
