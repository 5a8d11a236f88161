/*
 * Shows popup windows over an activity from one shared instance. show builds a list menu from
 * MenuItem rows and dims the activity window to half opacity. It places the menu below or above
 * the anchor using calculatePosition and restores opacity on dismiss. Row clicks go through
 * MenuItemClickAdapter, which closes the window held in the static popupWindow field. showCentered
 * displays caller-supplied content centred and returns the window.
 */
package app.ui.popupmenu;

import android.app.Activity;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ListView;
import android.widget.PopupWindow;

import ui.display.DisplayUtil;

import com.jaltelin.qmore.R;
import com.tencent.qcloud.tim.uikit.utils.ScreenUtil;

import java.util.List;

public class MenuPopup {
    private MenuPopup() { }
    /**
     * Holds the single instance, created when this holder class is first loaded.
     */
    public static class InstanceHolder {
        public static MenuPopup instance = new MenuPopup();
    }

    /** The same single instance, under the names other callers use. */
    public static class Holder {
        public static final MenuPopup INSTANCE = InstanceHolder.instance;
        public static final MenuPopup instance = InstanceHolder.instance;
    }

    /**
     * Replaced on every show call, so a row click dismisses the most recently shown menu.
     */
    public static PopupWindow popupWindow;
    public void show(Activity activity, View parent, List<MenuItem>list, OnMenuItemClickListener listener) {
        popupWindow = new PopupWindow(parent.getContext());

        MenuAdapter adapter = new MenuAdapter(activity,list);
        View view= LayoutInflater.from(parent.getContext()).inflate(R.layout.custom_pop_menu, null,false);
        popupWindow.setContentView(view);

        ListView menu= view.findViewById(R.id.menu_list);
        menu.setAdapter(adapter);

        // click
        menu.setOnItemClickListener(new MenuItemClickAdapter(this, listener));

        // Fixed width of 125 dp; the height follows the content.
        popupWindow.setWidth(ScreenUtil.getPxByDp(125));
        popupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        int[] location = calculatePosition(parent, view);
        // 设置popupwindow的背景色
        popupWindow.setBackgroundDrawable(activity.getResources().getDrawable(R.mipmap.bg_popup));
        // 点击窗口外侧区域是否关闭窗口
        popupWindow.setFocusable(true);
        // 点击窗口外侧或者按下回退键 收起弹出窗口
        popupWindow.setTouchable(true);
        popupWindow.setOutsideTouchable(true);
        // The window is dimmed before showing; DismissRestoreAlpha sets alpha back to 1 when the
        // menu closes.
        setWindowAlpha(activity, 0.5f);
        // X is shifted 50 dp left of the computed position, while Y keeps the above-or-below
        // choice.
        popupWindow.showAtLocation(parent, Gravity.TOP | Gravity.START,
                location[0] - DisplayUtil.dp2px(activity, 50.0F), location[1]);
        popupWindow.setOnDismissListener(new DismissRestoreAlpha(this, activity));
    }

    public PopupWindow showCentered(Activity activity, View anchor, View content) {
        PopupWindow updatePopup = new PopupWindow(activity);
        updatePopup.setContentView(content);
        updatePopup.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        updatePopup.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        updatePopup.setBackgroundDrawable(activity.getResources().getDrawable(R.drawable.shape_bg_popup));
        updatePopup.setFocusable(true);
        updatePopup.setTouchable(true);
        updatePopup.setOutsideTouchable(true);
        int[] location = calculatePosition(anchor, content);
        // Gravity.CENTER with zero offsets centres the window within the anchor's window.
        updatePopup.showAtLocation(anchor, Gravity.CENTER, 0, 0);
        updatePopup.setOnDismissListener(new DismissRestoreAlphaAlt(this, activity));
        return updatePopup;
    }

    /**
     * Returns the screen x and y for the content's top-left corner. The content goes below the
     * anchor unless the space under it is smaller than the content height; in that case it goes
     * directly above. Horizontally it is centred on the anchor and clamped to the screen edges.
     * Example: screen 1080 wide, anchor at x 1000 and 80 wide, content 300 wide: 1000 + 40 + 150
     * exceeds 1080, so x is 780.
     */
    public static int[] calculatePosition(View anchor, View content) {
        int[] result = new int[2];
        int[] location = new int[2];
        anchor.getLocationOnScreen(location);
        int anchorHeight = anchor.getHeight();
        int anchorWidth = anchor.getWidth();
        int screenHeight = ScreenUtil.getScreenHeight(anchor.getContext());
        int screenWidth = ScreenUtil.getScreenWidth(anchor.getContext());
        content.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        int contentHeight = content.getMeasuredHeight();
        int contentWidth = content.getMeasuredWidth();
        boolean isShowUp = (screenHeight - location[1] - anchorHeight < contentHeight);
        if (isShowUp) {
            result[1] = location[1] - contentHeight;
        } else {
            result[1] = location[1] + anchorHeight;
        }
        if (location[0] + anchorWidth / 2 + contentWidth / 2 > screenWidth) {
            result[0] = screenWidth - contentWidth;
        } else if (location[0] + anchorWidth / 2 - contentWidth / 2 < 0) {
            result[0] = 0;
        } else {
            result[0] = location[0] + anchorWidth / 2 - contentWidth / 2;
        }
        return result;
    }

    /**
     * Sets the alpha of the whole activity window and adds the dim-behind flag. The flag is added
     * on every call, including when alpha is restored to 1.
     */
    public final void setWindowAlpha(Activity activity, float alpha) {
        Window window = activity.getWindow();
        WindowManager.LayoutParams windowLP = window.getAttributes();
        windowLP.alpha = alpha;
        activity.getWindow().setAttributes(windowLP);
        activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
    }

}
