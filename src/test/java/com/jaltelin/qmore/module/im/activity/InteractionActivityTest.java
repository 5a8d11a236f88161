/*
 * Checks the interaction screen's tabs with a backend server. User 1001 opens user 1002's profile
 * and likes it, which records both a look and a like on the server. 1001's tabs 0 and 2 then list
 * 1002, and after signing in as 1002, tab 1 lists 1001. tab() switches the pager to a page and
 * waits until that page's adapter has exactly one row.
 */
package com.jaltelin.qmore.module.im.activity;

import testing.Clicks;

import android.content.Intent;
import android.widget.TextView;

import com.jaltelin.qmore.R;
import com.pelvelin.base_lib.model.LoginResultEntity;
import com.pelvelin.base_lib.model.UserInfoEntity;
import com.pelvelin.base_lib.model.im.UserLikeModel;
import com.pelvelin.base_lib.model.im.UserLookModel;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.base.ui.fragment.BaseAdapterFragment;
import app.base.util.user.UserManager;
import stubs.backend.BackendServer;
import testing.Backend;

import static org.junit.Assert.assertEquals;

/** Interactions: a profile the user liked and looked at is under "my likes" and "I saw", and the liked one's "liked me". */
@RunWith(RobolectricTestRunner.class)
public class InteractionActivityTest {

    private BackendServer backend;

    @After
    public void stop() {
        backend.stop();
        UserManager.clearLoginInfo();
    }

    /**
     * Saves a login with a token of "token-" and the id, e.g. "token-1002"; this changes who the
     * next screen acts for.
     */
    private static void signIn(int id) {
        LoginResultEntity login = new LoginResultEntity();
        login.userToken = "token-" + id;
        login.userInfoEntity = new UserInfoEntity();
        login.userInfoEntity.setUser_id(id);
        UserManager.saveLoginResult(login);
    }

    private static BaseAdapterFragment<?> tab(InteractionActivity activity, int index) throws Exception {
        activity.viewPager.setCurrentItem(index);
        BaseAdapterFragment<?> tab = (BaseAdapterFragment<?>) activity.fragments.get(index);
        // Exactly one row also shows that nothing else is listed on that tab.
        Backend.await(() -> tab.adapter != null && tab.adapter.getItemCount() == 1);
        return tab;
    }

    @Test
    public void aLikedAndVisitedProfileIsListed() throws Exception {
        backend = Backend.start();
        signIn(1001);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FriendInformationActivity.class).putExtra("KEY_USER_ID", 1002);
        FriendInformationActivity profile = Robolectric.buildActivity(FriendInformationActivity.class, intent).setup().get();
        TextView name = profile.views.get(0).findViewById(R.id.tv_1);
        // Waiting for the name means the profile has loaded; 1001's look at 1002 is expected in
        // tab 2 below.
        Backend.await(() -> "Ana".contentEquals(name.getText()));
        Clicks.click(profile.views.get(0).findViewById(R.id.im_love));
        // The like is saved through the backend, so the test waits for the userLike table before
        // opening the interaction screen.
        Backend.await(() -> !backend.tables.table("userLike").isEmpty());

        InteractionActivity mine = Robolectric.buildActivity(InteractionActivity.class).setup().get();
        // Tab 0 lists the profiles 1001 liked; the row's user is 1002.
        UserLikeModel.UserLikeEntity liked = (UserLikeModel.UserLikeEntity) ((app.base.adapter.BaseRecyclerAdapter2<?>) tab(mine, 0).adapter).getData().get(0);
        assertEquals(1002, liked.getMap().getUserinfo().getUser_id());
        // Tab 2 lists profiles 1001 looked at; opening the profile above is the only visit.
        UserLookModel.UserLookEntity seen = (UserLookModel.UserLookEntity) ((app.base.adapter.BaseRecyclerAdapter2<?>) tab(mine, 2).adapter).getData().get(0);
        assertEquals(1002, seen.getMap().getUserinfo().getUser_id());

        signIn(1002);
        InteractionActivity theirs = Robolectric.buildActivity(InteractionActivity.class).setup().get();
        // As 1002, tab 1 lists who liked them: 1001.
        UserLikeModel.UserLikeEntity by = (UserLikeModel.UserLikeEntity) ((app.base.adapter.BaseRecyclerAdapter2<?>) tab(theirs, 1).adapter).getData().get(0);
        assertEquals(1001, by.getMap().getUserinfo().getUser_id());
    }
}
