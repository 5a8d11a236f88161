/*
 * Seeds one recorded course into the local backend, then buys it twice from the course list. The
 * first purchase runs with the pay client set to unpaid and checks the toast and the order row
 * written. The second runs with it set to paid and checks the course's buyer count on the server
 * and on screen. It then opens the study centre and its recording page, where the bought course is
 * listed and a tap starts the player with the lesson's video URL. Setup signs in user 812 and
 * keeps the new course's id; teardown puts the static paid flag back to false and stops the
 * backend.
 */
package com.jaltelin.qmore.module.study.activity;

import android.content.Intent;
import android.widget.TextView;

import app.base.lib.util.ClickUtils;
import app.base.util.user.UserManager;

import com.google.gson.JsonObject;
import com.jaltelin.qmore.R;
import com.jaltelin.qmore.module.me.activity.cytaLia.CytaLiaActivity;
import com.jaltelin.qmore.module.me.activity.cytaLia.CytaLiaActivityTest;
import com.jaltelin.qmore.module.me.activity.cytaLia.RecordingCoursePlayerActivity;
import com.jaltelin.qmore.module.me.fragment.cytaLia.ReccordingCourseStudyFragment;
import com.pelvelin.base_lib.model.LoginResultEntity;
import com.pelvelin.base_lib.model.UserInfoEntity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import app.mine.cytalia.live.RecordingCourseFragment;
import billing.WeChatPayClient;
import stubs.backend.BackendServer;
import testing.Backend;
import testing.Clicks;
import testing.SignedIn;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** The recorded courses on sale: buying one opens the pay window, an unpaid WeChat order stays unpaid, a paid one counts its buyer and plays from the buyer's study centre. */
@RunWith(RobolectricTestRunner.class)
public class LiveGoodLessonListActivityTest {

    private BackendServer backend;
    /**
     * Id the backend gave the seeded course, kept as a String to compare with the order's
     * "studycard_id".
     */
    private String courseId;

    @Before
    public void start() throws Exception {
        backend = Backend.start();
        LoginResultEntity login = new LoginResultEntity();
        login.userToken = "token-812";
        login.userInfoEntity = new UserInfoEntity();
        login.userInfoEntity.setUser_id(812);
        UserManager.saveLoginResult(login);
        JsonObject course = new JsonObject();
        course.addProperty("type", "recording");
        course.addProperty("title", "Business English");
        course.addProperty("amout", "60");
        course.addProperty("discount_amout", "45");
        course.addProperty("course_num", "6");
        // The value joins a lesson name and a video URL with "$*"; the player is later expected to
        // receive only the part after it.
        course.addProperty("titile_url", "Greetings$*http://127.0.0.1:8765/upload/greetings.mp4");
        course.addProperty("user_id", 14002);
        course.addProperty("pay_num", 0);
        // insert returns the stored row, whose generated "id" identifies the course both in the
        // order and in the buyer-count lookup.
        courseId = backend.tables.insert("masterSetPrice", course).get("id").getAsString();
    }

    @After
    public void stop() {
        // The paid flag is static, so it is reset here even when the test fails midway, keeping
        // later tests on the unpaid path.
        WeChatPayClient.setPaid(false);
        backend.stop();
    }

    @Test
    public void aBoughtRecordingStaysUnpaidWhenWeChatDoesNotPayAndOncePaidCountsItsBuyerAndReachesTheStudyCentre() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LiveGoodLessonListActivity.class);
        intent.putExtra("type", "recording");
        LiveGoodLessonListActivity activity = Robolectric.buildActivity(LiveGoodLessonListActivity.class, intent).setup().get();
        Backend.await(() -> activity.adapter != null && activity.adapter.getItemCount() > 0);
        assertEquals("Everyday English", activity.dataList.get(0).getTitle()); // the seed's recording, then the course added
        assertEquals("Business English", activity.dataList.get(1).getTitle());

        // Each spec ORs a size with EXACTLY so the list gets a 1080 by 1920 frame; without measure
        // and layout, no view holders exist to find.
        activity.recyclerView.measure(1080 | android.view.View.MeasureSpec.EXACTLY, 1920 | android.view.View.MeasureSpec.EXACTLY);
        activity.recyclerView.layout(0, 0, 1080, 1920);
        // Adapter position 1 is the seeded course, as the title check above shows.
        Clicks.click(activity.recyclerView.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.item_classical_course_tv_Sold_out));
        Clicks.click(ShadowDialog.getLatestDialog().findViewById(R.id.pay_window_tv_wxpay));
        Backend.await(() -> activity.getString(R.string.pay_not_paid).equals(ShadowToast.getTextOfLatestToast()));

        List<JsonObject> orders = SignedIn.rows(backend, "rechargerecord");
        // The newest row is taken as the order this tap made.
        JsonObject order = orders.get(orders.size() - 1);
        assertEquals(courseId, order.get("studycard_id").getAsString());
        assertEquals("812", order.get("user_id").getAsString());
        assertEquals(4, order.get("status").getAsInt());

        WeChatPayClient.setPaid(true);
        // Clears the last-click time ClickUtils keeps, so the second tap on the same button is not
        // judged against the first tap's time.
        ClickUtils.lastClickTime = 0;
        Clicks.click(activity.recyclerView.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.item_classical_course_tv_Sold_out));
        Clicks.click(ShadowDialog.getLatestDialog().findViewById(R.id.pay_window_tv_wxpay));
        // Waits on the server's own count rather than the screen, since the list only shows the
        // count after the refresh below.
        Backend.await(() -> backend.tables.find("masterSetPrice", Integer.parseInt(courseId)).get("pay_num").getAsInt() == 1);
        activity.onRefresh();
        String bought = activity.getString(R.string.purchased_num, "1");
        // Layout is redone on each check because the refreshed data replaces the rows laid out
        // before.
        Backend.await(() -> {
            activity.recyclerView.layout(0, 0, 1080, 1920);
            android.view.View row = activity.recyclerView.getChildAt(1);
            return row != null && bought.equals(((TextView) row.findViewById(R.id.item_classical_course_tv_purchase_num)).getText().toString());
        });

        // The study centre, opened as the "me" page's menu opens it, holds the course bought.
        CytaLiaActivity centre = Robolectric.buildActivity(CytaLiaActivity.class).setup().visible().get();
        Backend.await(() -> centre.entities != null);
        assertEquals("recording", centre.entities.get(0).getType());
        assertEquals("Business English", centre.entities.get(0).getMap().getMasterSetPriceEntity().getTitle());
        // Its recording page lists it with its teacher, and tapped it plays its lesson.
        RecordingCourseFragment page = CytaLiaActivityTest.fragment(CytaLiaActivityTest.fragment(centre, ReccordingCourseStudyFragment.class), RecordingCourseFragment.class);
        Backend.await(() -> page.adapter != null && page.adapter.getItemCount() == 1);
        // A spec of 0 is UNSPECIFIED; the layout that follows gives the list a tall frame so the
        // single row is bound.
        page.recyclerView.measure(0, 0);
        page.recyclerView.layout(0, 0, 1000, 3000);
        android.view.View row = page.recyclerView.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("Business English", ((TextView) row.findViewById(R.id.item_recording_course_tv_title)).getText().toString());
        assertEquals("Tom", ((TextView) row.findViewById(R.id.item_recording_course_tv_teacher)).getText().toString());
        Clicks.click(row);
        // Robolectric records the start but does not launch the activity, so the player is built
        // from the recorded intent.
        Intent played = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        RecordingCoursePlayerActivity player = Robolectric.buildActivity(RecordingCoursePlayerActivity.class, played).setup().get();
        assertEquals("http://127.0.0.1:8765/upload/greetings.mp4", player.niceVideoPlayer.url);
    }
}
