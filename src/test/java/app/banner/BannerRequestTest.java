/*
 * Tests the banner request against a local backend. Each test starts the backend, sends an
 * "advertisement" request through the presenter's model, and waits until the screen's callbacks
 * record a result.
 */
package app.banner;

import com.pelvelin.base_lib.model.banner.BannerModel;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import stubs.backend.BackendServer;
import testing.Backend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** The splash banner request: presenter, requester and callback against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class BannerRequestTest {

    /**
     * Started inside each test and stopped in stop().
     */
    private BackendServer backend;

    /** A screen that shows banners, as SplashActivity is. */
    public static class Screen implements BannerView {
        /**
         * Stays null until showBanners runs, which is how the error test shows no banners arrived.
         */
        List<BannerModel.BannerEntity> banners;
        boolean loadingClosed;

        @Override
        public void showBanners(List<BannerModel.BannerEntity> banners) {
            this.banners = banners;
        }

        @Override
        public void closeLoading() {
            loadingClosed = true;
        }
    }

    @After
    public void stop() {
        backend.stop();
    }

    /**
     * The view is attached before the request is made, so the callback can reach the screen when
     * the answer comes.
     */
    private static Screen request() {
        Screen screen = new Screen();
        BannerPresenter presenter = new BannerPresenter();
        presenter.attachView(screen);
        ((BannerRequester) presenter.model).requestBanners("advertisement", "1", new BannerCallback(presenter, screen));
        return screen;
    }

    @Test
    public void showsTheAdvertisementsInTheirStateOnly() throws Exception {
        backend = Backend.start();
        Screen screen = request();
        // Waits for the answer to arrive off the test thread.
        Backend.await(() -> screen.banners != null);
        // Expects both seeded advertisements, with the first one's picture at the local backend's
        // address.
        assertEquals(2, screen.banners.size());
        assertEquals("http://127.0.0.1:8765/img/ad1.png", screen.banners.get(0).getPic());
    }

    @Test
    public void anErrorAnswerClosesTheLoadingAndShowsNoBanners() throws Exception {
        // This backend answers from empty.json, which the callback reports as an error.
        backend = Backend.start("src/test/resources/backend/empty.json");
        Screen screen = request();
        Backend.await(() -> screen.loadingClosed);
        assertNull(screen.banners);
        // The error toast must name the exhibitionPic field.
        assertTrue(ShadowToast.getTextOfLatestToast().contains("exhibitionPic"));
    }
}
