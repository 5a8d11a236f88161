package app.order.list;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import app.base.util.user.UserManager;

import com.jaltelin.qmore.R;
import com.jaltelin.qmore.module.im.activity.FriendInformationActivity;
import com.jaltelin.qmore.module.me.activity.mywindow.CourseSellRecordActivity;
import com.pelvelin.base_lib.model.LoginResultEntity;
import com.pelvelin.base_lib.model.UserInfoEntity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import stubs.backend.BackendServer;
import testing.Backend;
import testing.Clicks;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** An institution's course sales: who bought which course, and the buyer's profile opened from a sale. */
@RunWith(RobolectricTestRunner.class)
public class MechanismOrderFragmentTest {

    private BackendServer backend;

    @After
    public void stop() {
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

        CourseSellRecordActivity activity = Robolectric.buildActivity(CourseSellRecordActivity.class).setup().get();
        MechanismOrderFragment fragment = (MechanismOrderFragment) activity.getSupportFragmentManager().findFragmentById(R.id.activity_chat_container);
        Backend.await(() -> fragment.adapter != null && fragment.adapter.getItemCount() == 1);
        fragment.recyclerView.measure(0, 0);
        fragment.recyclerView.layout(0, 0, 1000, 2000);
        View row = fragment.recyclerView.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("Mia", ((TextView) row.findViewById(R.id.item_mine_order_tv_mechanism_name)).getText().toString());
        assertEquals("Conversation class", ((TextView) row.findViewById(R.id.item_mine_order_tv_title)).getText().toString());
        assertEquals(activity.getString(R.string.Mechanism_Offline_courses), ((TextView) row.findViewById(R.id.item_mine_order_tv_course_type)).getText().toString());

        Clicks.click(row.findViewById(R.id.item_mine_order_ll_mechanism_info));
        Intent buyer = shadowOf(activity).getNextStartedActivity();
        assertEquals(FriendInformationActivity.class.getName(), buyer.getComponent().getClassName());
    }
}
