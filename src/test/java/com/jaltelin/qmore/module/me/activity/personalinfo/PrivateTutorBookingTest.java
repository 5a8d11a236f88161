/*
 * Robolectric tests drive the private tutor profile screen, for tutor 5005, against a local stub
 * backend, signed in as the user with phone 13800000001. The first test follows the tutor and then
 * books a lesson: it picks a service time, fills in phone and student count, and feeds two address
 * results to the booking screen. The far address must give the distance toast, and the near one
 * must add a userAppointment row before the success screen starts. The second test opens a chat
 * and checks the IM group's id and members, and that a second chat reuses the group. Rows are read
 * back with SignedIn.rows, and Backend.await polls until an asynchronous result shows up.
 */
package com.jaltelin.qmore.module.me.activity.personalinfo;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;

import com.google.gson.JsonObject;
import com.jaltelin.qmore.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import com.jaltelin.qmore.module.im.activity.ConversationActivity;
import com.tencent.imsdk.ImCloud;
import com.tencent.imsdk.TIMGroupManager;
import com.tencent.imsdk.TIMGroupMemberInfo;
import com.tencent.imsdk.TIMValueCallBack;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;

import stubs.backend.BackendServer;
import testing.Backend;
import testing.SignedIn;

import static testing.Clicks.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** A private tutor's profile: followed, then booked for a lesson at home within the tutor's range; chatted with. */
@RunWith(RobolectricTestRunner.class)
public class PrivateTutorBookingTest {

    /**
     * Stub server for one test: start creates it, stop shuts it down, and the tests read its
     * tables to check what the screens sent.
     */
    private BackendServer backend;

    @Before
    public void start() throws Exception {
        backend = Backend.start();
        SignedIn.as("13800000001", "123456");
    }

    @After
    public void stop() {
        // Runs the main-looper work still queued before the server stops, so pending screen
        // callbacks run while the backend is still up.
        shadowOf(Looper.getMainLooper()).idle();
        backend.stop();
    }

    @Test
    public void theTutorIsFollowedAndBookedNearby() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), UserPrivateEducationDetailActivity.class).putExtra("user_id", "5005");
        UserPrivateEducationDetailActivity profile = Robolectric.buildActivity(UserPrivateEducationDetailActivity.class, intent).setup().get();
        // Waits for both the name and followInfo, so the follow tap below runs against a fully
        // loaded profile.
        Backend.await(() -> "Ana Costa".equals(profile.tvNickName.getText().toString()) && profile.followInfo != null);
        // The count is taken before the tap and the check is relative to it, so rows from seed
        // data or other tests do not matter; 3 rows before means 4 are expected.
        int follows = SignedIn.rows(backend, "masterFollow").size();
        tap(profile.tvAttention);
        Backend.await(() -> SignedIn.rows(backend, "masterFollow").size() == follows + 1);

        tap(profile.findViewById(R.id.act_user_private_education_detail_tv_appointment));
        // The appointment tap only records a started intent, so the booking screen is built by
        // hand from that intent.
        AppointmentPrivateEducationActivity booking = Robolectric.buildActivity(AppointmentPrivateEducationActivity.class,
                shadowOf(profile).getNextStartedActivity()).setup().get();
        tap(booking.tvSelectServiceTime);
        Dialog picker = ShadowDialog.getLatestDialog();
        // Reaches the picker's top bar through a fixed path (content, first child, first child)
        // and clicks its child at index 2, so a change to the picker's view tree breaks this
        // lookup.
        ViewGroup bar = (ViewGroup) ((ViewGroup) ((ViewGroup) picker.findViewById(android.R.id.content)).getChildAt(0)).getChildAt(0);
        bar.getChildAt(2).performClick();
        booking.etPhone.setText("13800000001");
        booking.etStudents.setText("2");
        tap(booking.tvSelectAddress);
        // The address screen is started for a result, and its intent is kept so that both address
        // replies below answer that same request.
        Intent location = shadowOf(booking).getNextStartedActivityForResult().intent;
        // latlng travels as one string; "0.5-0.5" is far from the tutor, so confirming must show
        // the out-of-range toast.
        shadowOf(booking).receiveResult(location, Activity.RESULT_OK,
                new Intent().putExtra("keyDetailAddress", "Mars").putExtra("latlng", "0.5-0.5"));
        tap(booking.findViewById(R.id.appointment_private_education_tv_Confirm_appointment));
        assertEquals(booking.getString(R.string.Exceeding_service_distance), ShadowToast.getTextOfLatestToast());

        // A second result for the same request replaces the address with one inside the tutor's
        // range ("114.06-22.55").
        shadowOf(booking).receiveResult(location, Activity.RESULT_OK,
                new Intent().putExtra("keyDetailAddress", "Futian, Shenzhen").putExtra("latlng", "114.06-22.55"));
        int before = SignedIn.rows(backend, "userAppointment").size();
        tap(booking.findViewById(R.id.appointment_private_education_tv_Confirm_appointment));
        Backend.await(() -> SignedIn.rows(backend, "userAppointment").size() == before + 1);
        List<JsonObject> rows = SignedIn.rows(backend, "userAppointment");
        // The last row is the newest one, the row this confirm added.
        JsonObject sent = rows.get(rows.size() - 1);
        assertEquals(5005, sent.get("master_id").getAsInt());
        // An address-based booking is expected to be sent as the "offline" service type.
        assertEquals("offline", sent.get("service_type").getAsString());
        assertEquals("Futian, Shenzhen", sent.get("offline_address").getAsString());
        assertEquals(2, sent.get("student_count").getAsInt());
        // The success screen is checked only after the booking screen is finishing, which happens
        // once the request has returned.
        Backend.await(booking::isFinishing);
        assertEquals(AppointmentPrivateEducationSuccessActivity.class.getName(), shadowOf(booking).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aChatWithTheTutorOpensAGroupTheTutorIsIn() throws Exception {
        // Resets the IM stub, so groups made by earlier tests cannot supply the members checked
        // below.
        ImCloud.reset();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), UserPrivateEducationDetailActivity.class).putExtra("user_id", "5005");
        UserPrivateEducationDetailActivity profile = Robolectric.buildActivity(UserPrivateEducationDetailActivity.class, intent).setup().get();
        Backend.await(() -> "Ana Costa".equals(profile.tvNickName.getText().toString()));
        tap(profile.findViewById(R.id.act_user_private_education_detail_tv_communicate));
        // Lets the queued IM work run, so the conversation screen has been started before it is
        // read.
        shadowOf(Looper.getMainLooper()).idle();
        Intent chat = shadowOf(profile).getNextStartedActivity();
        assertEquals(ConversationActivity.class.getName(), chat.getComponent().getClassName());
        // The expected group id joins the signed-in user 1001 and the tutor 5005.
        assertEquals("wjcs1001_5005", ((ChatInfo) chat.getSerializableExtra("chatInfo")).getId());
        List<String> members = new ArrayList<>();
        // Members are gathered in the callback, and onError adds nothing, so a failed lookup
        // leaves the list empty and the assertion fails with the list printed.
        TIMGroupManager.getInstance().getGroupMembers(((ChatInfo) chat.getSerializableExtra("chatInfo")).getId(),
                new TIMValueCallBack<List<TIMGroupMemberInfo>>() {
                    @Override
                    public void onError(int code, String desc) {
                    }

                    @Override
                    public void onSuccess(List<TIMGroupMemberInfo> found) {
                        for (TIMGroupMemberInfo member : found) {
                            members.add(member.getUser());
                        }
                    }
                });
        // The callback is delivered through the main looper, so members stays empty until this
        // idle.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(members.toString(), members.contains("5005") && members.contains("1001"));
        // A second chat reopens the group of the first.
        tap(profile.findViewById(R.id.act_user_private_education_detail_tv_communicate));
        shadowOf(Looper.getMainLooper()).idle();
        // The first chat's intent is compared with the newly started one; an equal id means no new
        // group was made.
        assertEquals(((ChatInfo) chat.getSerializableExtra("chatInfo")).getId(),
                ((ChatInfo) shadowOf(profile).getNextStartedActivity().getSerializableExtra("chatInfo")).getId());
    }
}
