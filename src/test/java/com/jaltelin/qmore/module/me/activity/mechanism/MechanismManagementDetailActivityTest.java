/*
 * Opens the detail screen for an offline mechanism and waits until the hosted introduction
 * fragment has loaded the mechanism. It then checks the phone, address and introduction text
 * shown. Finally it taps the update button and checks that the settling screen is started in
 * update mode with the mechanism handed over.
 */
package com.jaltelin.qmore.module.me.activity.mechanism;

import android.content.Intent;

import com.jaltelin.qmore.R;
import com.jaltelin.qmore.module.me.fragment.mechanism.MechanismIntroductionFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubs.backend.BackendServer;
import testing.Backend;
import testing.SignedIn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** A mechanism's introduction, as its name on the dashboard opens it, and its update button. */
@RunWith(RobolectricTestRunner.class)
public class MechanismManagementDetailActivityTest {

    private BackendServer backend;

    @Before
    public void start() throws Exception {
        backend = Backend.start();
        // isUpdate is static, so it outlives a test; resetting it here means only this test's tap
        // can turn it true.
        SettleMechanismActivity.isUpdate = false;
    }

    @After
    public void stop() {
        backend.stop();
    }

    @Test
    public void showsTheOfflineMechanismAndOpensItsEditing() throws Exception {
        SignedIn.as("13900019001", "123456");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MechanismManagementDetailActivity.class)
                .putExtra("type", "offline_mechanism");
        // The "type" extra chooses what the screen hosts, here an offline mechanism's
        // introduction.
        MechanismManagementDetailActivity detail = Robolectric.buildActivity(MechanismManagementDetailActivity.class, intent).setup().get();
        MechanismIntroductionFragment intro = (MechanismIntroductionFragment) detail.getSupportFragmentManager()
                .findFragmentById(R.id.activity_chat_container);
        Backend.await(() -> intro.mechanismEntity != null);
        assertEquals("020-1910", intro.tvMechanismPhone.getText().toString());
        assertEquals("Guangzhou", intro.tvMechanismAddr.getText().toString());
        assertEquals("Languages for all ages.", intro.tvMechanismTxtIntroduction.getText().toString());
        intro.getView().findViewById(R.id.fm_mechanism_introduction_tv_mechanism_info_update).performClick();
        Intent editing = shadowOf(detail).getNextStartedActivity();
        assertEquals(SettleMechanismActivity.class.getName(), editing.getComponent().getClassName());
        assertTrue(SettleMechanismActivity.isUpdate);
        // The mechanism travels as JSON text in "data", so finding its name in that text shows the
        // right one was handed over.
        assertTrue(editing.getStringExtra("data").contains("Harbour Language Centre"));
    }
}
