/*
 * Resets sign-in, saves a login for user 1001 and starts the backend. The test then hosts an
 * AuthPushFragment in a plain AppCompatActivity and waits for its adapter to fill. It checks that
 * the auth tab lists the user's two auth pushes, with "New appointment" first.
 */
package app.push.history;

import androidx.appcompat.app.AppCompatActivity;

import app.base.adapter.BaseRecyclerAdapter2;
import app.base.util.user.UserManager;

import com.pelvelin.base_lib.model.LoginResultEntity;
import com.pelvelin.base_lib.model.UserInfoEntity;
import com.pelvelin.base_lib.model.im.PushHistoryListModel;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import stubs.backend.BackendServer;
import testing.Backend;
import testing.SignedIn;

import static org.junit.Assert.assertEquals;

/** A tab of the system messages: the user's own pushes of the tab's kind. */
@RunWith(RobolectricTestRunner.class)
public class PushHistoryFragmentTest {

    private BackendServer backend;

    @After
    public void stop() {
        backend.stop();
    }

    @Test
    public void theAuthTabListsTheUsersAuthPushes() throws Exception {
        // Clears any login left by another test, so that only user 1001 is stored.
        SignedIn.reset();
        UserInfoEntity user = new UserInfoEntity();
        user.setUser_id(1001);
        LoginResultEntity login = new LoginResultEntity();
        login.setUserInfoEntity(user);
        UserManager.saveLoginResult(login);
        backend = Backend.start();

        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        AuthPushFragment tab = new AuthPushFragment();
        // commitNow attaches the fragment synchronously, so its adapter can be polled right away.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).commitNow();
        // The wait ends at the first non-empty state, so the assertion of two rows expects both
        // pushes to arrive in a single load.
        Backend.await(() -> tab.adapter != null && ((BaseRecyclerAdapter2) tab.adapter).getItemCount() > 0);

        List<PushHistoryListModel.PushHistoryEntity> rows = ((BaseRecyclerAdapter2) tab.adapter).getData();
        assertEquals(2, rows.size());
        assertEquals("New appointment", rows.get(0).getTitle());
    }
}
