/*
 * Tests AssistantStudyCardBuyActivity against the stub backend with a user signed in at start.
 * pick sets the static intentTag to choose the card type and checks that the pager opens on that
 * type's page. It confirms that paying with no plan only shows the please_select_studycard toast,
 * then lays out that page's plan list and ticks one plan. One test takes a trial card: the
 * userStudyCard table grows by one, a second try is refused, and the agreement link opens its url.
 * The other pays a plan through the pay window and checks the rechargerecord row it writes.
 */
package com.jaltelin.qmore.module.me.activity.cytaLia.ChildPager;

import testing.Clicks;

import android.os.Looper;
import android.view.View;

import com.google.gson.JsonObject;
import com.jaltelin.qmore.R;
import com.pelvelin.base_lib.ui.widget.recyclerview.RecyclerViewFixed;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import stubs.backend.BackendServer;
import testing.Backend;
import testing.SignedIn;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** Buying an assistant study card: a page per card type, a price plan picked, a trial card taken once, a plan paid. */
@RunWith(RobolectricTestRunner.class)
public class AssistantStudyCardBuyActivityTest {

    private BackendServer backend;

    @Before
    public void start() throws Exception {
        backend = Backend.start();
        SignedIn.as("13800014001", "123456");
    }

    @After
    public void stop() {
        // Runs the main-looper work still queued before stopping the backend, so that work is done
        // before the server stops.
        shadowOf(Looper.getMainLooper()).idle();
        backend.stop();
    }

    /** Opens the buying screen on the card type and picks the plan at the position of its page. */
    private AssistantStudyCardBuyActivity pick(String type, int page, int plan) throws Exception {
        // The card type is read from this static field rather than from an intent extra, so it
        // must be set before the activity is built.
        AssistantStudyCardBuyActivity.intentTag = type;
        AssistantStudyCardBuyActivity activity = Robolectric.buildActivity(AssistantStudyCardBuyActivity.class).setup().get();
        Backend.await(() -> activity.viewPager.getAdapter() != null);
        // In these tests "cross_border" opens on page 1 and "major" on page 0.
        assertEquals(page, activity.viewPager.getCurrentItem());
        Clicks.click(activity.findViewById(R.id.study_card_bottom_tv_pay));
        assertEquals(activity.getString(R.string.please_select_studycard), ShadowToast.getTextOfLatestToast());
        RecyclerViewFixed plans = activity.pageViews.get(page).findViewById(R.id.studycard_rv_time_type);
        // The plan list must be measured and laid out before findViewHolderForAdapterPosition can
        // return a holder.
        plans.measure(0, 0);
        plans.layout(0, 0, 1000, 2000);
        Clicks.click(plans.findViewHolderForAdapterPosition(plan).itemView.findViewById(R.id.item_studyCard_iv_checkbox));
        SignedIn.reset();
        return activity;
    }

    @Test
    public void aQuarterlyPlanIsTriedOnce() throws Exception {
        AssistantStudyCardBuyActivity activity = pick("cross_border", 1, 0);
        assertEquals(View.VISIBLE, activity.tvTiyan.getVisibility());
        // The table list is read live, so its size after the click includes the row the trial
        // adds.
        List<JsonObject> cards = backend.tables.table("userStudyCard");
        int before = cards.size();
        Clicks.click(activity.tvTiyan);
        Backend.await(() -> activity.getString(R.string.Purchase_successful).equals(ShadowToast.getTextOfLatestToast()));
        // The new card is the first row after those present before the click. This trial gives 24
        // lessons of type cross_border.
        JsonObject card = cards.get(before);
        assertEquals("cross_border", card.get("type").getAsString());
        assertEquals(24, card.get("course_num").getAsInt());

        SignedIn.reset();
        Clicks.click(activity.tvTiyan);
        Backend.await(() -> "the trial of this card was taken".equals(ShadowToast.getTextOfLatestToast()));
        // The refused second trial adds no card, so the table is still one longer than at the
        // start.
        assertEquals(before + 1, cards.size());

        Clicks.click(activity.findViewById(R.id.study_card_bottom_tv_learning_card_purchase_agreement));
        assertEquals("http://127.0.0.1:8765/qmore/#/Buystudycard", shadowOf(activity).getNextStartedActivity().getStringExtra("url"));
    }

    @Test
    public void aSpecialPlanIsPaidAsItsSpecialType() throws Exception {
        AssistantStudyCardBuyActivity activity = pick("major", 0, 1);
        List<JsonObject> orders = backend.tables.table("rechargerecord");
        int before = orders.size();
        Clicks.click(activity.findViewById(R.id.study_card_bottom_tv_pay));
        // Picking this option in the pay window makes the screen write the recharge record that
        // the wait polls for.
        Clicks.click(ShadowDialog.getLatestDialog().findViewById(R.id.pay_window_tv_alipay));
        Backend.await(() -> orders.size() == before + 1);
        JsonObject order = orders.get(before);
        // Plan 1 on the major page is recorded under study_type "major_special" rather than
        // "major", with card 14412, amount 499.0 and status 4.
        assertEquals("major_special", order.get("study_type").getAsString());
        assertEquals(14412, order.get("studycard_id").getAsInt());
        assertEquals(499.0, order.get("amount").getAsDouble(), 0);
        assertEquals(4, order.get("status").getAsInt());
    }
}
