/*
 * Tests of the gift centre's ranking tabs, run against a stub backend. start stamps orders 6501 to
 * 6503 with the current time, gives users 6002 and 6003 member level 1, and signs in as the
 * receiving user. Each test opens GiftCenterActivity, switches the pager to its tab, and runs the
 * main looper so that the tab's child list fragment is attached. It then finds that fragment in
 * the child fragment manager and waits for its adapter data. The badge helper compares the
 * resource id behind a row's level image, and list looks up the payment ranking's child list.
 */
package app.gift.list;

import android.widget.TextView;

import com.google.gson.JsonObject;
import com.jaltelin.qmore.R;
import com.jaltelin.qmore.module.me.activity.giftcenter.GiftCenterActivity;
import com.pelvelin.base_lib.model.personal.PaymentRankingModel;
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

import app.base.util.JsonUtils;
import stubs.backend.BackendServer;
import testing.Backend;
import testing.Clicks;
import testing.SignedIn;

import static org.junit.Assert.assertEquals;

/**
 * The gift centre's ranking tabs: the contribution tab (this week's givers to the user) and the
 * payment ranking (the givers to anyone), the most given first, each with the badge of its
 * member level.
 */
@RunWith(RobolectricTestRunner.class)
public class GiftContributionTest {

    private BackendServer backend;

    @Before
    public void start() throws Exception {
        backend = Backend.start();
        // The timestamp uses the same "yyyy-MM-dd HH:mm:ss" form as the backend's create_time
        // values.
        String today = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
        synchronized (backend.tables) {
            // Loop bounds are inclusive, so all three orders, 6501, 6502 and 6503, are moved to
            // today.
            for (int id = 6501; id <= 6503; id++) {
                backend.tables.find("userOrder", id).addProperty("create_time", today);
            }
            backend.tables.find("user", 6002).addProperty("member_level", 1); // Tom and Ann, members of the first level
            backend.tables.find("user", 6003).addProperty("member_level", 1);
        }
        // Sign-in happens after the seeding, so the first requests already see the changed rows.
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
        // Switching the page and then running the looper lets the pager create tab 2 before the
        // test reads it.
        centre.viewPager.setCurrentItem(2);
        ShadowLooper.idleMainLooper();
        GiftContributionContainerFragment tab = (GiftContributionContainerFragment) centre.fragments.get(2);
        // A one-element array, so the lambda can store the fragment it finds; a local variable
        // assigned inside a lambda would have to be effectively final.
        GiftContributionListFragment[] list = new GiftContributionListFragment[1];
        // The condition is checked in order: the child fragment exists, its adapter is set, and it
        // holds exactly two givers.
        Backend.await(() -> (list[0] = (GiftContributionListFragment) tab.getChildFragmentManager().getFragments().stream()
                .filter(f -> f instanceof GiftContributionListFragment).findFirst().orElse(null)) != null
                && list[0].adapter != null && list[0].adapter.getData().size() == 2);
        List<UserRankingModel.UserRankingEntity> ranked = list[0].adapter.getData();
        assertEquals(6002, ranked.get(0).getMap().getUserinfo().getUser_id());
        // User 6002 is expected on top with a total of 8.
        assertEquals(8, ranked.get(0).getPay_count());
        assertEquals(6003, ranked.get(1).getMap().getUserinfo().getUser_id());
        // Measuring and laying out the list binds its rows, so findViewByPosition(0) returns a
        // view.
        list[0].recyclerView.measure(android.view.View.MeasureSpec.makeMeasureSpec(1080, android.view.View.MeasureSpec.EXACTLY),
                android.view.View.MeasureSpec.makeMeasureSpec(1920, android.view.View.MeasureSpec.EXACTLY));
        list[0].recyclerView.layout(0, 0, 1080, 1920);
        assertEquals(R.mipmap.chang_chat, badge(list[0].recyclerView.getLayoutManager().findViewByPosition(0), R.id.item_gift_contribution_iv_memberLevel));
    }

    @Test
    public void thePaymentRankingOfAllTimeRanksTheGiversToAnyone() throws Exception {
        // A further paid gift order, from user 6002 with pay_id 6003 and a pay_count of "10", with
        // a fixed create_time instead of today's.
        JsonObject order = JsonUtils.fromJson("{\"type\":\"gift\",\"status\":2,\"source\":\"class\",\"pay_id\":6003,"
                + "\"user_id\":6002,\"pay_count\":\"10\",\"create_time\":\"2026-01-05 10:00:00\"}", JsonObject.class);
        backend.tables.insert("userOrder", order);
        GiftCenterActivity centre = Robolectric.buildActivity(GiftCenterActivity.class).setup().get();
        // Page 4 is the payment ranking; the looper is run so that its child list is attached.
        centre.viewPager.setCurrentItem(4);
        ShadowLooper.idleMainLooper();
        PaymentRankingContainerFragment tab = (PaymentRankingContainerFragment) centre.fragments.get(4);
        // The week's ranking must have loaded before the all-time label is clicked.
        Backend.await(() -> list(tab) != null && list(tab).adapter != null); // this week's ranking
        // Clicking the all-time label is expected to clear the list's startTime and load the
        // ranking again.
        Clicks.click(tab.getView().findViewById(R.id.fm_giftcenter_contribution_tv_generalbang));
        ShadowLooper.idleMainLooper();
        // A null startTime marks the all-time query, and at least three rows must have arrived.
        Backend.await(() -> list(tab).startTime == null && list(tab).adapter != null && list(tab).adapter.getItemCount() >= 3);
        List<PaymentRankingModel.PaymentRankingEntity> ranked = list(tab).adapter.getData();
        assertEquals("Ann", ranked.get(0).getMap().getPayinfo().getNick_name());
        assertEquals(16, ranked.get(0).getPay_count());
        assertEquals(8, ranked.get(1).getPay_count());
        TextView count = list(tab).recyclerView.getLayoutManager().findViewByPosition(0).findViewById(R.id.item_platorm_revenue_tv_PayCount);
        // The count is formatted with the catcoin_count string and "16", the same value as the top
        // pay_count.
        assertEquals(String.format(centre.getString(R.string.catcoin_count), "16"), count.getText().toString());
        assertEquals(R.mipmap.chang_chat, badge(list(tab).recyclerView.getLayoutManager().findViewByPosition(0), R.id.item_platorm_revenue_iv_memberLevel));
    }

    /**
     * getCreatedFromResId gives the resource id the image's drawable was loaded from, so the test
     * can compare it with R.mipmap.chang_chat.
     */
    private static int badge(android.view.View row, int id) {
        return org.robolectric.Shadows.shadowOf(((android.widget.ImageView) row.findViewById(id)).getDrawable()).getCreatedFromResId();
    }

    /**
     * Returns null until the container has attached its list child, which is why the waits test it
     * against null first.
     */
    private static PaymentRankingListFragment list(PaymentRankingContainerFragment tab) {
        return (PaymentRankingListFragment) tab.getChildFragmentManager().getFragments().stream()
                .filter(f -> f instanceof PaymentRankingListFragment).findFirst().orElse(null);
    }
}
