package app.gift.list;

import com.google.gson.JsonObject;
import com.jaltelin.qmore.module.me.activity.giftcenter.GiftCenterActivity;
import com.pelvelin.base_lib.model.personal.UserRankingModel;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import stubs.backend.BackendServer;
import testing.Backend;
import testing.SignedIn;

import static org.junit.Assert.assertEquals;

/** The gift centre's contribution tab: this week's givers to the user, the most given first. */
@RunWith(RobolectricTestRunner.class)
public class GiftContributionTest {

    private BackendServer backend;

    @Before
    public void start() throws Exception {
        backend = Backend.start();
        String today = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
        synchronized (backend.tables) {
            for (int id = 6501; id <= 6503; id++) {
                backend.tables.find("userOrder", id).addProperty("create_time", today);
            }
        }
        SignedIn.as("13800006001", "123456");
    }

    @After
    public void stop() throws Exception {
        backend.stop();
        SignedIn.reset();
    }

    @Test
    public void theGiversAreRankedByWhatTheyGave() throws Exception {
        GiftCenterActivity centre = Robolectric.buildActivity(GiftCenterActivity.class).setup().get();
        centre.viewPager.setCurrentItem(2);
        ShadowLooper.idleMainLooper();
        GiftContributionContainerFragment tab = (GiftContributionContainerFragment) centre.fragments.get(2);
        GiftContributionListFragment[] list = new GiftContributionListFragment[1];
        Backend.await(() -> (list[0] = (GiftContributionListFragment) tab.getChildFragmentManager().getFragments().stream()
                .filter(f -> f instanceof GiftContributionListFragment).findFirst().orElse(null)) != null
                && list[0].adapter != null && list[0].adapter.getData().size() == 2);
        List<UserRankingModel.UserRankingEntity> ranked = list[0].adapter.getData();
        assertEquals(6002, ranked.get(0).getMap().getUserinfo().getUser_id());
        assertEquals(8, ranked.get(0).getPay_count());
        assertEquals(6003, ranked.get(1).getMap().getUserinfo().getUser_id());
    }
}
