/*
 * A Robolectric test of the earn-money hub against the stub backend, signed in as 13800001102, a
 * user who has recruited a tutor and referred an organisation. Before building the hub, it inserts
 * another tutor recruiter with income logged now, so that recruiter appears in the income list
 * ahead of the user. The test opens each centre from the hub, checks the count and time labels,
 * and reads the first income row through firstRow. Last, it signs in as a user who brought no one
 * in; the same hub items then open recruiting web pages instead.
 */
package com.jaltelin.qmore.module.me.activity.sign;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import app.base.fragment.BaseListFragment;
import app.recommender.income.MasterRecommenderPresenter;
import app.recommender.income.MechanismRecommenderPresenter;

import com.google.gson.JsonParser;
import com.jaltelin.qmore.R;
import com.jaltelin.qmore.module.me.activity.foreignTeacherRecruitmentOfficer.ForeignTeacherRecruitmentOfficerActivity;
import com.jaltelin.qmore.module.me.activity.mechanismReferralOfficer.AgencyReferralOfficerActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.LocalDateTime;

import stubs.backend.BackendServer;
import testing.Backend;
import testing.SignedIn;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** The earn-money hub opens the recruiter's and the referrer's centres, each with what the user brought in and its income list. */
@RunWith(RobolectricTestRunner.class)
public class EarnMoneyActivityTest {

    /**
     * Stub server for one test: start creates it, stop shuts it down, and the test inserts rows
     * into its tables.
     */
    private BackendServer backend;

    @Before
    public void start() throws Exception {
        backend = Backend.start();
        SignedIn.as("13800001102", "123456");
    }

    @After
    public void stop() {
        // Runs the main-looper work still queued before the server stops.
        shadowOf(Looper.getMainLooper()).idle();
        backend.stop();
    }

    /** The income list tab of a centre (its fragment of the type) once it has rows; "name brought income" of its row. */
    private static String firstRow(androidx.fragment.app.FragmentActivity centre, Class<? extends BaseListFragment<?, ?>> type, int rows) throws Exception {
        // Scans all fragments and keeps the last one of the requested type.
        BaseListFragment<?, ?> list = null;
        for (Fragment fragment : centre.getSupportFragmentManager().getFragments()) {
            list = type.isInstance(fragment) ? (BaseListFragment<?, ?>) fragment : list;
        }
        // Copied into an effectively final local so the lambda below can use it.
        BaseListFragment<?, ?> tab = list;
        // Waits for the exact row count, so that row 0 is read only after the whole list has
        // loaded.
        Backend.await(() -> tab.adapter != null && tab.adapter.getItemCount() == rows);
        // Without a measure and layout pass the RecyclerView binds no rows, and
        // findViewHolderForAdapterPosition would return null; 1080 by 1920 gives it room for the
        // rows.
        tab.recyclerView.measure(0, 0);
        tab.recyclerView.layout(0, 0, 1080, 1920);
        android.view.View row = tab.recyclerView.findViewHolderForAdapterPosition(0).itemView;
        // Joins name, recruit count and income with spaces, for example "Mia Chen 0 +42.50".
        return ((TextView) row.findViewById(R.id.item_income_list_tv_name)).getText() + " " + ((TextView) row.findViewById(R.id.item_income_list_tv_masterNum)).getText()
                + " " + ((TextView) row.findViewById(R.id.item_income_list_tv_income)).getText();
    }

    @Test
    public void theHubOpensTheRecruiterAndReferrerCentres() throws Exception {
        // another tutor recruiter, who earned this month and so ranks above the user
        int other = backend.tables.insert("userRecommender", JsonParser.parseString("{\"user_id\":19001,\"type\":\"master_recommender\"}").getAsJsonObject()).get("id").getAsInt();
        // The log's create_time is now, in the form "yyyy-MM-dd HH:mm:ss": 'T' becomes a space and
        // the text is cut to 19 characters, dropping fractions of a second.
        backend.tables.insert("userRecommenderIncomeLog", JsonParser.parseString("{\"recommender_id\":\"" + other + "\",\"cash\":42.5,\"create_time\":\""
                + LocalDateTime.now().toString().replace('T', ' ').substring(0, 19) + "\"}").getAsJsonObject());
        EarnMoneyActivity hub = Robolectric.buildActivity(EarnMoneyActivity.class).setup().get();
        // Item 0 of the hub is the recruiter centre and item 1 the referrer centre.
        SignedIn.clickItem(hub.recyclerViewFixed, 0);
        Intent next = shadowOf(hub).getNextStartedActivity();
        assertEquals(ForeignTeacherRecruitmentOfficerActivity.class.getName(), next.getComponent().getClassName());
        ForeignTeacherRecruitmentOfficerActivity recruiter = Robolectric.buildActivity(ForeignTeacherRecruitmentOfficerActivity.class, next).setup().get();
        Backend.await(() -> recruiter.rvTeacher.getAdapter() != null);
        assertEquals(recruiter.getString(R.string.Private_education_I_recruited) + "(1)", recruiter.tvTeacherNum.getText().toString());
        // Two rows are expected, the inserted recruiter's first; its cash of 42.5 shows as
        // "+42.50".
        assertEquals("Mia Chen 0 +42.50", firstRow(recruiter, MasterRecommenderPresenter.class, 2));

        SignedIn.clickItem(hub.recyclerViewFixed, 1);
        next = shadowOf(hub).getNextStartedActivity();
        AgencyReferralOfficerActivity referrer = Robolectric.buildActivity(AgencyReferralOfficerActivity.class, next).setup().get();
        Backend.await(() -> referrer.rvTeacher.getAdapter() != null);
        assertEquals(referrer.getString(R.string.recommended_mechanism) + "(1)", referrer.tvTeacherNum.getText().toString());
        assertEquals(referrer.getString(R.string.Last_time) + " 2024-05-20 18:40", referrer.tvTime.getText().toString());
        assertEquals("Lena 1 +0.00", firstRow(referrer, MechanismRecommenderPresenter.class, 1));

        // a user who brought no one in gets the recruiting pages
        SignedIn.as("13800000001", "123456");
        SignedIn.clickItem(hub.recyclerViewFixed, 0);
        // The recruiting pages are served from the stub server's address.
        assertEquals("http://127.0.0.1:8765/languagesrecruit", shadowOf(hub).getNextStartedActivity().getStringExtra("url"));
        SignedIn.clickItem(hub.recyclerViewFixed, 1);
        assertEquals("http://127.0.0.1:8765/organrecruit", shadowOf(hub).getNextStartedActivity().getStringExtra("url"));
    }
}
