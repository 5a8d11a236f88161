package animation;

import com.pelvelin.base_lib.ui.activity.BaseAnimActivity;

/**
 * What a screen's enter transition hands on when it ends: the screen stops counting as animating,
 * so a back press may close it again.
 */
public final class CreateGroupHolder {
    private CreateGroupHolder() {
    }

    public static void onEnterAnimationEnd(BaseAnimActivity activity) {
        if (activity != null) {
            activity.setAnimating(false);
        }
    }
}
