package com.jaltelin.qmore.module.me.activity.sign;

import android.content.Intent;
import android.os.Looper;

import com.jaltelin.qmore.R;
import com.jaltelin.qmore.module.me.activity.foreignTeacherRecruitmentOfficer.ForeignTeacherRecruitmentOfficerActivity;
import com.jaltelin.qmore.module.me.activity.mechanismReferralOfficer.AgencyReferralOfficerActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import stubs.backend.BackendServer;
import testing.Backend;
import testing.SignedIn;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** The earn-money hub opens the recruiter's and the referrer's centres, each with what the user brought in. */
@RunWith(RobolectricTestRunner.class)
public class EarnMoneyActivityTest {

    private BackendServer backend;

    @Before
    public void start() throws Exception {
        backend = Backend.start();
        SignedIn.as("13800001102", "123456");
    }

    @After
    public void stop() {
        shadowOf(Looper.getMainLooper()).idle();
        backend.stop();
    }

    @Test
    public void theHubOpensTheRecruiterAndReferrerCentres() throws Exception {
        EarnMoneyActivity hub = Robolectric.buildActivity(EarnMoneyActivity.class).setup().get();
        SignedIn.clickItem(hub.recyclerViewFixed, 0);
        Intent next = shadowOf(hub).getNextStartedActivity();
        assertEquals(ForeignTeacherRecruitmentOfficerActivity.class.getName(), next.getComponent().getClassName());
        ForeignTeacherRecruitmentOfficerActivity recruiter = Robolectric.buildActivity(ForeignTeacherRecruitmentOfficerActivity.class, next).setup().get();
        Backend.await(() -> recruiter.rvTeacher.getAdapter() != null);
        assertEquals(recruiter.getString(R.string.Private_education_I_recruited) + "(1)", recruiter.tvTeacherNum.getText().toString());

        SignedIn.clickItem(hub.recyclerViewFixed, 1);
        next = shadowOf(hub).getNextStartedActivity();
        AgencyReferralOfficerActivity referrer = Robolectric.buildActivity(AgencyReferralOfficerActivity.class, next).setup().get();
        Backend.await(() -> referrer.rvTeacher.getAdapter() != null);
        assertEquals(referrer.getString(R.string.recommended_mechanism) + "(1)", referrer.tvTeacherNum.getText().toString());
        assertEquals(referrer.getString(R.string.Last_time) + " 2024-05-20 18:40", referrer.tvTime.getText().toString());

        // a user who brought no one in gets the recruiting pages
        SignedIn.as("13800000001", "123456");
        SignedIn.clickItem(hub.recyclerViewFixed, 0);
        assertEquals("http://127.0.0.1:8765/languagesrecruit", shadowOf(hub).getNextStartedActivity().getStringExtra("url"));
        SignedIn.clickItem(hub.recyclerViewFixed, 1);
        assertEquals("http://127.0.0.1:8765/organrecruit", shadowOf(hub).getNextStartedActivity().getStringExtra("url"));
    }
}
