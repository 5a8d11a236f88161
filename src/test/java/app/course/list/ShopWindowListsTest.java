/*
 * Opens MyWindowActivity for owner 19001 of mechanism 19101 after start seeds two exclusive-course
 * prices, one with status 1 and one with status 2 (the course on sale). The test checks the three
 * pages and the tabs' counts, and that the on-sale course is listed first. It then taps that
 * course, expecting a detail activity started for result that carries the course as JSON. Finally
 * it renames the course in the backend and delivers a result, expecting the list to reload and
 * show the new title.
 */
package app.course.list;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.google.gson.JsonParser;
import com.jaltelin.qmore.R;
import com.jaltelin.qmore.module.me.activity.mywindow.ExclusiveCourseDetailActivity;
import com.jaltelin.qmore.module.me.activity.mywindow.MyWindowActivity;
import com.pelvelin.base_lib.model.LoginResultEntity;
import com.pelvelin.base_lib.model.MasterSetPriceEntity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import app.base.util.JsonUtils;
import stubs.backend.BackendServer;
import testing.Backend;
import testing.SignedIn;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** A mechanism owner's shop window: its three lists, courses on sale first, a course opened and the list reloaded on return. */
@RunWith(RobolectricTestRunner.class)
public class ShopWindowListsTest {

    private BackendServer backend;
    /**
     * Id of the status-2 row, taken from the "id" field of the row that insert returns.
     */
    private int onSale;

    @Before
    public void start() throws Exception {
        backend = Backend.start();
        synchronized (backend.tables) {
            // Status 1, so this course is expected in second place, after the status-2 course.
            backend.tables.insert("masterSetPrice", JsonParser.parseString("{\"user_id\":19001,\"mechanism_id\":\"19101\",\"type\":\"exclusive_courses\","
                    + "\"status\":1,\"title\":\"Business English\",\"course_num\":\"6\",\"amout\":\"600\",\"discount_amout\":\"500\"}").getAsJsonObject());
            onSale = backend.tables.insert("masterSetPrice", JsonParser.parseString("{\"user_id\":19001,\"mechanism_id\":\"19101\",\"type\":\"exclusive_courses\","
                    + "\"status\":2,\"title\":\"Travel English\",\"course_num\":\"4\",\"amout\":\"400\",\"discount_amout\":\"300\"}").getAsJsonObject()).get("id").getAsInt();
        }
    }

    @After
    public void stop() throws Exception {
        // Runs the main thread's pending work while the backend is still up.
        shadowOf(Looper.getMainLooper()).idle();
        backend.stop();
        SignedIn.reset();
    }

    /**
     * Reads the title of the row at the given position straight from the fragment's adapter data,
     * without any layout.
     */
    private static String title(ExclusiveCoursesFragment list, int position) {
        return ((MasterSetPriceEntity) list.adapter.getData().get(position)).getTitle();
    }

    @Test
    public void theListsShowTheCoursesOnSaleFirstAndReloadAfterADetail() throws Exception {
        LoginResultEntity login = SignedIn.as("13900019001", "123456");
        // The user and mechanism ids come from the sign-in result and are passed as strings.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MyWindowActivity.class)
                .putExtra("user_id", String.valueOf(login.getUserInfoEntity().getUser_id()))
                .putExtra("mechanism_id", String.valueOf(login.getUserInfoEntity().getMechanism_id()));
        MyWindowActivity window = Robolectric.buildActivity(MyWindowActivity.class, intent).setup().get();
        assertEquals(3, window.pagerAdapter.getCount());
        // Each tab label is its string resource followed by the course count in brackets; both
        // tabs are expected to show two courses.
        String exclusiveTab = window.getString(R.string.Interactive_course) + "(2)";
        String mechanismTab = window.getString(R.string.Set_course) + "(2)";
        // The tab labels change only after their lists load, so the test waits for both labels.
        Backend.await(() -> exclusiveTab.equals(String.valueOf(window.tabLayout.getTabAt(1).getText()))
                && mechanismTab.equals(String.valueOf(window.tabLayout.getTabAt(2).getText())));
        MechanismOfflineCoursesFragment mechanism = (MechanismOfflineCoursesFragment) window.fragments.get(2);
        assertEquals("French for beginners", ((MasterSetPriceEntity) mechanism.adapter.getData().get(0)).getTitle());

        ExclusiveCoursesFragment exclusive = (ExclusiveCoursesFragment) window.fragments.get(1);
        assertEquals("Travel English", title(exclusive, 0));
        assertEquals("Business English", title(exclusive, 1));
        // Tapping row 0 opens the on-sale course; the detail must be started for result for
        // getNextStartedActivityForResult to find it.
        SignedIn.clickItem(exclusive.recyclerView, 0);
        ShadowActivity.IntentForResult detail = shadowOf(window).getNextStartedActivityForResult();
        assertEquals(ExclusiveCourseDetailActivity.class.getName(), detail.intent.getComponent().getClassName());
        // The course travels as JSON under "data", and getId returns a string, so the id is
        // compared as a string.
        assertEquals(String.valueOf(onSale), JsonUtils.fromJson(detail.intent.getStringExtra("data"), MasterSetPriceEntity.class).getId());

        synchronized (backend.tables) {
            // The rename happens before the result arrives, so only a reload can bring the new
            // title into the list.
            backend.tables.find("masterSetPrice", onSale).addProperty("title", "Travel English Plus");
        }
        shadowOf(window).receiveResult(detail.intent, Activity.RESULT_OK, null);
        // The new title showing at position 0 proves that the list reloaded and that the on-sale
        // course stayed first.
        Backend.await(() -> "Travel English Plus".equals(title(exclusive, 0)));
    }
}
