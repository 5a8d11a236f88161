/*
 * Wraps a MyPopWindow built from a Params object, showing it at a location and optionally dimming
 * the host Activity's window while it is visible. Params stores its Context in a static field that
 * the AnchoredPopup constructor then inflates with, so a Params must be constructed before each
 * popup and the most recent one decides the Context for all of them. DismissListener restores full
 * window opacity when the popup closes.
 */
package app.ui.animation.popup;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;

import com.pelvelin.base_lib.ui.widget.dialog.MyPopWindow;

/**
 * @Desc: 对PopupWindow进行扩展的工具类
 */

public class AnchoredPopup {

    /**
     * Static and set only by the Params constructor; each new Params overwrites it for every
     * AnchoredPopup, including the dimming and restoring of existing ones.
     */
    public static Context context;
    public MyPopWindow popupWindow;
    public View contentView;
    public boolean dimBackground;
    /**
     * Window alpha applied while showing; Params defaults it to 0.5.
     */
    public float dimAmount;
    public boolean focusable = true;//默认能够focus

    public AnchoredPopup(Params params) {
        this.contentView = LayoutInflater.from(context).inflate(params.layoutId, null);
        this.popupWindow = new MyPopWindow(contentView, params.width, params.height);
        this.dimBackground = params.dimBackground;
        this.dimAmount = params.dimAmount;
        this.focusable = params.focusable;

        // Outside touches are tied to focusability, so a non-focusable popup also ignores outside
        // taps.
        popupWindow.setOutsideTouchable(focusable);
        // A transparent background drawable is set so the window has a background while showing
        // nothing behind the content.
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popupWindow.setFocusable(focusable);
        popupWindow.setOnDismissListener(new DismissListener(this));
        popupWindow.setAnimationStyle(params.animationStyle);

    }

    /**
     * 设置窗口的背景透明度
     *
     * @param context 用于获取当前Activity的Window
     * @param alpha   范围是0.0-1.0
     */
    public void setWindowAlpha(Context context, float alpha) {
        // Both branches apply the same change; contexts that are not Activities leave the window
        // untouched.
        if (context instanceof AppCompatActivity) {
            Activity mContext = (AppCompatActivity) context;
            WindowManager.LayoutParams layoutParams = mContext.getWindow().getAttributes();
            layoutParams.alpha = alpha;
            mContext.getWindow().setAttributes(layoutParams);
        } else if (context instanceof Activity) {
            Activity mContext = (Activity) context;
            WindowManager.LayoutParams layoutParams = mContext.getWindow().getAttributes();
            layoutParams.alpha = alpha;
            mContext.getWindow().setAttributes(layoutParams);
        }
    }

    public void dismiss() {
        if (popupWindow != null && popupWindow.isShowing()) { // 这里要做一个判空，否则会报错
            popupWindow.dismiss();
        }
    }

    /**
     * Dims first so the window fades together with the popup appearing; returns this for chaining.
     */
    public AnchoredPopup show(View parent, int gravity, int x, int y) {
        if (popupWindow != null) {
            if (dimBackground) {
                setWindowAlpha(context, dimAmount);
            }
            popupWindow.showAtLocation(parent, gravity, x, y);
        }
        return this;
    }

    public <T extends View> T findViewById(int id) {
        if (popupWindow != null) {
            // Unchecked cast: the caller's T must match the view's real type, or the assignment
            // fails with ClassCastException.
            return (T) contentView.findViewById(id);
        }
        return null;
    }

    public AnchoredPopup setClickListener(int id, View.OnClickListener listener) {
        // The id must exist in the content view; a null result makes the next line throw.
        View view = findViewById(id);
        view.setOnClickListener(listener);
        return this;
    }

    public void close() {
        dismiss();
    }

    public void dismissPopup() {
        dismiss();
    }

    public AnchoredPopup setOnViewClickListener(int id, View.OnClickListener listener) {
        return setClickListener(id, listener);
    }

    public static class Params {
        public int layoutId;
        public int width;
        public int height;
        public int animationStyle;
        public boolean dimBackground;
        public float dimAmount = 0.5f;
        public boolean focusable = true;

        public Params(Context context) {
            // Writes the shared static context read by the next AnchoredPopup constructor and by
            // dim handling.
            AnchoredPopup.context = context;
        }
    }
}
