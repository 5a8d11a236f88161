/*
 * Checks the invitation poster dialog in Robolectric with user 42, nicknamed "Lin", signed in. The
 * dialog is shown in poster mode inside a plain activity. The test checks the nickname, that the
 * code image is a bitmap, and that the share URL ends with the user's id. It then taps the second
 * share item and checks that the "Wechat" platform received that URL along with an image path.
 */
package com.jaltelin.qmore.widget.Dialog;

import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;

import app.base.util.user.UserManager;

import cn.sharesdk.framework.ShareSDK;

import com.pelvelin.base_lib.model.LoginResultEntity;
import com.pelvelin.base_lib.model.UserInfoEntity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import testing.SignedIn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The invitation poster: its code for the user's invite link, shared to WeChat as a picture. */
@RunWith(RobolectricTestRunner.class)
public class SharePosterDialogFragmentTest {

    @Test
    public void thePosterCarriesTheInviteLinkAndIsSharedAsAPicture() throws Exception {
        // Resets SignedIn before a fresh login is saved for this test.
        SignedIn.reset();
        UserInfoEntity user = new UserInfoEntity();
        user.setUser_id(42);
        user.setNick_name("Lin");
        LoginResultEntity login = new LoginResultEntity();
        login.setUserInfoEntity(user);
        UserManager.saveLoginResult(login);

        // A plain AppCompatActivity hosts the dialog through its support fragment manager.
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        SharePosterDialogFragment poster = new SharePosterDialogFragment();
        Bundle arguments = new Bundle();
        // The "type_share" argument set to "type_share_poster" selects the poster form of the
        // dialog.
        arguments.putString("type_share", "type_share_poster");
        poster.setArguments(arguments);
        poster.show(host.getSupportFragmentManager(), "poster");
        // Idling runs the dialog's posted work so its views are filled before they are read.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("Lin", poster.tvNivkName.getText().toString());
        // A BitmapDrawable in ivCode means the code was drawn into a bitmap rather than left
        // empty.
        assertTrue(poster.ivCode.getDrawable() instanceof BitmapDrawable);
        // The invite link names the signed-in user, e.g. user 42 gives a URL ending in
        // "user_id=42".
        assertTrue(poster.shareUrl.endsWith("user_id=42"));

        // Position 1 of the share list is the item expected to share to the "Wechat" platform.
        SignedIn.clickItem(poster.rvSharePostere, 1);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(poster.shareUrl, ShareSDK.getPlatform("Wechat").lastShared.url);
        // A non-null image path shows the poster was shared as a picture, not only as the link.
        assertNotNull(ShareSDK.getPlatform("Wechat").lastShared.imagePath);
    }
}
