/*
 * Checks a mechanism's income screen against a stub backend. Three income logs are stored for
 * mechanism 19101, the user signs in, and the course-sales tab at index 1 is awaited until it
 * lists the two sale_course rows and shows a settled total of 45.0. The test then reads the first
 * entry and taps the unsettled one, which shows No_settlement and starts no activity.
 */
package com.jaltelin.qmore.module.me.activity.income;

import android.os.Looper;
import android.widget.TextView;

import com.google.gson.JsonParser;
import com.jaltelin.qmore.R;
import com.pelvelin.base_lib.model.UserRecommenderIncomeLogEntity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import income.mechanism.MechanismSaleCourseIncomeFragment;
import stubs.backend.BackendServer;
import testing.Backend;
import testing.SignedIn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/** A mechanism's income: the course-sales tab with its settled total and its sales, and a sale tapped. */
@RunWith(RobolectricTestRunner.class)
public class MechanismIncomeActivityTest {

    private BackendServer backend;

    @After
    public void stop() throws Exception {
        // Drains queued main-looper tasks, stops the backend and resets SignedIn's state.
        shadowOf(Looper.getMainLooper()).idle();
        backend.stop();
        SignedIn.reset();
    }

    /**
     * Builds the row by string concatenation; cash and is_settlement go in unquoted, so they are
     * stored as a JSON number and a boolean.
     */
    private void log(String type, String cash, boolean settled, String time) {
        backend.tables.insert("userRecommenderIncomeLog", JsonParser.parseString("{\"mechanism_id\":\"19101\",\"type\":\"" + type
                + "\",\"cash\":" + cash + ",\"is_settlement\":" + settled + ",\"create_time\":\"" + time + "\"}").getAsJsonObject());
    }

    @Test
    public void theCourseSalesTabShowsTheSettledTotalAndTheSales() throws Exception {
        backend = Backend.start();
        // Only settled sale_course rows count toward the total: the 45 does, while the unsettled
        // 15 and the live 20 do not, giving 45.0.
        log("sale_course", "45", true, "2026-10-03 10:00:00");
        log("sale_course", "15", false, "2026-10-05 12:00:00");
        log("live", "20", true, "2026-10-04 09:00:00");
        SignedIn.as("13900019001", "123456");

        MechanismIncomeActivity page = Robolectric.buildActivity(MechanismIncomeActivity.class).setup().get();
        assertEquals(page.getString(R.string.window_revenue), String.valueOf(page.tabLayout.getTabAt(1).getText()));
        MechanismSaleCourseIncomeFragment sales = (MechanismSaleCourseIncomeFragment) page.fragments.get(1);
        Backend.await(() -> sales.adapter != null && sales.adapter.getItemCount() == 2
                && "45.0".equals(sales.tvAccumulatedEarnings.getText().toString()));
        // The earlier, settled sale comes first in the adapter's data.
        UserRecommenderIncomeLogEntity first = sales.adapter.getData().get(0);
        assertEquals("sale_course", first.type);
        assertEquals("2026-10-03 10:00:00", first.create_time);

        // Position 1 is the unsettled sale of 15.
        SignedIn.clickItem(sales.recyclerViewFixed, 1);
        TextView status = sales.recyclerViewFixed.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.item_live_income_tv_status);
        assertEquals(page.getString(R.string.No_settlement), status.getText().toString());
        // Tapping the sale starts no activity.
        assertNull(shadowOf(page).getNextStartedActivity());
    }
}
