/*
 * Checks that double taps on an image managed by a PhotoViewAttacher step its scale from 1 to
 * 1.75, then 3, then back to 1. doubleTap synthesises two down/up pairs at one point. It then
 * advances the main looper in small steps so any zoom animation settles before the scale is read.
 */
package app.ui.gesture;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.widget.ImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** A zoomable photo: each double tap zooms to the next scale, and from the largest back to the smallest. */
@RunWith(RobolectricTestRunner.class)
public class PhotoZoomTest {

    private static float doubleTap(ImageView view, PhotoViewAttacher attacher) throws InterruptedException {
        long t = SystemClock.uptimeMillis();
        int[] actions = {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP, MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP};
        for (int i = 0; i < actions.length; i++) {
            // i / 2 gives 0, 0, 1, 1, so the two downs are 100 ms apart and the event times are t,
            // t+50, t+100 and t+150; the second tap therefore lands quickly enough to count as a
            // double tap.
            long down = t + (i / 2) * 100;
            view.dispatchTouchEvent(MotionEvent.obtain(down, t + i * 50, actions[i], 50, 50, 0));
        }
        // Forty rounds add 800 ms of looper time and about 400 ms of real time, so the zoom has
        // finished whichever clock it runs on.
        for (int i = 0; i < 40; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        }
        return attacher.getScale();
    }

    @Test
    public void aDoubleTapCyclesThroughTheScales() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ImageView view = new ImageView(activity);
        view.setImageDrawable(new BitmapDrawable(activity.getResources(), Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888)));
        activity.setContentView(view);
        PhotoViewAttacher attacher = new PhotoViewAttacher(view);
        // Lets posted layout work run before the first tap reaches the attacher.
        shadowOf(Looper.getMainLooper()).idle();
        // The three taps must yield the scales in this order, each within 0.01.
        assertEquals(1.75f, doubleTap(view, attacher), 0.01f);
        assertEquals(3f, doubleTap(view, attacher), 0.01f);
        assertEquals(1f, doubleTap(view, attacher), 0.01f);
    }
}
