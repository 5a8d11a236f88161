/*
 * Sets up each view in a fixed order: inflate, inject views, register on the event bus, then
 * create and attach the presenter. initView and initData follow in onViewCreated, so both can use
 * the injected views and the presenter. onDestroyView undoes the presenter and the bus
 * registration. Loading calls go to the host only when it is a BaseActivity, and otherwise do
 * nothing.
 */
package app.base.lib.ui.fragment;

import com.pelvelin.base_lib.model.ExtraEntity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import app.base.lib.util.ClickUtils;
import app.base.mvp.BasePresenter;
import app.ui.BaseView;

import butterknife.ButterKnife;

import com.pelvelin.base_lib.ui.activity.BaseActivity;

import org.greenrobot.eventbus.EventBus;

/**
 * Base of the app's fragments: inflates the layout a subclass names into {@link #mContainer},
 * binds its views, registers it on the event bus if it asks to, attaches the presenter it creates
 * (if any), then runs initView and initData. onFragmentOnResume / onFragmentOnPause tell when it
 * comes into and out of sight, hiding included.
 */
public abstract class BaseFragment<P extends BasePresenter> extends Fragment implements BaseView {

    public View mContainer;
    public P presenter;

    @Override
    @SuppressWarnings("unchecked")
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without attaching, since the fragment manager adds the returned view itself.
        mContainer = inflater.inflate(getLayoutId(), container, false);
        if (useButterKnife()) {
            // Injection comes first, so the injected fields are set by the time the presenter and
            // initView run.
            ButterKnife.inject(this, mContainer);
        }
        // The check keeps a recreated view (one returning from the back stack) from registering
        // twice, which EventBus rejects.
        if (useEventBus() && !EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // A new presenter is made each time the view is created. The previous one was detached in
        // onDestroyView.
        presenter = createPresenter();
        if (presenter != null) {
            // The cast always holds, since the class implements BaseView.
            presenter.attachView((BaseView) this);
        }
        return mContainer;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs after onCreateView has returned, so mContainer, the injected views and the
        // presenter are all ready.
        initView();
        initData();
    }

    public abstract int getLayoutId();

    public void initView() {
    }

    /** Fragments that load something start it here. */
    public void initData() {
    }

    public boolean useEventBus() {
        return false;
    }

    public boolean useButterKnife() {
        return true;
    }

    public P createPresenter() {
        return null;
    }

    public P getPresenter() {
        return presenter;
    }

    @Override
    public void showLoading() {
        // Hosts that are not a BaseActivity get no loading indicator.
        if (getActivity() instanceof BaseActivity) {
            ((BaseActivity) getActivity()).showLoading();
        }
    }

    public void showUploading() {
        if (getActivity() instanceof BaseActivity) {
            ((BaseActivity) getActivity()).showUploading();
        }
    }

    @Override
    public void closeLoading() {
        if (getActivity() instanceof BaseActivity) {
            ((BaseActivity) getActivity()).closeLoading();
        }
    }

    public boolean isFastClick(View view) {
        return ClickUtils.isFastClick(view);
    }

    public void onFragmentOnResume() {
    }

    public void onFragmentOnPause() {
    }

    @Override
    public void onResume() {
        super.onResume();
        // A hidden fragment stays out of sight, so the host resuming does not count as coming into
        // sight for it.
        if (!isHidden()) {
            onFragmentOnResume();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (!isHidden()) {
            onFragmentOnPause();
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Showing and hiding count as entering and leaving sight while the fragment stays resumed.
        if (hidden) {
            onFragmentOnPause();
        } else {
            onFragmentOnResume();
        }
    }

    public void startActivity(Class<?> cls) {
        startActivity(new Intent(getContext(), cls));
    }

    public void startActivity(Class<?> cls, String key, Object value) {
        // The extra is put on the intent by the same helper that BaseActivity uses.
        startActivity(BaseActivity.putExtra(new Intent(getContext(), cls), key, value));
    }

    public void startActivityForResult(Class<?> cls, int requestCode) {
        startActivityForResult(new Intent(getContext(), cls), requestCode);
    }

    public void startActivityForResult(Class<?> cls, String key, Object value, int requestCode) {
        startActivityForResult(BaseActivity.putExtra(new Intent(getContext(), cls), key, value), requestCode);
    }

    public void startActivity(Class<?> cls, ExtraEntity... extras) {
        startActivity(BaseActivity.putExtras(new Intent(getContext(), cls), extras));
    }

    public void startActivityForResult(Class<?> cls, ExtraEntity extra, int requestCode) {
        startActivityForResult(BaseActivity.putExtras(new Intent(getContext(), cls), extra), requestCode);
    }

    @Override
    public void onDestroyView() {
        // The presenter is detached here, not in onDestroy, because onCreateView makes a new one
        // each time.
        if (presenter != null) {
            presenter.detachView();
        }
        // Checked regardless of useEventBus, so any registration made on this fragment is undone.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroyView();
    }

    public void startActivityForResult(Class<?> cls, ExtraEntity[] extras, int requestCode) {
        startActivityForResult(BaseActivity.putExtras(new Intent(getContext(), cls), extras), requestCode);
    }
}
