/*
 * Switches the login password field between hidden and plain text on each click, keeping the eye
 * icon and the input type in step through iconResId.
 */
package app.login.listener2;

import android.text.InputType;
import android.view.View;

import app.ui.text.SafeClickListener;

import com.jaltelin.qmore.R;
import com.jaltelin.qmore.module.mian.fragment.login.LoginFragment;

/**
 * 显示或隐藏密码
 */
public class TogglePasswordVisibilityListener extends SafeClickListener {
    public final LoginFragment fragment;
    public int iconResId = R.mipmap.yincang;  //初始为隐藏图标

    public TogglePasswordVisibilityListener(LoginFragment fragment) {
        this.fragment = fragment;
    }


    @Override
    public void onSingleClick(View v) {

        // Flips between the two icons: starting from yincang, the first click picks chakan, which
        // selects the visible-text branch below.
        iconResId = (iconResId == R.mipmap.chakan ? R.mipmap.yincang : R.mipmap.chakan);
        fragment.ivChakanPw.setImageResource(iconResId);
        if (iconResId == R.mipmap.chakan) //显示密码
        {
            fragment.etEnterPw.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD); //显示时为可见文本输入
        } else {
            //隐藏密码
            fragment.etEnterPw.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        }

        // Puts the cursor after the last character once the input type has changed, so typing
        // continues at the end.
        fragment.etEnterPw.setSelection(fragment.etEnterPw.getText().length());
    }
}
