/*
 * Tests SearchActivity in two modes. In the default mode, opened from AddFriendActivity's search
 * row, a nickname search lists users and a row's add button opens ApplyFriendActivity with that
 * user's id. With searchType 1, a name search lists groups, and a row opens VideoChatGroupActivity
 * with the group as JSON. Each test starts the stub backend, saves a login through UserManager,
 * types with search, and waits on the adapter count. It then lays out the list so there are rows
 * to click.
 */
package com.jaltelin.qmore.module.im.activity;

import testing.Clicks;

import android.content.Intent;
import android.view.View;

import com.google.gson.JsonObject;
import com.jaltelin.qmore.R;
import com.pelvelin.base_lib.model.LoginResultEntity;
import com.pelvelin.base_lib.model.UserInfoEntity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.base.util.user.UserManager;
import stubs.backend.BackendServer;
import testing.Backend;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** Finding a user by a word of the nickname (from the add-friend screen) to ask, or a group by its name to enter. */
@RunWith(RobolectricTestRunner.class)
public class SearchActivityTest {

    /**
     * Each test starts this itself, and stop relies on that.
     */
    private BackendServer backend;

    @After
    public void stop() {
        backend.stop();
    }

    private static void search(SearchActivity activity, String word) {
        // With submit false, setQuery only fills the box. The search runs from the click on
        // searchLayPhone that follows.
        activity.searchTitle.searchView.setQuery(word, false);
        Clicks.click(activity.searchLayPhone);
    }

    @Test
    public void aFoundUserCanBeAskedAndNoMatchSaysSo() throws Exception {
        backend = Backend.start();
        // "anna" is expected to match Anna and, ignoring case, the "anna" inside Hannah, but not
        // Bo, which gives the two rows awaited below.
        for (String[] u : new String[][]{{"7001", "Anna"}, {"7002", "Hannah"}, {"7003", "Bo"}}) {
            JsonObject row = new JsonObject();
            row.addProperty("user_id", Integer.parseInt(u[0]));
            row.addProperty("nick_name", u[1]);
            backend.tables.insert("user", row);
        }
        LoginResultEntity login = new LoginResultEntity();
        login.userInfoEntity = new UserInfoEntity();
        login.userInfoEntity.setUser_id(7003);
        // Signed in as Bo, user 7003, who does not appear among the two results.
        UserManager.saveLoginResult(login);

        AddFriendActivity addFriend = Robolectric.buildActivity(AddFriendActivity.class).setup().get();
        Clicks.click(addFriend.findViewById(R.id.search_lay));
        Intent intent = shadowOf(addFriend).getNextStartedActivity();
        // Built from the intent the add-friend screen started, so the search opens with the extras
        // that screen passes.
        SearchActivity activity = Robolectric.buildActivity(SearchActivity.class, intent).setup().get();

        search(activity, "anna");
        Backend.await(() -> activity.searchAdapter.getItemCount() == 2);
        // A RecyclerView creates its child views only on layout, so it is measured and laid out
        // before any child is clicked.
        activity.rvSearchResult.measure(0, 0);
        activity.rvSearchResult.layout(0, 0, 1000, 2000);
        // Child 1 is Hannah's row, so the apply screen must receive 7002 under EXTRA_KEY. The -1
        // default would show that the extra is missing.
        Clicks.click(activity.rvSearchResult.getChildAt(1).findViewById(R.id.item_friend_search_tv_add));
        Intent apply = shadowOf(activity).getNextStartedActivity();
        assertEquals(ApplyFriendActivity.class.getName(), apply.getComponent().getClassName());
        assertEquals(7002, apply.getIntExtra(ApplyFriendActivity.EXTRA_KEY, -1));

        search(activity, "zed");
        // A word with no match shows the empty view instead of rows.
        Backend.await(() -> activity.empty.getVisibility() == View.VISIBLE);
    }

    @Test
    public void aFoundGroupShowsItsNameAndOpensItsRoom() throws Exception {
        backend = Backend.start();
        LoginResultEntity login = new LoginResultEntity();
        login.userToken = "token-1001";
        login.userInfoEntity = new UserInfoEntity();
        login.userInfoEntity.setUser_id(1001);
        UserManager.saveLoginResult(login);
        // searchType 1 switches the screen to group search.
        Intent intent = new Intent(org.robolectric.RuntimeEnvironment.getApplication(), SearchActivity.class).putExtra("searchType", 1);
        SearchActivity activity = Robolectric.buildActivity(SearchActivity.class, intent).setup().get();
        search(activity, "English corner");
        Backend.await(() -> activity.groupAdapter.getItemCount() == 1);
        activity.rvSearchResult.measure(0, 0);
        activity.rvSearchResult.layout(0, 0, 1000, 2000);
        assertEquals("English corner", ((android.widget.TextView) activity.rvSearchResult.getChildAt(0)
                .findViewById(R.id.cross_border_tv_group_name)).getText().toString());
        Clicks.click(activity.rvSearchResult.getChildAt(0));
        Intent room = shadowOf(activity).getNextStartedActivity();
        assertEquals(com.jaltelin.qmore.module.home.activity.live.VideoChatGroupActivity.class.getName(), room.getComponent().getClassName());
        // The room receives the group serialized in ITEM_ENTITY. The id 4001 comes from the
        // backend's own data, since this test inserts no group.
        assertEquals(true, room.getStringExtra("ITEM_ENTITY").contains("\"group_id\":\"4001\""));
    }
}
