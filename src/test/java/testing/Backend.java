package testing;

import android.os.Looper;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Map;
import java.util.function.BooleanSupplier;

import org.greenrobot.eventbus.EventBus;
import org.robolectric.RuntimeEnvironment;

import app.base.lib.util.ClickUtils;

import stubs.backend.BackendServer;

import static org.robolectric.Shadows.shadowOf;

/** Starts the backend stand-in where the app's api_base_url points, and waits on main-thread answers. */
public final class Backend {

    private Backend() {
    }

    /**
     * Starts the stand-in from its seed. A test starts with the app's fast-click guards clear: they
     * keep the last click across the tests of one run.
     */
    public static BackendServer start() throws Exception {
        return start(BackendServer.DEFAULT_SEED);
    }

    public static BackendServer start(String seedPath) throws Exception {
        // An earlier test's requests still under way when its backend stopped fail, and their
        // answers reach this test's main looper: they land before this test starts, toasts cleared.
        shadowOf(Looper.getMainLooper()).idle();
        org.robolectric.shadows.ShadowToast.reset();
        ClickUtils.lastClickTime = 0;
        Clicks.clearButterKnifeGuard();
        leaveEarlierTestsOffTheEventBus();
        return BackendServer.start(BackendServer.DEFAULT_PORT, seedPath);
    }

    /**
     * Robolectric destroys no screen when a test ends, so the screens and the application of every
     * earlier test would stay on the app's event bus (they leave it in onDestroy) and answer this
     * test's events with requests of their own: hundreds late in a run, which hold up this test's
     * answers and change its backend's rows. Only this test's application stays on the bus.
     */
    @SuppressWarnings("unchecked")
    static void leaveEarlierTestsOffTheEventBus() throws ReflectiveOperationException {
        EventBus bus = EventBus.getDefault();
        Field subscribers = EventBus.class.getDeclaredField("typesBySubscriber");
        subscribers.setAccessible(true);
        for (Object subscriber : new ArrayList<>(((Map<Object, ?>) subscribers.get(bus)).keySet())) {
            if (subscriber != RuntimeEnvironment.getApplication()) {
                bus.unregister(subscriber);
            }
        }
    }

    /** Runs the main looper until the condition holds (answers arrive from the io threads). */
    public static void await(BooleanSupplier condition) throws InterruptedException {
        long deadline = System.currentTimeMillis() + 20_000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > deadline) {
                throw new AssertionError("timed out waiting for the backend's answer");
            }
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
    }
}
