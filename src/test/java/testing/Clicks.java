package testing;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import com.jaltelin.qmore.R;
import com.jay.daguerre.Daguerre;

import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.reflect.Field;
import java.util.List;

import app.base.lib.util.ClickUtils;
import app.base.util.JsonUtils;

import butterknife.internal.DebouncingOnClickListener;

import static org.robolectric.Shadows.shadowOf;

/** A test's click: the app's fast-click guards drop a second click within a second, as a user's. */
public final class Clicks {

    private Clicks() {
    }

    /**
     * Clicks the view as a user would after a pause: the fast-click guard and ButterKnife's (which
     * an earlier test's last click may have left shut) are cleared first.
     */
    public static boolean click(View view) {
        ClickUtils.lastClickTime = 0;
        clearButterKnifeGuard();
        return view.performClick();
    }

    /** Clicks the view once the main looper has run what is pending (the answers to earlier taps). */
    public static void tap(View view) {
        shadowOf(Looper.getMainLooper()).idle();
        click(view);
    }

    /** Taps the view and gives the intent of the screen it started for a result. */
    public static Intent tapForResult(Activity activity, View view) {
        tap(view);
        return shadowOf(activity).getNextStartedActivityForResult().intent;
    }

    /**
     * Taps "Take a photo" in the picture popup open on the activity and answers as the camera app
     * does: the photo is written where it was asked for, and the result is RESULT_OK. Gives its path.
     */
    public static String takePhoto(Activity activity) throws IOException {
        Intent camera = tapForResult(activity, JsonUtils.selectDialog.findViewById(R.id.select_take));
        try (FileOutputStream out = new FileOutputStream(Daguerre.mCameraOutPutFile)) {
            out.write(new byte[]{1, 2, 3});
        }
        shadowOf(activity).receiveResult(camera, Activity.RESULT_OK, null);
        return Daguerre.mCameraOutPutFile.getAbsolutePath();
    }

    /** Opens ButterKnife's guard, which a click shuts until the main looper runs again. */
    public static void clearButterKnifeGuard() {
        try {
            Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
            enabled.setAccessible(true);
            enabled.setBoolean(null, true);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** The views of a type within a view, in the order they stand. */
    public static void collect(View view, Class<?> type, List<View> found) {
        if (type.isInstance(view)) {
            found.add(view);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), type, found);
            }
        }
    }
}
