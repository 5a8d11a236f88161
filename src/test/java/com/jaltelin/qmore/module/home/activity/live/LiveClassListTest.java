/*
 * Drives the live class list screen under Robolectric against a local backend that is started
 * before each test and stopped after it. Setup signs in and writes the shared UserManager latitude
 * and longitude; teardown clears them again. Each test builds the screen, takes its first fragment
 * as the list and waits until the list's adapter holds rows. It then measures and lays out the
 * RecyclerView so that the view holder for position 0 exists before any of that row's buttons is
 * clicked.
 */
package com.jaltelin.qmore.module.home.activity.live;

import android.os.Looper;

import com.jaltelin.qmore.R;
import com.jaltelin.qmore.widget.Dialog.CommentDialogFragment;
import com.pelvelin.base_lib.model.personal.MasterAppointmentEntity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import app.base.util.JsonUtils;
import app.base.util.user.UserManager;
import app.chat.member.LiveAppointmentAdapter;
import app.home.group.LiveSnapFragment;
import stubs.backend.BackendServer;
import testing.Backend;
import testing.Clicks;
import testing.SignedIn;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** The live class list: the open classes, nearest teacher first; a class's comment button opens its comments. */
@RunWith(RobolectricTestRunner.class)
public class LiveClassListTest {

    private BackendServer backend;

    @Before
    public void start() throws Exception {
        backend = Backend.start();
        SignedIn.as("13800006001", "123456");
        // The list puts the nearest teacher first, so the first row asserted below depends on this
        // point.
        UserManager.latitude = "39.90";
        UserManager.longitude = "116.40";
    }

    @After
    public void stop() throws Exception {
        // These fields are read through the class, so they are static; nulling them keeps this
        // point from carrying into later tests.
        UserManager.latitude = null;
        UserManager.longitude = null;
        backend.stop();
        SignedIn.reset();
    }

    @Test
    public void theClassesAreListedAndAClassesCommentsOpen() throws Exception {
        LiveClassListActivity screen = Robolectric.buildActivity(LiveClassListActivity.class).setup().get();
        LiveSnapFragment list = (LiveSnapFragment) screen.getSupportFragmentManager().getFragments().get(0);
        // The list loads after setup, so the adapter may still be null or empty at first; the
        // condition covers both cases.
        Backend.await(() -> list.adapter != null && list.adapter.getItemCount() > 0);
        List<MasterAppointmentEntity> rows = ((LiveAppointmentAdapter) list.adapter).getData();
        assertEquals("5204", rows.get(0).getId());
        // A RecyclerView binds no holders until it has been measured and laid out, and without
        // this findViewHolderForAdapterPosition(0) would return null.
        list.recyclerView.measure(0, 0);
        list.recyclerView.layout(0, 0, 1080, 1920);
        Clicks.click(list.recyclerView.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.item_live_snap_video_live_ll_comment));
        // The comment sheet is added as a child fragment, so the main looper is advanced by 500 ms
        // before the lookup by tag.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(500));
        CommentDialogFragment sheet = (CommentDialogFragment) list.getChildFragmentManager().findFragmentByTag("CommentDialogFragment");
        // The sheet carries its row as JSON under "data"; parsing it back shows that the sheet was
        // opened for the first row and not for some other row.
        assertEquals("5204", JsonUtils.fromJson(sheet.getArguments().getString("data"), MasterAppointmentEntity.class).getId());
        Backend.await(() -> sheet.commentAdapter != null);
    }

    /** A teacher followed from a class's row stays followed when the row is drawn again, as a like draws it. */
    @Test
    public void aFollowedTeachersFollowButtonStaysHidden() throws Exception {
        LiveClassListActivity screen = Robolectric.buildActivity(LiveClassListActivity.class).setup().get();
        LiveSnapFragment list = (LiveSnapFragment) screen.getSupportFragmentManager().getFragments().get(0);
        Backend.await(() -> list.adapter != null && list.adapter.getItemCount() > 0);
        list.recyclerView.measure(0, 0);
        list.recyclerView.layout(0, 0, 1080, 1920);
        android.view.View row = list.recyclerView.findViewHolderForAdapterPosition(0).itemView;
        android.view.View follow = row.findViewById(R.id.item_live_snap_video_live_iv_follow);
        assertEquals(android.view.View.VISIBLE, follow.getVisibility());
        Clicks.click(follow);
        // The follow button hides only after the follow request completes, so the test waits for
        // it instead of asserting at once.
        Backend.await(() -> follow.getVisibility() == android.view.View.GONE);
        android.widget.TextView likes = row.findViewById(R.id.item_live_snap_video_live_tv_like_count);
        String before = likes.getText().toString();
        Clicks.click(row.findViewById(R.id.item_live_snap_video_live_ll_like));
        // A like redraws the row, and the changed count shows that the redraw has happened before
        // the follow button is checked again.
        Backend.await(() -> !before.equals(likes.getText().toString()));
        assertEquals(android.view.View.GONE, follow.getVisibility());
    }
}
