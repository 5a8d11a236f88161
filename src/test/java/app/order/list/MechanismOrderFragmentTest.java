/*
 * Signs in as user 702 of mechanism 761 and seeds a second sale by copying record 743 with status
 * 2. It then opens the course sell record screen and waits for both rows. The RecyclerView is
 * measured and laid out by hand so that view holders exist. The test checks the first row's texts
 * and the buyer link, then the action button of each row and the screen that button starts.
 */
package app.order.list;

import android.Manifest;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import app.base.util.user.UserManager;

import com.jaltelin.qmore.R;
import com.jaltelin.qmore.module.home.activity.live.courseDetails.LiveCourseCommentActivity;
import com.jaltelin.qmore.module.im.activity.FriendInformationActivity;
import com.jaltelin.qmore.module.im.activity.ScannerActivity;
import com.jaltelin.qmore.module.me.activity.mywindow.CourseSellRecordActivity;
import com.pelvelin.base_lib.model.LoginResultEntity;
import com.pelvelin.base_lib.model.UserInfoEntity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubs.backend.BackendServer;
import testing.Backend;
import testing.Clicks;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** An institution's course sales: who bought which course, the buyer's profile and the sale's action (comments or verification). */
@RunWith(RobolectricTestRunner.class)
public class MechanismOrderFragmentTest {

    private BackendServer backend;

    @After
    public void stop() {
        // Drains posted main-looper work before the backend goes away.
        shadowOf(Looper.getMainLooper()).idle();
        backend.stop();
    }

    @Test
    public void listsTheSalesAndOpensTheBuyer() throws Exception {
        backend = Backend.start();
        LoginResultEntity login = new LoginResultEntity();
        login.userToken = "token-702";
        login.userInfoEntity = new UserInfoEntity();
        login.userInfoEntity.user_id = 702;
        login.userInfoEntity.mechanism_id = "761";
        UserManager.saveLoginResult(login);

        // deepCopy leaves seeded record 743 unchanged, and removing id lets insert give the copy a
        // new id.
        com.google.gson.JsonObject toBeUsed = backend.tables.find("rechargerecord", 743).deepCopy();
        toBeUsed.remove("id");
        // Status 2 is the to-be-used state, so the copy's button reads Verification.
        toBeUsed.addProperty("status", 2);
        backend.tables.insert("rechargerecord", toBeUsed);

        CourseSellRecordActivity activity = Robolectric.buildActivity(CourseSellRecordActivity.class).setup().get();
        MechanismOrderFragment fragment = (MechanismOrderFragment) activity.getSupportFragmentManager().findFragmentById(R.id.activity_chat_container);
        // Two rows are expected: the seeded sale and its copy.
        Backend.await(() -> fragment.adapter != null && fragment.adapter.getItemCount() == 2);
        // Under Robolectric a RecyclerView creates no view holders until it is measured and laid
        // out; a 1000 by 2000 area is enough for both rows.
        fragment.recyclerView.measure(0, 0);
        fragment.recyclerView.layout(0, 0, 1000, 2000);
        View row = fragment.recyclerView.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("Mia", ((TextView) row.findViewById(R.id.item_mine_order_tv_mechanism_name)).getText().toString());
        assertEquals("Conversation class", ((TextView) row.findViewById(R.id.item_mine_order_tv_title)).getText().toString());
        assertEquals(activity.getString(R.string.Mechanism_Offline_courses), ((TextView) row.findViewById(R.id.item_mine_order_tv_course_type)).getText().toString());

        // The buyer's area of the row opens the buyer's profile.
        Clicks.click(row.findViewById(R.id.item_mine_order_ll_mechanism_info));
        Intent buyer = shadowOf(activity).getNextStartedActivity();
        assertEquals(FriendInformationActivity.class.getName(), buyer.getComponent().getClassName());

        // The action of a used order opens its comments; that of an order to be used, the scan that verifies it.
        TextView comments = row.findViewById(R.id.item_mine_order_tv_Used_status);
        assertEquals(View.VISIBLE, comments.getVisibility());
        assertEquals(activity.getString(R.string.View_comments), comments.getText().toString());
        Clicks.click(comments);
        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals(LiveCourseCommentActivity.class.getName(), opened.getComponent().getClassName());
        // The comments screen receives the used order's id, 743, as a string extra.
        assertEquals("743", opened.getStringExtra("order_id"));
        TextView verify = fragment.recyclerView.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.item_mine_order_tv_Used_status);
        assertEquals(View.VISIBLE, verify.getVisibility());
        assertEquals(activity.getString(R.string.Verification), verify.getText().toString());
        // Camera permission is granted first, and the verify click is then expected to start the
        // scanner directly.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        Clicks.click(verify);
        assertEquals(ScannerActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
