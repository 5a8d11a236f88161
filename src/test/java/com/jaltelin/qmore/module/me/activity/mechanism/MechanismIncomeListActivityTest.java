package com.jaltelin.qmore.module.me.activity.mechanism;

import com.jaltelin.qmore.R;
import com.jaltelin.qmore.module.me.fragment.mechanism.MechanismIncomeListFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.me.mechanism.schedule.MechanismIncomeFragment;
import app.me.mechanism.schedule.MechanismLiveIncomeFragment;
import stubs.backend.BackendServer;
import testing.Backend;
import testing.SignedIn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The mechanism's income page: its earnings by kind, and a tab a kind of income. */
@RunWith(RobolectricTestRunner.class)
public class MechanismIncomeListActivityTest {

    private BackendServer backend;

    @Before
    public void start() throws Exception {
        backend = Backend.start();
    }

    @After
    public void stop() {
        backend.stop();
    }

    @Test
    public void showsTheEarningsOfItsPaidCoursesAndSwitchesTabs() throws Exception {
        SignedIn.as("13900019001", "123456");
        MechanismIncomeListActivity page = Robolectric.buildActivity(MechanismIncomeListActivity.class).setup().get();
        MechanismIncomeListFragment income = (MechanismIncomeListFragment) page.getSupportFragmentManager()
                .findFragmentById(R.id.activity_chat_container);
        Backend.await(() -> income.statisticsEntity != null);
        assertEquals(String.format(page.getString(R.string.mechanism_earnings_params), "999.0", "0", "0", "0", "999.0"),
                income.tvMechanismStatistics.getText().toString());
        assertTrue(income.getChildFragmentManager().findFragmentById(R.id.fragment_income_list_fl_container) instanceof MechanismLiveIncomeFragment);
        income.getView().findViewById(R.id.fragment_income_list_tv_Course).performClick();
        income.getChildFragmentManager().executePendingTransactions();
        assertTrue(income.getChildFragmentManager().findFragmentById(R.id.fragment_income_list_fl_container) instanceof MechanismIncomeFragment);
    }
}
