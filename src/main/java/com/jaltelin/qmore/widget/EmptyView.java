/*
 * A placeholder view for empty, loading and failed lists. Its two-argument constructor reads an
 * image, two messages and a loading flag from styled attributes, inflates the layout and shows the
 * loading or normal state. showState then sets the text, the second line and the reload button for
 * the chosen state. The setters update the stored values that the normal state redraws from.
 */
package com.jaltelin.qmore.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jaltelin.qmore.R;

public class EmptyView extends RelativeLayout {

    public ImageView imageView;
    public TextView msgTextView;
    public TextView msg2TextView;
    public TextView reloadButton;
    public Drawable placeholderImage;
    public int imageResId;
    /**
     * The three state codes only need to be distinct; showState switches on them and ignores any
     * other value.
     */
    public static final int STATE_LOADING = 0x0012;
    public static final int STATE_NORMAL = 0x0123;
    public static final int STATE_FAILED = 0x1234;
    public String msg, msg2;
    public boolean loading;

    public EmptyView(Context context) {
        super(context);
    }

    public EmptyView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public EmptyView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    /**
     * Only this constructor inflates the layout and reads the attributes; the setters and
     * showState rely on the child views it finds.
     */
    public EmptyView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.empty);
        placeholderImage = a.getDrawable(0);
        msg = a.getString(2);
        msg2 = a.getString(3);
        // Styled attribute indices: 0 is the image, 1 the loading flag (true when unset), 2 the
        // first message and 3 the second message.
        loading = a.getBoolean(1, true);

        View layout = RelativeLayout.inflate(getContext(), R.layout.empty, this);
        imageView = (ImageView) layout.findViewById(R.id.img);
        msgTextView = (TextView) layout.findViewById(R.id.txt_msg1);
        msg2TextView = (TextView) layout.findViewById(R.id.txt_msg2);
        reloadButton = (TextView) layout.findViewById(R.id.btn_reload);
        msgTextView.setText(msg);
        if (TextUtils.isEmpty(msg2)) {
            msg2TextView.setVisibility(GONE);
        } else {
            msg2TextView.setVisibility(VISIBLE);
            msg2TextView.setText(msg2);
        }
        if (loading) {
            showState(STATE_LOADING);
        } else {
            showState(STATE_NORMAL);
        }
        // Recycled last, after every read from the array.
        a.recycle();
    }

    public void setImg(int resId) {
        // Kept so that showState(STATE_NORMAL) restores this image instead of the placeholder
        // drawable.
        imageResId = resId;
        imageView.setImageResource(resId);
    }

    public void setMsg(String mMsg) {
        msg = mMsg;
        msgTextView.setText(msg);
    }

    public void setMsg2(String mMsg2) {
        msg2 = mMsg2;
        // Shows the second line even for an empty string; the next normal state hides it again
        // when msg2 is empty.
        msg2TextView.setVisibility(VISIBLE);
        msg2TextView.setText(msg2);
    }

    public void showState(int state, OnClickListener... listeners) {
        switch (state) {
            case STATE_NORMAL:
                // imageResId stays 0 until setImg is called, so the XML drawable is used by
                // default.
                if (imageResId != 0) {
                    imageView.setImageResource(imageResId);
                } else {
                    imageView.setImageDrawable(placeholderImage);
                }
                msgTextView.setText(msg);
                if (TextUtils.isEmpty(msg2)) {
                    msg2TextView.setVisibility(GONE);
                } else {
                    msg2TextView.setVisibility(VISIBLE);
                    msg2TextView.setText(msg2);
                }
                reloadButton.setVisibility(GONE);
                break;
            // The loading and failed states leave the image as it is and replace the first message
            // with fixed text; the next normal state puts msg back.
            case STATE_LOADING:
                reloadButton.setVisibility(GONE);
                msgTextView.setText("正在加载中...");
                msg2TextView.setVisibility(GONE);
                break;
            case STATE_FAILED:
                reloadButton.setVisibility(View.VISIBLE);
                msgTextView.setText("网络异常，请检查您的网络状态");
                msg2TextView.setVisibility(GONE);
                // Only the first listener is used; without one, the button keeps whatever listener
                // it had before.
                if (listeners != null && listeners.length > 0)
                    reloadButton.setOnClickListener(listeners[0]);
                break;
        }
    }
}
