/*
 * A minimal screen that only inflates the activity_photo_book layout; initData is empty, so it
 * loads no data.
 */
package com.jaltelin.qmore.module.im.activity;

import com.jaltelin.qmore.R;
import com.pelvelin.base_lib.ui.activity.BaseActivity;

public class PhoneBookActivity extends BaseActivity {
    public PhoneBookActivity() {
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_photo_book;
    }

    @Override
    public void initData() {
    }
}
