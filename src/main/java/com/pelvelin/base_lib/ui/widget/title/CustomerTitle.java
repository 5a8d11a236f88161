/*
 * Inflates a title bar layout into this FrameLayout and exposes setters for its left back area,
 * title, right text button, three right image buttons, bottom line and background. At construction
 * the left area gets a BackClickListener, which finishes the hosting Activity. Other taps are
 * wired only when a screen passes a listener for the right text or one of the images. Text and
 * image setters show their view as they fill it, while the visibility setters switch between
 * VISIBLE and GONE; text sizes are taken in sp.
 */
package com.pelvelin.base_lib.ui.widget.title;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.pelvelin.base_lib.R;

/**
 * The title bar of the title screens: a back control on the left (an arrow and an optional text)
 * that closes the screen, the title in the middle, and on the right a text button and up to three
 * image buttons, each hidden until set; a line runs along the bottom.
 */
public class CustomerTitle extends FrameLayout {

    public View llLeft;
    public ImageView ivLeft;
    public TextView tvLeft;
    public TextView tvTitle;
    public TextView txtRight;
    public ImageView ivRight;
    public ImageView ivRight2;
    public ImageView ivRight3;
    public View line;

    public CustomerTitle(Context context) {
        this(context, null);
    }

    public CustomerTitle(Context context, AttributeSet attrs) {
        super(context, attrs);
        // attachToRoot true places the inflated views under this FrameLayout, so the lookups below
        // find them; each id must exist in that layout.
        LayoutInflater.from(context).inflate(R.layout.layout_customer_title, this, true);
        llLeft = findViewById(R.id.customer_title_ll_left);
        ivLeft = findViewById(R.id.customer_title_iv_left);
        tvLeft = findViewById(R.id.customer_title_tv_left);
        tvTitle = findViewById(R.id.customer_title_tv_title);
        txtRight = findViewById(R.id.customer_title_tv_right);
        ivRight = findViewById(R.id.customer_title_iv_right);
        ivRight2 = findViewById(R.id.customer_title_iv_right2);
        ivRight3 = findViewById(R.id.customer_title_iv_right3);
        line = findViewById(R.id.customer_title_line);
        // Only llLeft gets a listener here; the right text and images do nothing on tap until
        // their listener setters are called.
        llLeft.setOnClickListener(new BackClickListener());
    }

    /** Closes the screen the bar sits in. */
    public static class BackClickListener implements View.OnClickListener {
        /**
         * Being static, the listener reads the Activity from the tapped view's context, which lets
         * CustomerSearchTitle reuse it without a CustomerTitle instance.
         */
        @Override
        public void onClick(View v) {
            // When the view's context is not itself an Activity, for instance a ContextWrapper
            // around one, the tap does nothing.
            if (v.getContext() instanceof Activity) {
                ((Activity) v.getContext()).finish();
            }
        }
    }

    public void setTitle(String title) {
        tvTitle.setText(title);
    }

    public void setTitleColor(int color) {
        tvTitle.setTextColor(color);
    }

    public void setTitleSize(float sp) {
        // COMPLEX_UNIT_SP makes 18f mean 18sp, scaled by the user's font size, rather than 18
        // pixels.
        tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, sp);
    }

    public void setLeftTitle(String text) {
        tvLeft.setText(text);
        // Setting the left text also shows it; setLeftTextVisible(false) hides it again.
        tvLeft.setVisibility(VISIBLE);
    }

    public void setLeftTextColor(int color) {
        tvLeft.setTextColor(color);
    }

    public void setLeftTexSize(float sp) {
        tvLeft.setTextSize(TypedValue.COMPLEX_UNIT_SP, sp);
    }

    public void setLeftTextVisible(boolean visible) {
        tvLeft.setVisibility(visible ? VISIBLE : GONE);
    }

    public void setLeftImg(int resId) {
        // Unlike the right image setters, this leaves visibility as it is, so the left image keeps
        // whatever visibility the layout gave it.
        ivLeft.setImageResource(resId);
    }

    public void setRightText(String text) {
        txtRight.setText(text);
        txtRight.setVisibility(VISIBLE);
    }

    public void setRightTextColor(int color) {
        txtRight.setTextColor(color);
    }

    public void setRightTextSize(float sp) {
        txtRight.setTextSize(TypedValue.COMPLEX_UNIT_SP, sp);
    }

    public void setRightTextVisibility(boolean visible) {
        txtRight.setVisibility(visible ? VISIBLE : GONE);
    }

    public void setRightTextListener(View.OnClickListener listener) {
        txtRight.setOnClickListener(listener);
    }

    /**
     * Hands out the view itself for changes that the setters do not cover.
     */
    public TextView getTxtRight() {
        return txtRight;
    }

    public void setRightImg(int resId) {
        showImage(ivRight, resId);
    }

    public void setRight2Img(int resId) {
        showImage(ivRight2, resId);
    }

    public void setRight3Img(int resId) {
        showImage(ivRight3, resId);
    }

    /**
     * Shared by the three right image setters. Setting a resource here also makes that button
     * visible, whereas setting its listener does not.
     */
    private void showImage(ImageView imageView, int resId) {
        imageView.setImageResource(resId);
        imageView.setVisibility(VISIBLE);
    }

    public void setImgRightListener(View.OnClickListener listener) {
        // Each call replaces the previous listener; passing null removes it.
        ivRight.setOnClickListener(listener);
    }

    public void setImgRight2Listener(View.OnClickListener listener) {
        ivRight2.setOnClickListener(listener);
    }

    public void setImgRight3Listener(View.OnClickListener listener) {
        ivRight3.setOnClickListener(listener);
    }

    public void setLineVisible(boolean visible) {
        line.setVisibility(visible ? VISIBLE : GONE);
    }

    public void setTitleBarBackgroudColor(int color) {
        // Sets the background of this FrameLayout itself, which sits behind the inflated bar.
        setBackgroundColor(color);
    }
}
