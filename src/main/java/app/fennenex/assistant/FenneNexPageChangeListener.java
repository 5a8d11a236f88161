/*
 * Reacts to page selection in a ViewPager by queuing a PageSelectedTask on the shared task
 * executor. That task posts the position to the activity's handler, which then updates the page.
 * Scroll and scroll-state callbacks do nothing.
 */
package app.fennenex.assistant;

import androidx.viewpager.widget.ViewPager;

import app.base.util.task.TaskExecutor;
import app.base.util.task.TaskExecutorFactory;

import com.jaltelin.qmore.module.me.activity.fennenex.BaseFenneNexActivity;

public class FenneNexPageChangeListener implements ViewPager.OnPageChangeListener {

    public final BaseFenneNexActivity activity;
    public FenneNexPageChangeListener(
            final BaseFenneNexActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageSelected(int position) {
        final TaskExecutor taskExecutor = TaskExecutorFactory.getInstance();
        Runnable runnable = new PageSelectedTask(this, position);
        // ensureExecutor is called before the executor field is read, because execute goes
        // straight through that field.
        taskExecutor.ensureExecutor();
        taskExecutor.executor.execute(runnable);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {}

    @Override
    public void onPageScrollStateChanged(int state) {}

}
