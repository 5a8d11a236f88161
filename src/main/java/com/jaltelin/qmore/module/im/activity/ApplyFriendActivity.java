/*
 * Screen for writing a friend request; it sets the title and puts a send action on the title bar's
 * right text.
 */
package com.jaltelin.qmore.module.im.activity;

import android.widget.EditText;

import butterknife.InjectView;

import app.chat.listener.ApplyFriendSendClick;
import app.common.CommonUtils;

import com.jaltelin.qmore.R;
import com.pelvelin.base_lib.ui.activity.BaseActivity;
import com.pelvelin.base_lib.ui.widget.title.CustomerTitle;

public class ApplyFriendActivity extends BaseActivity {
    /**
     * Name of the int extra read in initData. When the extra is missing the id is -1, and that
     * value is still passed to ApplyFriendSendClick.
     */
    public static String EXTRA_KEY = "ApplyFriendActivity";

    @InjectView(R.id.title_bar)
    public CustomerTitle customerTitle;

    @InjectView(R.id.et_apply_content)
    public EditText etApplyContent;


    @Override
    public int getLayoutId() {
        return R.layout.activity_apply_friend;
    }

    @Override
    public void initData() {
        int id = getIntent().getIntExtra(EXTRA_KEY, -1);
        CommonUtils.setTitle(this, R.string.Friend_application, customerTitle);
        customerTitle.setRightText(
        		getResources().getString(R.string.send));
        customerTitle.setRightTextListener(new ApplyFriendSendClick(this, id));
        customerTitle.setRightTextColor(getResources().getColor(R.color.content_color));
    }


}
