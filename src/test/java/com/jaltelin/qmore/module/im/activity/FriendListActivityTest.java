/*
 * Checks that the friend list shows the user's IM friends and that tapping a row opens that
 * friend's profile. It makes 1001 and 1002 friends with 1001 as the IM user. It then opens the
 * list and checks the started profile intent.
 */
package com.jaltelin.qmore.module.im.activity;

import testing.Clicks;

import android.content.Intent;
import android.os.Looper;

import com.tencent.imsdk.ImCloud;
import com.tencent.imsdk.TIMManager;
import com.tencent.qcloud.tim.uikit.TUIKitImpl;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** The friend list: the user's friends from IM, a tap opening the friend's profile. */
@RunWith(RobolectricTestRunner.class)
public class FriendListActivityTest {

    @Test
    public void listsTheFriendsAndOpensOnesProfile() {
        ImCloud.reset();
        TIMManager.getInstance().login("1002", "", null);
        // Each side adds the other, and the last login is 1001, so the list is 1001's.
        TUIKitImpl.addFriend("1001", "", null);
        TIMManager.getInstance().login("1001", "", null);
        TUIKitImpl.addFriend("1002", "", null);
        shadowOf(Looper.getMainLooper()).idle();

        FriendListActivity activity = Robolectric.buildActivity(FriendListActivity.class).setup().get();
        // Friends load through a posted callback; the list is empty until this idle.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, activity.contactListView.getDataSource().size());
        Clicks.click(activity.contactListView.getRow(0));
        Intent profile = shadowOf(activity).getNextStartedActivity();
        assertEquals(FriendInformationActivity.class.getName(), profile.getComponent().getClassName());
        // The profile gets the friend's IM id "1002" as the int 1002, under the same key the
        // profile screen reads.
        assertEquals(1002, profile.getIntExtra("KEY_USER_ID", 0));
    }
}
