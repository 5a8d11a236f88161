package testing;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.jaltelin.qmore.R;
import com.jaltelin.qmore.module.mian.fragment.login.LoginFragment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.nio.ByteBuffer;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import stubs.backend.BackendServer;

import static org.robolectric.Shadows.shadowOf;

/**
 * Starts the app as a user does, from its launcher activity, against the backend stand-in (not a
 * test; README's start command runs it): the splash screen (consent agreed, countdown), then the
 * guide or the login screen; with -Dlogin and -Dpassword it types them on the login screen, logs
 * in and opens the main screen. Each screen reached is printed (its name and visible texts) and
 * drawn to target/screens/.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start {

    private int shown;

    @Test
    public void run() throws Exception {
        // The native graphics runtime, first used from one of Glide's threads, fails at random
        // (JniConstants: Class not found: java/nio/...): its first use is here, on the main thread.
        Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888).copyPixelsToBuffer(ByteBuffer.allocate(4));
        BackendServer backend = Backend.start();
        try {
            SignedIn.reset();
            Intent launcher = RuntimeEnvironment.getApplication().getPackageManager()
                    .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
            Activity screen = open(launcher);
            Dialog consent = ShadowDialog.getLatestDialog();
            if (consent != null && consent.isShowing()) {
                Clicks.click(consent.findViewById(R.id.dialog_tip_ok));
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
            screen = open(next());
            String login = System.getProperty("login");
            if (login == null || login.isEmpty()) {
                return;
            }
            if (screen.findViewById(R.id.guide_tv_enter) != null) {
                Clicks.click(screen.findViewById(R.id.guide_tv_enter));
                screen = open(next());
            }
            LoginFragment form = (LoginFragment) ((androidx.fragment.app.FragmentActivity) screen)
                    .getSupportFragmentManager().findFragmentByTag(LoginFragment.TAG);
            form.etNumber.setText(login);
            form.etEnterPw.setText(System.getProperty("password", ""));
            show(screen);
            Clicks.click(form.mContainer.findViewById(R.id.login_tv_login));
            Intent main = null;
            for (long end = System.currentTimeMillis() + 20_000; main == null && System.currentTimeMillis() < end; Thread.sleep(50)) {
                shadowOf(Looper.getMainLooper()).idle();
                main = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            }
            if (main == null) {
                System.out.println("Not logged in: " + ShadowToast.getTextOfLatestToast());
                return;
            }
            open(main);
        } finally {
            backend.stop();
        }
    }

    /** The screen an intent starts, once its answers have come, shown. */
    private Activity open(Intent intent) throws Exception {
        @SuppressWarnings("unchecked") Class<? extends Activity> type =
                (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        Activity activity = Robolectric.buildActivity(type, intent).setup().get();
        show(activity);
        return activity;
    }

    private static Intent next() {
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** Prints the screen's name and visible texts and writes its picture, with a dialog over it. */
    private void show(Activity activity) throws Exception {
        settle();
        String name = activity.getClass().getSimpleName();
        show(name, activity.getWindow().getDecorView());
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            show(name + " dialog", dialog.getWindow().getDecorView());
        }
        if (ShadowToast.getTextOfLatestToast() != null) {
            System.out.println("toast: " + ShadowToast.getTextOfLatestToast());
            ShadowToast.reset();
        }
    }

    private void show(String name, View root) throws Exception {
        List<String> texts = new ArrayList<>();
        texts(root, texts);
        System.out.println("== " + name + "\n" + String.join("\n", texts));
        File file = new File("target/screens", String.format("%02d-%s.png", ++shown, name.replace(' ', '-')));
        file.getParentFile().mkdirs();
        Bitmap picture = Bitmap.createBitmap(Math.max(1, root.getWidth()), Math.max(1, root.getHeight()), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(picture));
        try (OutputStream out = new FileOutputStream(file)) {
            picture.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("-> " + file);
    }

    private static void texts(View view, List<String> texts) {
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView) {
            TextView text = (TextView) view;
            CharSequence shown = text.getText().length() == 0 ? text.getHint() : text.getTransformationMethod() == null
                    ? text.getText() : text.getTransformationMethod().getTransformation(text.getText(), text);
            if (shown != null && shown.length() > 0) {
                texts.add(shown.toString());
            }
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }

    /** Runs the main looper until no answer has come for half a second (at most ten seconds). */
    private static void settle() throws InterruptedException {
        long end = System.currentTimeMillis() + 10_000;
        for (int quiet = 0; quiet < 10 && System.currentTimeMillis() < end; Thread.sleep(50)) {
            quiet = shadowOf(Looper.getMainLooper()).isIdle() ? quiet + 1 : 0;
            shadowOf(Looper.getMainLooper()).idle();
        }
    }
}
