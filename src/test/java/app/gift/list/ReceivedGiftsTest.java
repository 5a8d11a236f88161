/*
 * Tests of the gift centre's received tab (page 0) against a stub backend. start gives orders 6501
 * to 6503 pay times within the current minute, with seconds rising with the id, and signs in. The
 * first test checks that the three gifts are listed newest first, checks the month's total, and
 * checks the level badge on the second row. The second test adds six earlier gifts of the day, the
 * earliest from a giver id with no account, then scrolls a short list down to that row and checks
 * that it offers no gift back.
 */
package app.gift.list;

import com.jaltelin.qmore.R;
import com.jaltelin.qmore.module.me.activity.giftcenter.GiftCenterActivity;
import com.jaltelin.qmore.module.me.fragment.giftcenter.ReceiveGiftListFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.text.SimpleDateFormat;
import java.util.Date;

import stubs.backend.BackendServer;
import testing.Backend;
import testing.SignedIn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The gift centre's received tab: this month's gifts to the user, newest first, each giver with the badge of its member level, and their sum. */
@RunWith(RobolectricTestRunner.class)
public class ReceivedGiftsTest {

    private BackendServer backend;

    @Before
    public void start() throws Exception {
        backend = Backend.start();
        // Reused for every pay time so that all three seeded gifts fall in the current month.
        String now = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
        synchronized (backend.tables) {
            for (int id = 6501; id <= 6503; id++) {
                // The first 17 characters, "yyyy-MM-dd HH:mm:", are kept and the seconds are set
                // to 10 plus the id's offset: 6501 gets ":10", 6502 ":11" and 6503 ":12", so 6503
                // is the newest.
                backend.tables.find("userOrder", id).addProperty("pay_time", now.substring(0, 17) + (10 + id - 6501));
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
    public void theMonthsGiftsAreListedWithTheirSum() throws Exception {
        synchronized (backend.tables) { // Ann, the giver of the second, a member of the first level
            backend.tables.find("user", 6003).addProperty("member_level", 1);
        }
        GiftCenterActivity centre = Robolectric.buildActivity(GiftCenterActivity.class).setup().get();
        ReceiveGiftListFragment tab = (ReceiveGiftListFragment) centre.fragments.get(0);
        // Waits until all three gifts are in the adapter.
        Backend.await(() -> tab.adapter != null && tab.adapter.getData().size() == 3);
        // Newest first: 6503 has the latest pay time, ":12".
        assertEquals("6503", tab.adapter.getData().get(0).getId());
        // The message argument is the actual total text, so a failure shows what was displayed.
        assertTrue(tab.tvMonthIncom.getText().toString(), tab.tvMonthIncom.getText().toString().endsWith(": 14"));
        // A measure spec of 0 is UNSPECIFIED with size 0; the layout call then gives the list its
        // 1080 by 1920 bounds and binds its rows.
        tab.recyclerViewFixed.measure(0, 0);
        tab.recyclerViewFixed.layout(0, 0, 1080, 1920);
        // Position 1 is order 6502, the gift from Ann, whose badge should be the first level's
        // image.
        android.widget.ImageView badge = tab.recyclerViewFixed.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.item_receive_gift_iv_member);
        assertEquals(R.mipmap.chang_chat, shadowOf(badge.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void aGiftWhoseGiverIsGoneOffersNoGiftBackWhenScrolledTo() throws Exception {
        // Date only; the copies below are timed at the very start of today.
        String today = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
        synchronized (backend.tables) {
            // Copies timed 00:00:01 to 00:00:06 sort after the three seeded gifts, which were
            // stamped with the current time. The list thus runs from 6503 at 0 down to the
            // 00:00:06 copy at 3 and the 00:00:01 copy at 8, which has pay_id 9999.
            for (int i = 1; i <= 6; i++) { // earlier gifts of the day, the earliest from an account now gone
                com.google.gson.JsonObject order = backend.tables.find("userOrder", 6501).deepCopy();
                // The id is removed so that insert gives each copy a new one.
                order.remove("id");
                order.addProperty("pay_time", today + " 00:00:0" + i);
                order.addProperty("pay_id", i == 1 ? 9999 : 6002);
                backend.tables.insert("userOrder", order);
            }
        }
        GiftCenterActivity centre = Robolectric.buildActivity(GiftCenterActivity.class).setup().get();
        ReceiveGiftListFragment tab = (ReceiveGiftListFragment) centre.fragments.get(0);
        Backend.await(() -> tab.adapter != null && tab.adapter.getData().size() == 9);

        androidx.recyclerview.widget.RecyclerView list = tab.recyclerViewFixed;
        // At 400 pixels high only a few rows are bound, so the list must be scrolled to reach
        // position 8.
        list.measure(android.view.View.MeasureSpec.makeMeasureSpec(1080, android.view.View.MeasureSpec.EXACTLY),
                android.view.View.MeasureSpec.makeMeasureSpec(400, android.view.View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 400);
        // Scrolls 100 pixels at a time until the holder for position 8 is bound, giving up after
        // 100 steps.
        for (int step = 0; step < 100 && list.findViewHolderForAdapterPosition(8) == null; step++) {
            list.scrollBy(0, 100);
        }
        android.view.View sendBack = list.findViewHolderForAdapterPosition(8).itemView.findViewById(R.id.item_receive_gift_tv_sendGift);
        // Both GONE and INVISIBLE pass this check.
        assertNotEquals(android.view.View.VISIBLE, sendBack.getVisibility());
    }
}
