/*
 * Checks the class invitation screen by building it with a JSON appointment in the
 * "appointmentinfo" extra and clicking its accept or refuse view. A shared builder fills in the
 * group type and the student count, so each test chooses which lesson screen accepting should
 * start. The started intent is read back from the activity's shadow, and sign-in state is reset
 * before each test.
 */
package com.jaltelin.qmore.module.home.activity.live;

import testing.Clicks;

import android.content.Intent;

import com.jaltelin.qmore.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import testing.SignedIn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** A class invitation: its buttons read accept and refuse; accepting opens the lesson screen its group type and size call for. */
@RunWith(RobolectricTestRunner.class)
public class OneOnFourVideoClassInvateActivityTest {

    @Before
    public void clearClicks() throws Exception {
        // No backend is started in this class, so only the sign-in state is reset between tests.
        SignedIn.reset();
    }

    private static OneOnFourVideoClassInvateActivity invitation(String groupType, int students) {
        // Both id and connect_peoplenum are written as JSON numbers, and the nested userinfo gives
        // the invitation a nickname to show.
        String appointment = "{\"id\":6101,\"group_type\":\"" + groupType + "\",\"connect_peoplenum\":" + students
                + ",\"map\":{\"userinfo\":{\"nick_name\":\"Mei\"}}}";
        return Robolectric.buildActivity(OneOnFourVideoClassInvateActivity.class,
                new Intent().putExtra("appointmentinfo", appointment)).setup().get();
    }

    @Test
    public void acceptingAMultimediaGroupOpensTheSmallClassWithTheAppointment() {
        OneOnFourVideoClassInvateActivity activity = invitation("multi_media", 4);
        Clicks.click(activity.findViewById(R.id.one_on_four_class_invite_tv_accept));
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals("com.jaltelin.qmore.module.home.activity.live.MutiMediaVideoSmallClassActivity", next.getComponent().getClassName());
        // The id goes in as the number 6101 and comes back quoted as "6101", so the extra holds
        // the appointment as re-serialized by the screen, not the input string.
        assertTrue(next.getStringExtra("appointmentInfo").contains("\"id\":\"6101\""));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void acceptingAOneToOneCallOpensTheCallWithoutABoard() {
        OneOnFourVideoClassInvateActivity activity = invitation("video", 1);
        Clicks.click(activity.findViewById(R.id.one_on_four_class_invite_tv_accept));
        // With the "video" group type and one student, accepting starts the one-to-one call
        // screen, not the small class.
        assertEquals("com.jaltelin.qmore.module.home.activity.live.OneOnOneVideoChatActivity", shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void theButtonsReadAcceptAndRefuseAndRefusingOpensNothing() {
        OneOnFourVideoClassInvateActivity activity = invitation("multi_media", 1);
        assertEquals(activity.getString(R.string.accept), ((android.widget.TextView) activity.findViewById(R.id.one_on_four_class_invite_tv_accept)).getText().toString());
        assertEquals(activity.getString(R.string.refuse), ((android.widget.TextView) activity.findViewById(R.id.one_on_four_class_invite_tv_refuse_accept)).getText().toString());
        Clicks.click(activity.findViewById(R.id.one_on_four_class_invite_tv_refuse_accept));
        // Refusing starts no activity, yet the invitation still finishes.
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertTrue(activity.isFinishing());
    }
}
