package com.pelvelin.base_lib.ui.activity;

import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

import com.pelvelin.base_lib.R;
import com.pelvelin.base_lib.ui.widget.title.CustomerTitle;

/**
 * A screen with the title bar above the subclass's own layout ({@link #getChildLayoutId}), which
 * goes into the content area; the subclass sets the bar up in {@link #initTitle}.
 */
public abstract class BaseTitleActivity extends BaseActivity {

    public CustomerTitle customerTitle;
    public View contentView;
    public View inflate;

    @Override
    public int getLayoutId() {
        return R.layout.activity_base_title;
    }

    @Override
    public boolean useButterKnife() {
        // The child layout is bound in initView, once it is in the content area.
        return false;
    }

    public abstract int getChildLayoutId();

    /** Screens that show more than the plain bar set it up here. */
    public void initTitle(CustomerTitle customerTitle) {
    }

    @Override
    public void initView() {
        customerTitle = (CustomerTitle) findViewById(R.id.activity_base_customer_title);
        contentView = getLayoutInflater().inflate(getChildLayoutId(), null);
        inflate = contentView;
        ((ViewGroup) findViewById(R.id.fl_content)).addView(contentView,
                new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        ButterKnife.inject(this, contentView);
        initTitle(customerTitle);
    }

    public CustomerTitle getCustomerTitle() {
        return customerTitle;
    }
}
