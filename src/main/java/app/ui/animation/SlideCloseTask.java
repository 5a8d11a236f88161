/*
 * A Runnable that calls animateSwitch(false) on the layout it holds, so the switch can be posted
 * or scheduled instead of run at once.
 */
package app.ui.animation;

import com.pelvelin.base_lib.ui.widget.SlideDetailsLayout;

public class SlideCloseTask implements Runnable {
    public final SlideDetailsLayout layout;

    public SlideCloseTask(SlideDetailsLayout layout) {
        this.layout = layout;
    }

    @Override
    public void run() {
        layout.animateSwitch(false);
    }
}
