package app.core.lib.base.animation.callback;

/**
 * Hears an animation start and end; a subclass overrides the moments it acts on.
 */
public abstract class AnimCallback {

    public void onAnimStart() {
    }

    public void onAnimEnd() {
    }
}
