/*
 * Drives MainActivity against a stub backend, which each test starts and the teardown stops.
 * Fragment lookups idle the main looper before reading the activity's container, and started
 * activities are awaited through Robolectric's shadow. Push taps are sent as the notifyclick
 * broadcast with a JSON payload. The tests cover the full tab screen and its device registration,
 * pushes tapped while running or carried in the starting intent, and an IM invitation sent through
 * ImCloud. They also cover the choice between the full, the simplified or no screen, depending on
 * the login.
 */
package com.jaltelin.qmore.module.mian.activity;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;

import androidx.fragment.app.Fragment;

import app.base.util.JsonUtils;
import app.base.util.user.UserManager;

import com.jaltelin.qmore.R;
import com.jaltelin.qmore.module.home.activity.live.OneOnFourVideoClassInvateActivity;
import com.jaltelin.qmore.module.home.activity.live.VideoLiveClassAudienceActivity;
import com.jaltelin.qmore.module.home.activity.live.classDetails.LiveClassCommentActivity;
import com.jaltelin.qmore.module.im.activity.SystemMessageActivity;
import com.jaltelin.qmore.module.mian.fragment.simplify.SimplifiedVersionFragment;
import com.jaltelin.qmore.module.mian.fragment.wholeVersion.MainFragment;
import com.jaltelin.qmore.module.mian.fragment.wholeVersion.PersonalFragmentFix2;
import com.jaltelin.qmore.module.mian.fragment.wholeVersion.StudyFragment;
import com.pelvelin.base_lib.model.LoginResultEntity;
import com.pelvelin.base_lib.model.personal.MasterAppointmentEntity;
import com.tencent.imsdk.ImCloud;
import com.tencent.imsdk.TIMConversationType;
import com.tencent.imsdk.TIMCustomElem;
import com.tencent.imsdk.TIMMessage;
import com.tencent.qcloud.tim.uikit.modules.chat.ui.SingleClassActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.nio.charset.StandardCharsets;

import stubs.backend.BackendServer;
import testing.Backend;
import testing.Clicks;
import testing.SignedIn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The main screen: the full version's tabs for a user, the simplified version for an institution's account, none without a login. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    private BackendServer backend;

    @After
    public void stop() {
        backend.stop();
    }

    /**
     * Idles the main looper so that pending fragment transactions are applied, then returns
     * whatever sits in the flCagtiner container.
     */
    private static Fragment shown(MainActivity main) {
        shadowOf(Looper.getMainLooper()).idle();
        return main.getSupportFragmentManager().findFragmentById(main.flCagtiner.getId());
    }

    @Test
    public void aUserGetsTheTabsAndMovesBetweenThem() throws Exception {
        backend = Backend.start();
        SignedIn.as("13800000001", "123456");
        // location allowed before: the main screen starts all the same
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();

        MainFragment tabs = (MainFragment) shown(main);
        // the device is kept for the user's pushes
        Backend.await(() -> SignedIn.rows(backend, "userDevice").size() == 1);
        assertEquals(UserManager.registrationId, SignedIn.rows(backend, "userDevice").get(0).get("registration_id").getAsString());
        // Each tab click must fill its slot in pages with the expected fragment and make it the
        // visible one.
        Clicks.click(tabs.getView().findViewById(R.id.fragment_main_tv_study));
        assertTrue(tabs.pages[MainFragment.TAB_STUDY] instanceof StudyFragment);
        assertTrue(tabs.pages[MainFragment.TAB_STUDY].isVisible());
        Clicks.click(tabs.getView().findViewById(R.id.fragment_main_tv_me));
        assertTrue(tabs.pages[MainFragment.TAB_ME] instanceof PersonalFragmentFix2);
        assertTrue(tabs.pages[MainFragment.TAB_ME].isVisible());
    }

    /**
     * peekNextStartedActivity leaves the intent in place while polling. Only once one exists is it
     * taken with getNextStartedActivity, so each call consumes exactly one start.
     */
    private static Intent started(MainActivity main) throws InterruptedException {
        Backend.await(() -> shadowOf(main).peekNextStartedActivity() != null);
        return shadowOf(main).getNextStartedActivity();
    }

    private static Intent tapped(MainActivity main, String push) throws InterruptedException {
        // Sends the notifyclick broadcast with the push JSON under data, then returns the activity
        // it leads to.
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent("com.pelvelin.notifyclick").putExtra("data", push));
        return started(main);
    }

    @Test
    public void aTappedPushOrAClassInvitationOpensWhatItNames() throws Exception {
        backend = Backend.start();
        // ImCloud is reset before the screen starts, since this test later sends a message through
        // it.
        ImCloud.reset();
        SignedIn.as("13800000001", "123456");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        shown(main);
        // Drains the starts the screen made by itself, so that each later check sees only the
        // start its own push caused.
        while (shadowOf(main).getNextStartedActivity() != null) {
            // what the start itself opened
        }

        assertEquals(SystemMessageActivity.class.getName(),
                tapped(main, "{\"opera_type\":\"gift\",\"push_type\":\"dynamic\"}").getComponent().getClassName());
        // The course_evaluation push's type_id 7 must come back as the course_id string "7".
        Intent comment = tapped(main, "{\"opera_type\":\"course_evaluation\",\"push_type\":\"event\",\"type_id\":7}");
        assertEquals(LiveClassCommentActivity.class.getName(), comment.getComponent().getClassName());
        assertEquals("7", comment.getStringExtra("course_id"));
        // A class push opens the one-to-one class while a lesson the two booked is under way.
        java.time.format.DateTimeFormatter time = java.time.format.DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
        // The lesson runs from ten minutes ago to fifty minutes from now, computed at run time, so
        // it is under way whenever the test runs.
        backend.tables.insert("userAppointment", com.google.gson.JsonParser.parseString("{\"user_id\":1001,\"master_id\":1002,\"start_time\":\""
                + time.format(java.time.LocalDateTime.now().minusMinutes(10)) + "\",\"end_time\":\""
                + time.format(java.time.LocalDateTime.now().plusMinutes(50)) + "\"}").getAsJsonObject());
        // content is JSON escaped inside the push; its user_id 1002 must become the receivedUserId
        // extra.
        Intent single = tapped(main, "{\"opera_type\":\"class\",\"push_type\":\"event\",\"content\":\"{\\\"user_id\\\":1002}\"}");
        assertEquals(SingleClassActivity.class.getName(), single.getComponent().getClassName());
        assertEquals("1002", single.getStringExtra("receivedUserId"));
        // This push carries its map as a JSON string with the id 6101.
        Intent live = tapped(main, "{\"opera_type\":\"live_class_statr_notice\",\"push_type\":\"auth\",\"map\":\"{\\\"id\\\":\\\"6101\\\"}\"}");
        assertEquals(VideoLiveClassAudienceActivity.class.getName(), live.getComponent().getClassName());

        // The invitation is a custom element whose data is UTF-8 JSON, sent from 6001 to 1001 in a
        // C2C conversation.
        TIMCustomElem invitation = new TIMCustomElem();
        invitation.setData("{\"version\":3,\"appointment_id\":\"6101\",\"roomID\":\"6101\",\"requestUser\":\"6001\",\"userIds\":\"1001\"}"
                .getBytes(StandardCharsets.UTF_8));
        TIMMessage message = new TIMMessage();
        message.addElement(invitation);
        ImCloud.send("6001", TIMConversationType.C2C, "1001", message);
        Intent invited = started(main);
        assertEquals(OneOnFourVideoClassInvateActivity.class.getName(), invited.getComponent().getClassName());
        // The appointmentinfo extra holds the appointment as JSON, and its id must match the
        // invitation's appointment_id.
        assertEquals("6101", JsonUtils.fromJson(invited.getStringExtra("appointmentinfo"), MasterAppointmentEntity.class).getId());
    }

    @Test
    public void thePushThatOpenedTheAppIsHandledAtTheStart() throws Exception {
        backend = Backend.start();
        SignedIn.as("13800000001", "123456");
        Bundle push = new Bundle();
        push.putString("pushMessageParam", "{\"opera_type\":\"gift\",\"push_type\":\"dynamic\"}");
        // The push that opened the app sits in push_bundle under pushMessageParam and is handled
        // during setup, with no broadcast.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class).putExtra("push_bundle", push);
        MainActivity main = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        assertEquals(SystemMessageActivity.class.getName(), started(main).getComponent().getClassName());
    }

    @Test
    public void anInstitutionsAccountGetsTheSimplifiedVersionAndNoLoginNone() throws Exception {
        backend = Backend.start();
        LoginResultEntity login = SignedIn.as("13800000001", "123456");
        // Setting admin_id marks the account as an institution's; the login is saved again so that
        // MainActivity reads the changed value.
        login.getUserInfoEntity().admin_id = "7";
        UserManager.saveLogin(login);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertTrue(shown(main) instanceof SimplifiedVersionFragment);

        // Signed out, a new MainActivity finishes at once instead of showing a screen.
        SignedIn.reset();
        assertTrue(Robolectric.buildActivity(MainActivity.class).setup().get().isFinishing());
    }
}
