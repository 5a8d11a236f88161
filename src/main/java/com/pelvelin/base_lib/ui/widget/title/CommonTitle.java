/*
 * Inflates a title bar layout into this FrameLayout and keeps its back icon, title, right text and
 * two right icons. Taps on the back icon, the right text and both icons all go through one onClick
 * to the MenuClickListener set by the screen. With no listener set, onClick uses an empty
 * anonymous MenuClickListener, so MenuClickListener's own method bodies decide what each tap does.
 * The right text and icons become visible when their content is set, and the setXVisible methods
 * switch them between VISIBLE and GONE.
 */
package com.pelvelin.base_lib.ui.widget.title;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import app.ui.animation.menu.MenuClickListener;

import com.pelvelin.base_lib.R;

/**
 * The title bar of the list and live screens: a back control, the title, a right text and two
 * right icons (hidden until set). Taps go to the MenuClickListener the screen sets; without one,
 * back closes the screen.
 */
public class CommonTitle extends FrameLayout implements View.OnClickListener {

    public ImageView ivBack;
    public TextView tvTitle;
    public TextView tvRightTitle;
    public ImageView ivRightIcon1;
    public ImageView ivRightIcon2;
    public MenuClickListener listener;

    public CommonTitle(Context context) {
        this(context, null);
    }

    public CommonTitle(Context context, AttributeSet attrs) {
        super(context, attrs);
        // attachToRoot true adds the inflated views under this FrameLayout, which is why
        // findViewById below can find them; each id must exist in that layout.
        LayoutInflater.from(context).inflate(R.layout.layout_common_title, this, true);
        ivBack = findViewById(R.id.common_title_iv_back);
        tvTitle = findViewById(R.id.common_title_tv_title);
        tvRightTitle = findViewById(R.id.common_title_tv_right);
        ivRightIcon1 = findViewById(R.id.common_title_iv_right1);
        ivRightIcon2 = findViewById(R.id.common_title_iv_right2);
        ivBack.setOnClickListener(this);
        tvRightTitle.setOnClickListener(this);
        ivRightIcon1.setOnClickListener(this);
        ivRightIcon2.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // A new empty listener is made on each tap while none is set, so taps work before
        // setOnCommonTitleListener is called.
        MenuClickListener menu = listener != null ? listener : new MenuClickListener() {
        };
        // Views are matched by identity: the back icon maps to onBackClick, the right text to
        // onRightClick, and the first and second icons to onAddClick and onMoreClick.
        if (v == ivBack) {
            menu.onBackClick(v);
        } else if (v == tvRightTitle) {
            menu.onRightClick(v);
        } else if (v == ivRightIcon1) {
            menu.onAddClick(v);
        } else if (v == ivRightIcon2) {
            menu.onMoreClick(v);
        }
    }

    public void setOnCommonTitleListener(MenuClickListener listener) {
        this.listener = listener;
    }

    public void setTitle(String title) {
        tvTitle.setText(title);
    }

    public String getRightTitleText() {
        // Returns the text held by the view even while the right text is hidden.
        return tvRightTitle.getText().toString();
    }

    public void setRightTitleText(String text) {
        tvRightTitle.setText(text);
        // Setting text also shows the view; no setter here hides the right text again.
        tvRightTitle.setVisibility(VISIBLE);
    }

    public void setRightIcon1(int resId) {
        ivRightIcon1.setImageResource(resId);
        ivRightIcon1.setVisibility(VISIBLE);
    }

    public void setRightIcon1Visible(boolean visible) {
        ivRightIcon1.setVisibility(visible ? VISIBLE : GONE);
    }

    public void setRightIcon2(int resId) {
        ivRightIcon2.setImageResource(resId);
        ivRightIcon2.setVisibility(VISIBLE);
    }

    public void setRightIcon2Visible(boolean visible) {
        ivRightIcon2.setVisibility(visible ? VISIBLE : GONE);
    }
}
