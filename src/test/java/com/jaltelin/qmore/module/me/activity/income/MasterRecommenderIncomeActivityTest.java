/*
 * Tests the recommender income screens for a teacher recommender and for a mechanism recommender
 * against a stub backend. Each test saves a login result directly and inserts two income logs for
 * recommender 790: one at the current time worth 12 and one at a fixed past time worth 8. It then
 * opens the activity and hands the fragment in its container to one shared assertion. That
 * assertion waits for two log rows and a total of 20.0, then checks today's 12.0 and the +8.0 row
 * second in the log.
 */
package com.jaltelin.qmore.module.me.activity.income;

import android.os.Looper;
import android.widget.TextView;

import app.base.util.user.UserManager;
import app.recommender.income.MasterIncomeFragment;
import app.recommender.income.MechanismIncomeFragment;

import com.google.gson.JsonObject;
import com.jaltelin.qmore.R;
import com.pelvelin.base_lib.model.LoginResultEntity;
import com.jaltelin.qmore.module.me.fragment.income.BaseIncomeListFragment;
import com.pelvelin.base_lib.model.UserInfoEntity;
import com.pelvelin.base_lib.ui.widget.recyclerview.RecyclerViewFixed;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;

import stubs.backend.BackendServer;
import testing.Backend;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * A recommender's income: today and in all, and the income brought in by those recommended: a
 * teacher recommender's screen and a mechanism recommender's income tab.
 */
@RunWith(RobolectricTestRunner.class)
public class MasterRecommenderIncomeActivityTest {

    /**
     * Started by each test and stopped after it.
     */
    private BackendServer backend;

    @After
    public void stop() {
        shadowOf(Looper.getMainLooper()).idle();
        backend.stop();
    }

    /** Signs in recommender 790 of the kind given, with an income of today (12) and an older one (8) of that kind. */
    private void recommenderWithIncome(String type) {
        // The login is saved straight through UserManager, with no request to the backend.
        LoginResultEntity login = new LoginResultEntity();
        login.userToken = "token-701";
        login.userInfoEntity = new UserInfoEntity();
        login.userInfoEntity.user_id = 701;
        // Any type other than master sets the mechanism recommender id instead.
        if ("master".equals(type)) {
            login.userInfoEntity.master_recommender_id = "790";
        } else {
            login.userInfoEntity.mechanism_recommender_id = "790";
        }
        UserManager.saveLoginResult(login);
        income(type, "12", LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")));
        // 12 + 8 gives the 20.0 total; only the 12 falls on today.
        income(type, "8", "2024-03-01 10:00:00");
    }

    private void income(String type, String cash, String time) {
        JsonObject row = new JsonObject();
        // The recommender id is stored as a string, matching the id set on the login.
        row.addProperty("recommender_id", "790");
        row.addProperty("type", type);
        row.addProperty("cash", cash);
        row.addProperty("create_time", time);
        backend.tables.insert("userRecommenderIncomeLog", row);
    }

    /** Today's and all earnings, and the older income second in the log. */
    private static void assertEarnings(BaseIncomeListFragment<?> fragment) throws Exception {
        RecyclerViewFixed list = fragment.recyclerViewFixed;
        // The list and the total text are awaited together, since either may be set first.
        Backend.await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 2
                && "20.0".equals(fragment.tvAccumulatedEarnings.getText().toString()));
        assertEquals("12.0", fragment.tvTodayEarnings.getText().toString());
        // Laying out the list binds its holders; position 1 is the older income.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        TextView income = list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.item_income_record_tv_income);
        assertEquals("+8.0", income.getText().toString());
    }

    @Test
    public void showsTheRecommendersEarningsAndTheirLog() throws Exception {
        backend = Backend.start();
        recommenderWithIncome("master");
        MasterRecommenderIncomeActivity activity = Robolectric.buildActivity(MasterRecommenderIncomeActivity.class).setup().get();
        // The income fragment sits in the activity_chat_container slot.
        MasterIncomeFragment fragment = (MasterIncomeFragment) activity.getSupportFragmentManager().findFragmentById(R.id.activity_chat_container);
        assertEarnings(fragment);
    }

    @Test
    public void showsTheMechanismRecommendersEarningsAndTheirLog() throws Exception {
        backend = Backend.start();
        recommenderWithIncome("mechanism");
        MechanismRecommenderIncomeDetailActivity activity = Robolectric.buildActivity(MechanismRecommenderIncomeDetailActivity.class).setup().get();
        // The mechanism activity hosts its fragment in the same container id and is checked by the
        // same assertion.
        MechanismIncomeFragment fragment = (MechanismIncomeFragment) activity.getSupportFragmentManager().findFragmentById(R.id.activity_chat_container);
        assertEarnings(fragment);
    }
}
