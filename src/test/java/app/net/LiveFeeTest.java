package app.net;

import app.api.HttpCallback;

import com.google.gson.JsonObject;
import com.pelvelin.base_lib.model.home.VideoDurationInsertVideoOrderModel;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubs.backend.BackendServer;
import testing.Backend;

import static org.junit.Assert.assertEquals;

/** The per-minute fee of a live class (the class card in use pays it) and of a chat room (cat coins). */
@RunWith(RobolectricTestRunner.class)
public class LiveFeeTest {

    private BackendServer backend;

    @Before
    public void start() throws Exception {
        backend = Backend.start();
    }

    @After
    public void stop() {
        backend.stop();
    }

    /** Sends one minute as the audience screens do; answers the order's id, or the refusal's code as a negative. */
    private int minute(int userId, Integer orderId, String type) throws Exception {
        int[] result = new int[1];
        HttpCallback<VideoDurationInsertVideoOrderModel> callback = new HttpCallback<VideoDurationInsertVideoOrderModel>(null) {
            @Override
            public void onSuccess(VideoDurationInsertVideoOrderModel model) {
                result[0] = model.getData().getId();
            }

            @Override
            public void onFail(Integer code, String msg) {
                result[0] = -code;
            }
        };
        if (type.startsWith("live_")) {
            ApiClient.submitLiveFee(null, userId, 6201, orderId, type, callback);
        } else {
            ApiClient.requestVideoConnection("t", userId, 6201, orderId, type, callback);
        }
        Backend.await(() -> result[0] != 0);
        return result[0];
    }

    private JsonObject card(int id) {
        synchronized (backend.tables) {
            return backend.tables.find("userClassCard", id);
        }
    }

    @Test
    public void aMinuteCardPaysEachMinuteUntilItIsSpent() throws Exception {
        int order = minute(6002, null, "live_broadcast");
        assertEquals(order, minute(6002, order, "live_broadcast"));
        assertEquals(-40012, minute(6002, order, "live_broadcast"));
        assertEquals(0, card(6301).get("minute_num").getAsInt());
    }

    @Test
    public void aCurriculumCardPaysOneClassForTheWholeOrder() throws Exception {
        card(6301).addProperty("default_use", false);
        card(6302).addProperty("default_use", true);
        int order = minute(6002, null, "live_connection");
        assertEquals(order, minute(6002, order, "live_connection"));
        assertEquals(0, card(6302).get("curriculum_num").getAsInt());
        assertEquals(-40012, minute(6002, null, "live_broadcast"));
    }

    @Test
    public void withoutCardsThePaywallAndWithoutCoinsTheRenewal() throws Exception {
        assertEquals(-40006, minute(6001, null, "live_broadcast"));
        assertEquals(-40004, minute(6002, null, "video_connection"));
    }
}
