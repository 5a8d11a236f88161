package com.jaltelin.qmore.module.me.activity.income;

import android.os.Looper;
import android.widget.TextView;

import app.base.util.user.UserManager;
import app.recommender.income.MechanismIncomeFragment;

import com.google.gson.JsonObject;
import com.jaltelin.qmore.R;
import com.pelvelin.base_lib.model.LoginResultEntity;
import com.pelvelin.base_lib.model.UserInfoEntity;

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

/** A mechanism recommender's income tab: today and in all, and the income brought in by the mechanisms recommended. */
@RunWith(RobolectricTestRunner.class)
public class MechanismRecommenderIncomeDetailActivityTest {

    private BackendServer backend;

    @After
    public void stop() {
        shadowOf(Looper.getMainLooper()).idle();
        backend.stop();
    }

    private void income(String cash, String time) {
        JsonObject row = new JsonObject();
        row.addProperty("recommender_id", "790");
        row.addProperty("type", "mechanism");
        row.addProperty("cash", cash);
        row.addProperty("create_time", time);
        backend.tables.insert("userRecommenderIncomeLog", row);
    }

    @Test
    public void showsTheMechanismRecommendersEarningsAndTheirLog() throws Exception {
        backend = Backend.start();
        LoginResultEntity login = new LoginResultEntity();
        login.userToken = "token-701";
        login.userInfoEntity = new UserInfoEntity();
        login.userInfoEntity.user_id = 701;
        login.userInfoEntity.mechanism_recommender_id = "790";
        UserManager.saveLoginResult(login);
        income("12", LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")));
        income("8", "2024-03-01 10:00:00");

        MechanismRecommenderIncomeDetailActivity activity = Robolectric.buildActivity(MechanismRecommenderIncomeDetailActivity.class).setup().get();
        MechanismIncomeFragment fragment = (MechanismIncomeFragment) activity.getSupportFragmentManager().findFragmentById(R.id.activity_chat_container);
        Backend.await(() -> fragment.recordAdapter != null && fragment.recordAdapter.getItemCount() == 2
                && "20.0".equals(fragment.tvAccumulatedEarnings.getText().toString()));
        assertEquals("12.0", fragment.tvTodayEarnings.getText().toString());
        fragment.recyclerViewFixed.measure(0, 0);
        fragment.recyclerViewFixed.layout(0, 0, 1000, 2000);
        TextView income = fragment.recyclerViewFixed.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.item_income_record_tv_income);
        assertEquals("+8.0", income.getText().toString());
    }
}
