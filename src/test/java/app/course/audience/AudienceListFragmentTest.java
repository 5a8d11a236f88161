/*
 * Opens the course audience screen and the gifts-received screen for appointment 5201 against the
 * local backend, waits for each fragment's adapter to fill, lays the list out and reads row text.
 * The audience list is expected to hold two viewers in order, each with a card name and a minute
 * figure. The gift list is expected to hold one gift from the class window, with its count, name
 * and the badge of a level-one sender.
 */
package app.course.audience;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jaltelin.qmore.R;
import com.jaltelin.qmore.module.home.activity.live.courseDetails.LiveCourseAudienceActivity;
import com.jaltelin.qmore.module.home.activity.live.courseDetails.LiveCourseGiftsReceivedActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubs.backend.BackendServer;
import testing.Backend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** A course's audience (who watched, with which card, how long) and the gifts sent during the class, each sender with the badge of its member level. */
@RunWith(RobolectricTestRunner.class)
public class AudienceListFragmentTest {

    private BackendServer backend;

    @Before
    public void start() throws Exception {
        backend = Backend.start();
    }

    @After
    public void stop() {
        backend.stop();
    }

    /**
     * Only works after layout; findViewHolderForAdapterPosition gives null for unbound rows, which
     * would throw here.
     */
    private static String text(RecyclerView list, int row, int id) {
        return ((TextView) list.findViewHolderForAdapterPosition(row).itemView.findViewById(id)).getText().toString();
    }

    @Test
    public void theCourseAudienceListsItsViewersAndTheirCards() throws Exception {
        // The screen takes the course id from the key_id extra.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LiveCourseAudienceActivity.class).putExtra("key_id", "5201");
        LiveCourseAudienceActivity activity = Robolectric.buildActivity(LiveCourseAudienceActivity.class, intent).setup().get();
        // The fragment is taken as the first and only one the activity hosts.
        AudienceListFragment fragment = (AudienceListFragment) activity.getSupportFragmentManager().getFragments().get(0);
        Backend.await(() -> fragment.adapter != null && fragment.adapter.getItemCount() == 2);
        RecyclerView list = fragment.getRecyclerViewFixed();
        // A measure and a layout at 1080 by 1920 bind the rows, so their view holders exist to be
        // read.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        assertEquals("Mei Lin", text(list, 0, R.id.item_course_audience_tv_nickName));
        assertEquals("Kenji Sato", text(list, 1, R.id.item_course_audience_tv_nickName));
        String timeCard = activity.getString(R.string.Live_course_time_card);
        String secondCard = activity.getString(R.string.Second_card_of_live_class);
        String first = text(list, 0, R.id.item_course_audience_tv_payMethodAndDuration);
        String second = text(list, 1, R.id.item_course_audience_tv_payMethodAndDuration);
        // Row 0 paid with the time card and shows 45; row 1 with the second card and 30. The text
        // is the failure message.
        assertTrue(first, first.contains(timeCard) && first.contains("45"));
        assertTrue(second, second.contains(secondCard) && second.contains("30"));
    }

    @Test
    public void onlyTheGiftsSentDuringTheClassAreListedWithTheirSenders() throws Exception {
        // Set under the tables' lock, before the screen asks for the gifts.
        synchronized (backend.tables) { // a member of the first level
            backend.tables.find("user", 5003).addProperty("member_level", 1);
        }
        // The appointment is passed as JSON in key_data, with a start and end one hour apart that
        // bound the gifts listed.
        String appointment = "{\"id\":\"5201\",\"start_time\":\"2030-05-01 10:00\",\"end_time\":\"2030-05-01 11:00\"}";
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LiveCourseGiftsReceivedActivity.class).putExtra("key_data", appointment);
        LiveCourseGiftsReceivedActivity activity = Robolectric.buildActivity(LiveCourseGiftsReceivedActivity.class, intent).setup().get();
        AppointmentOrderFragment fragment = (AppointmentOrderFragment) activity.getSupportFragmentManager().getFragments().get(0);
        // Waits for any row, then asserts exactly one, so an extra row fails the assertion rather
        // than passing the wait.
        Backend.await(() -> fragment.adapter != null && fragment.adapter.getItemCount() > 0);
        assertEquals(1, fragment.adapter.getItemCount());
        RecyclerView list = fragment.getRecyclerViewFixed();
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        assertEquals("Mei Lin", text(list, 0, R.id.item_dynamic_detail_gift_tv_nickName));
        assertEquals("x3", text(list, 0, R.id.item_dynamic_detail_gift_tv_count));
        assertEquals("Flower", text(list, 0, R.id.item_dynamic_detail_gift_tv_name));
        android.widget.ImageView badge = list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.item_dynamic_detail_gift_iv_member);
        // The badge is checked by the resource id Robolectric records for the drawable.
        assertEquals(R.mipmap.chang_chat, org.robolectric.Shadows.shadowOf(badge.getDrawable()).getCreatedFromResId());
    }
}
