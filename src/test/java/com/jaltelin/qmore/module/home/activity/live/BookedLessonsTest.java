/*
 * Tests how a tutor's booked lesson opens its classroom and calls the booked students in, using a
 * test backend, the IM and TRTC SDK classes on the test classpath, and Robolectric. lesson copies
 * seeded masterAppointment 6101 and overrides its room, kind, size and bookings, so each test
 * picks the lesson kind without touching the stored row. enter hands that lesson to an ApiClient
 * entry method from a list screen, builds the screen it started, and waits for the custom IM
 * message user 6002 receives from 6001. One test plays the student's side instead, accepting the
 * invitation and checking that the tutor's remote video comes back.
 */
package com.jaltelin.qmore.module.home.activity.live;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.google.gson.JsonArray;
import com.jaltelin.qmore.R;
import com.google.gson.JsonObject;
import com.pelvelin.base_lib.model.TutorClassMessageData;
import com.pelvelin.base_lib.model.UserInfoEntity;
import com.pelvelin.base_lib.model.personal.MasterAppointmentEntity;
import com.tencent.imsdk.ImCloud;
import com.tencent.imsdk.TIMCustomElem;
import com.tencent.imsdk.TIMManager;
import com.tencent.imsdk.TIMMessage;
import com.tencent.liteav.trtc.impl.TRTCCloudImpl;
import com.tencent.teduboard.TEduBoardController;
import com.tencent.trtc.TRTCCloudDef;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.base.util.JsonUtils;
import app.im.wrapper.BoardSettingsPanel;
import app.ui.animation.dialog.InputDialog;
import app.net.ApiClient;
import stubs.backend.BackendServer;
import testing.Backend;
import testing.Clicks;
import testing.SignedIn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** A booked lesson entered by its tutor: the lesson's screen opens and calls each booked student in once; the board takes what the tutor adds. */
@RunWith(RobolectricTestRunner.class)
public class BookedLessonsTest {

    private BackendServer backend;
    /**
     * Screen built by enter; the board test reads its menu flag and board controller afterwards.
     */
    private BaseMutiMediaVideoClassActivity room;

    @Before
    public void start() throws Exception {
        // Clears the IM SDK's state first, so calls sent in earlier tests are not counted here.
        ImCloud.reset();
        backend = Backend.start();
        // Grants camera and storage up front so the classroom screens do not wait on a permission
        // request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        SignedIn.as("13800006001", "123456");
    }

    @After
    public void stop() throws Exception {
        backend.stop();
        SignedIn.reset();
    }

    /** The class calls user 6002 has received from the tutor 6001. */
    private static List<TutorClassMessageData> callsTo6002() {
        List<TutorClassMessageData> calls = new ArrayList<>();
        // Reads the messages between 6002 and 6001 from the IM test helper; each message's first
        // element is a custom element whose bytes are one call as JSON.
        for (TIMMessage m : testing.ImMessages.of("6002", "6001")) {
            String json = new String(((TIMCustomElem) m.getElement(0)).getData());
            calls.add(JsonUtils.fromJson(json, TutorClassMessageData.class));
        }
        // Logs the IM SDK in as the tutor 6001 before returning, so each read leaves the tutor as
        // the IM user.
        TIMManager.getInstance().login("6001", "", null);
        return calls;
    }

    /** The seeded lesson 6101 as the tutor's booked list holds it: its room, kind, size and bookings. */
    private MasterAppointmentEntity lesson(String groupType, int size, int... students) {
        // Holds the tables' lock while copying; deepCopy keeps the overrides below off the stored
        // row.
        synchronized (backend.tables) {
            JsonObject row = backend.tables.find("masterAppointment", 6101).deepCopy();
            row.addProperty("room_id", "6101");
            row.addProperty("group_type", groupType);
            row.addProperty("connect_peoplenum", size);
            JsonArray booked = new JsonArray();
            // One booking per id given; a repeated id gives a repeated booking. The one-to-one
            // test passes 6002 twice to check that the student is still called only once.
            for (int student : students) {
                JsonObject booking = new JsonObject();
                booking.addProperty("user_id", student);
                booking.addProperty("title", "French/Evening");
                booked.add(booking);
            }
            JsonObject map = new JsonObject();
            map.add("appointmentinfo", booked);
            row.add("map", map);
            // Goes through JSON so the entity is built the way the app builds it from a response.
            return JsonUtils.fromJson(row.toString(), MasterAppointmentEntity.class);
        }
    }

    /** The lesson's screen as the app starts it, set up; returns the calls 6002 then has. */
    private List<TutorClassMessageData> enter(Class<? extends Activity> screen, java.util.function.BiConsumer<Activity, MasterAppointmentEntity> entry,
                                             MasterAppointmentEntity lesson) throws Exception {
        // A list screen serves as the context the entry methods start the classroom from.
        Activity host = Robolectric.buildActivity(LiveClassListActivity.class).setup().get();
        entry.accept(host, lesson);
        Intent intent = shadowOf(host).getNextStartedActivity();
        // The entry method must have started exactly the screen class given for this lesson kind.
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        // Every screen passed in must extend BaseMutiMediaVideoClassActivity, which this cast
        // needs.
        room = (BaseMutiMediaVideoClassActivity) Robolectric.buildActivity(screen, intent).setup().get();
        assertEquals("6101", room.appointment.getId());
        // Waits for at least one call, then requires exactly one, so a repeated invitation would
        // fail with a count of 2.
        Backend.await(() -> !callsTo6002().isEmpty());
        List<TutorClassMessageData> calls = callsTo6002();
        assertEquals(1, calls.size());
        assertEquals("6101", calls.get(0).roomID);
        assertEquals("6101", calls.get(0).appointment_id);
        return calls;
    }

    @Test
    public void theTutorEntersAOneToOneLessonAndCallsTheStudentInOnce() throws Exception {
        // 6002 is booked twice, yet userIds must be the single id 6002.
        List<TutorClassMessageData> calls = enter(OneOnOneVideoChatActivity.class, ApiClient::enterOneToOne, lesson("video", 1, 6002, 6002));
        assertEquals("6002", calls.get(0).userIds);
    }

    /** The student of a one-to-one lesson, come in by the tutor's call, sees the tutor again once the tutor's camera, turned off, is back on. */
    @Test
    public void theStudentSeesTheTutorAgainWhenTheTutorsCameraComesBackOn() throws Exception {
        // Signed in as the student 6002 for this test.
        SignedIn.as("13800006002", "123456");
        MasterAppointmentEntity booked = lesson("video", 1, 6002);
        // Puts the tutor 6001 into the entity's user info before it is written into the
        // invitation's appointmentinfo extra.
        booked.getMap().userinfo = JsonUtils.fromJson("{\"user_id\":6001,\"nick_name\":\"Mei\"}", UserInfoEntity.class);
        OneOnFourVideoClassInvateActivity call = Robolectric.buildActivity(OneOnFourVideoClassInvateActivity.class,
                new Intent().putExtra("appointmentinfo", JsonUtils.toJson(booked))).setup().get();
        // Accepting the invitation starts the one-to-one screen, which is then built from that
        // started intent.
        Clicks.click(call.findViewById(R.id.one_on_four_class_invite_tv_accept));
        OneOnOneVideoChatActivity student = Robolectric.buildActivity(OneOnOneVideoChatActivity.class, shadowOf(call).getNextStartedActivity()).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // The tutor's phone in the lesson's room: the camera on, off and on again.
        TRTCCloudImpl tutorsPhone = new TRTCCloudImpl(RuntimeEnvironment.getApplication());
        TRTCCloudDef.TRTCParams tutor = new TRTCCloudDef.TRTCParams();
        tutor.roomId = 6101;
        tutor.userId = "6001";
        tutorsPhone.enterRoom(tutor, 0);
        try {
            // The camera goes on, off and on again; the student's view must be bound again after
            // the second start.
            tutorsPhone.startLocalPreview(true, null);
            tutorsPhone.stopLocalPreview();
            tutorsPhone.startLocalPreview(true, null);
            shadowOf(Looper.getMainLooper()).idle();
            // The student's videoView must be the very view registered for remote user 6001, and
            // it must be visible.
            assertSame(student.videoView, ((TRTCCloudImpl) student.getTrtcCloud()).remoteViews.get("6001"));
            assertEquals(View.VISIBLE, student.videoView.getVisibility());
        } finally {
            // Leaves the room in finally so the tutor's instance does not outlast the test even
            // when an assertion fails.
            tutorsPhone.exitRoom();
        }
    }

    @Test
    public void theTutorMakesTheSmallBoardClassroomAndCallsEachStudentIn() throws Exception {
        List<TutorClassMessageData> calls = enter(MutiMediaVideoSmallClassActivity.class, ApiClient::enterMultiMediaGroup, lesson("multi_media", 4, 6002, 6003));
        // Both booked ids, in booking order and joined by a comma, go out in the one call.
        assertEquals("6002,6003", calls.get(0).userIds);
    }

    @Test
    public void theTutorPutsAPictureAndAVideoGivenByTheirAddressesOnTheBoard() throws Exception {
        enter(MutiMediaVideoSmallClassActivity.class, ApiClient::enterMultiMediaGroup, lesson("multi_media", 4, 6002, 6003));
        // The menu is clicked only once the screen reports it as shown.
        Backend.await(() -> room.menuShown);
        Clicks.click(room.findViewById(R.id.act_muti_media_video_iv_menu));
        for (String kind : new String[]{"picture", "video"}) {
            // The board settings panel is reached through its static instance; each kind's button
            // opens an input dialog that takes an address.
            Clicks.click(BoardSettingsPanel.instance.view.findViewById("picture".equals(kind) ? R.id.btn_addImagesFile : R.id.btn_addVideoFile));
            InputDialog dialog = (InputDialog) ShadowDialog.getLatestDialog();
            dialog.input.setText("http://127.0.0.1:8765/board/" + kind);
            Clicks.click(dialog.findViewById(R.id.dialog_input_tv_ok));
        }
        List<String> files = new ArrayList<>();
        // The board files' titles are collected; containsAll lets other files already be on the
        // board. The list text is the failure message.
        for (TEduBoardController.TEduBoardFileInfo file : room.boardController.getFileInfoList()) {
            files.add(file.title);
        }
        assertTrue(files.toString(), files.containsAll(Arrays.asList("http://127.0.0.1:8765/board/picture", "http://127.0.0.1:8765/board/video")));
    }
}
