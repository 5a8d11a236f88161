/*
 * Base dialog that inflates a subclass-supplied layout and sizes its window in onCreate.
 * Subclasses set fields such as widthRatio, fitWidth and the cancel flags before the dialog is
 * created, then fill in initData and initViews, which run after the content view is set. A
 * BackKeyListener is attached last, so the back key finishes the host Activity.
 */
package app.ui.animation.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;

import com.pelvelin.base_lib.R;

/**
 * @Desc: 创建一个自定义 dialog 的 view
 */

public abstract class CustomDialog extends Dialog {

    /**
     * Static, so it is shared by all instances and read at construction; it is also used as the
     * window animation style.
     */
    public static int theme = R.style.customDialogTheme;
    public Window window;
    public WindowManager.LayoutParams windowParams;
    public View contentView;
    /**
     * Fraction of the screen width given to the window when fitWidth is true; valid range is 0.0
     * to 1.0.
     */
    public double widthRatio = 0.8;
    public boolean cancelOnTouchOutside = true;
    public boolean cancelable = true;
    public boolean fitWidth = true;
    /**
     * Must be an Activity for the back-key listener to work.
     */
    public Context context;

    public CustomDialog(@NonNull Context context) {
        super(context, theme);
        this.context = context;
    }

    public abstract int getLayoutId();

    public void initData() {

    }

    public void initViews() {

    }

    public void setWidthRatio(double newRatio) {
        // Setting a ratio turns width fitting back on; it only takes effect if set before onCreate
        // runs.
        this.widthRatio = newRatio;
        this.fitWidth = true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflated with a null parent, so contentView stays null until this runs and findView must
        // not be called earlier.
        contentView = LayoutInflater.from(context).inflate(getLayoutId(), null);

        // 获取window
        window = getWindow();
        // 获取对应window的LayoutParams
        windowParams = window.getAttributes();
        // 设置默认动画
        windowParams.windowAnimations = theme;
        setContentView(contentView);
        if(context != null && fitWidth){
            WindowManager.LayoutParams params = getWindow().getAttributes();
            Resources resources = context.getResources();
            // Out-of-range ratios fall to a width of 0; for a 1080-pixel screen and 0.8 the width
            // is ceil(864.0) = 864.
            if(resources != null && !(widthRatio < 0.0) && !(widthRatio > 1.0)){
                int screenWidth =  resources.getDisplayMetrics().widthPixels;
                params.width = (int)Math.ceil(screenWidth * widthRatio);
            }else {
                params.width = 0;
            }
            getWindow().setAttributes(params);
            getWindow().setGravity(Gravity.CENTER);
        }
        // Hooks run after setContentView, so findView works inside them.
        initData();
        initViews();
        setCanceledOnTouchOutside(cancelOnTouchOutside);
        setCancelable(cancelable);
        setOnKeyListener(new BackKeyListener(this));
    }

    public View findView(int id) {
        return contentView.findViewById(id);
    }
}
