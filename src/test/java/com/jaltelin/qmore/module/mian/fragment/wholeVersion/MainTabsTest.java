/*
 * Tests each tab of the full version for user 1001, signed in through the local backend: sign-in
 * coins, coupons, the home language filter, the study lists, the notes menu, IM conversations and
 * the youth-mode layout. @Before starts the backend, resets the IM stub, signs in and builds the
 * main activity, keeping its MainFragment. open() taps a tab and returns that tab's page, and
 * coins() reads the user's cat_coin from the backend row. The screens fill from backend responses
 * after a click, so most checks wait with Backend.await.
 */
package com.jaltelin.qmore.module.mian.fragment.wholeVersion;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ListView;

import app.base.util.JsonUtils;
import app.base.util.user.UserManager;
import app.chat.member.LiveAppointmentAdapter;
import app.fragment.listeners.CrossBorderListFragment;
import app.home.group.LiveSnapFragment;
import app.ui.popupmenu.MenuPopup;

import app.fragment.listeners.SignDialog;
import android.os.Looper;

import com.google.gson.JsonObject;
import com.jaltelin.qmore.R;
import com.jaltelin.qmore.module.dynamic.activity.MineDynamicCollectListActivity;
import com.jaltelin.qmore.module.im.activity.ConversationActivity;
import com.jaltelin.qmore.module.me.activity.sign.SignDayListActivity;
import com.jaltelin.qmore.module.me.activity.order.ViewCouponCodeActivity;
import com.jaltelin.qmore.module.home.activity.LanguageActivity;
import com.jaltelin.qmore.module.study.activity.MechanismListActivity;
import com.pelvelin.base_lib.db.LanguageEntity;
import com.pelvelin.base_lib.model.LoginResultEntity;
import com.pelvelin.base_lib.model.personal.MasterMechanismModel;
import com.jaltelin.qmore.module.mian.activity.MainActivity;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import dynamic.note.NoteListFragment;
import com.tencent.imsdk.ImCloud;
import com.tencent.imsdk.TIMConversationType;
import com.tencent.imsdk.TIMMessage;
import com.tencent.imsdk.TIMTextElem;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;
import com.tencent.qcloud.tim.uikit.modules.conversation.ConversationListLayout;

import stubs.backend.BackendServer;
import testing.Backend;
import testing.Clicks;
import testing.SignedIn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The full version's tabs, each doing its job for a signed-in user. */
@RunWith(RobolectricTestRunner.class)
public class MainTabsTest {

    private BackendServer backend;
    private MainActivity main;
    private MainFragment tabs;

    @Before
    public void start() throws Exception {
        backend = Backend.start();
        ImCloud.reset();
        SignedIn.as("13800000001", "123456");
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        tabs = (MainFragment) main.getSupportFragmentManager().findFragmentById(main.flCagtiner.getId());
    }

    @After
    public void stop() {
        backend.stop();
    }

    /**
     * Generic so each test receives the page as its own type; the unchecked cast is erased, so a
     * wrong type fails with ClassCastException where the result is assigned.
     */
    private <T> T open(int tab) {
        Clicks.click(tabs.tabViews[tab]);
        shadowOf(Looper.getMainLooper()).idle();
        @SuppressWarnings("unchecked") T page = (T) tabs.pages[tab];
        return page;
    }

    /**
     * A row without cat_coin counts as zero, so a first sign-in can be measured from nothing.
     */
    private int coins() {
        JsonObject user = SignedIn.user(backend, 1001);
        return user.has("cat_coin") ? user.get("cat_coin").getAsInt() : 0;
    }

    @Test
    public void theDailySignInPaysItsCoinsOnce() throws Exception {
        PersonalFragmentFix2 me = open(MainFragment.TAB_ME);
        Clicks.click(me.getView().findViewById(R.id.fragment_personal_fix_dragFloatActionBtn_sign));
        Backend.await(() -> ShadowDialog.getLatestDialog() instanceof SignDialog);
        Dialog sign = ShadowDialog.getLatestDialog();
        // Read after the dialog shows and before receive is tapped, so the check below measures
        // only this sign-in's reward.
        int coins = coins();
        Clicks.click(sign.findViewById(R.id.dialog_login_sign_tv_receive));
        // A single signIn row shows the reward was recorded once.
        Backend.await(() -> SignedIn.rows(backend, "signIn").size() == 1);
        // Example: 40 coins before receiving must become 50 after.
        assertEquals(coins + 10, coins());
        assertTrue(!sign.isShowing());

        // Signed in today, the sign button opens the days screen with the coins the user now holds.
        Backend.await(() -> String.valueOf(coins()).equals(UserManager.getLoginResult().getUserInfoEntity().getCat_coin()));
        Clicks.click(me.getView().findViewById(R.id.fragment_personal_fix_dragFloatActionBtn_sign));
        Intent[] next = new Intent[1];
        // Other activities may be started first, so the wait keeps consuming intents until one
        // names SignDayListActivity.
        Backend.await(() -> (next[0] = shadowOf(main).getNextStartedActivity()) != null
                && next[0].getComponent() != null && next[0].getComponent().getClassName().equals(SignDayListActivity.class.getName()));
        SignDayListActivity days = Robolectric.buildActivity(SignDayListActivity.class, next[0]).setup().get();
        assertEquals(String.valueOf(coins()), days.tvCatCoins.getText().toString());
    }

    @Test
    public void theMeTabsCouponsOpenTheCouponScreen() throws Exception {
        PersonalFragmentFix2 me = open(MainFragment.TAB_ME);
        // The last asset item is the coupons entry.
        SignedIn.clickItem(me.rvAssetCenter, me.assetItems.size() - 1);
        assertEquals(ViewCouponCodeActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void theHomeTabListsTheOpenClassesOfTheLanguagePicked() throws Exception {
        HomeFragment home = (HomeFragment) tabs.pages[MainFragment.TAB_HOME];
        LiveSnapFragment snap = (LiveSnapFragment) home.getChildFragmentManager().getFragments().get(0);
        // The list holds seven classes before any language is picked.
        Backend.await(() -> snap.adapter != null && ((LiveAppointmentAdapter) snap.adapter).getData().size() == 7);

        Clicks.click(home.getView().findViewById(R.id.tablayout_titleBar_rl_language_select));
        // The language screen is started for a result, which receiveResult answers below.
        Intent pick = shadowOf(main).getNextStartedActivityForResult().intent;
        assertEquals(LanguageActivity.class.getName(), pick.getComponent().getClassName());
        // The picked language is passed as JSON under key_language.
        Intent picked = new Intent().putExtra("key_language", JsonUtils.toJson(new LanguageEntity("de", "German", "德语")));
        shadowOf(main).receiveResult(pick, Activity.RESULT_OK, picked);
        // Once German is picked, the list shrinks to one class and the choice is stored in
        // UserManager.
        Backend.await(() -> ((LiveAppointmentAdapter) snap.adapter).getData().size() == 1);
        assertEquals("de", UserManager.getLanguage().getCode());
    }

    @Test
    public void theStudyTabListsClassesTeachersAndMechanismsNearby() throws Exception {
        StudyFragment study = open(MainFragment.TAB_STUDY);
        // nearest to the location fix (Beijing) first: the tutor there, the mechanism in Shanghai
        Backend.await(() -> study.selectedOpenClassAdapter != null && study.recommendAssistantAdapter != null
                && study.nearbyMechanismAdapter != null && !TextUtils.isEmpty(UserManager.location)
                && study.privateEducationAdapter != null && !study.privateEducationAdapter.getData().isEmpty()
                && study.privateEducationAdapter.getData().get(0).getUser_id() == 1103
                && "Bund English Corner".equals(study.nearbyMechanismAdapter.getData().get(0).getMechanism_name()));
        // Classes and assistants only have to be present; their order is not checked.
        assertTrue(study.selectedOpenClassAdapter.getData().size() > 0 && study.recommendAssistantAdapter.getData().size() > 0);
        List<String> mechanisms = new ArrayList<>();
        for (MasterMechanismModel.MasterMechanismEntity mechanism : study.nearbyMechanismAdapter.getData()) {
            mechanisms.add(mechanism.getMechanism_name());
        }
        // The list itself is the failure message, so a failed check shows which names came back.
        assertTrue(mechanisms.toString(), mechanisms.contains("Harbour Language Training School"));
        Clicks.click(study.getView().findViewById(R.id.fragment_study_tv_mechanism));
        assertEquals(MechanismListActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void theEarthTabListsTheNotesAndItsMenuOpensTheCollected() throws Exception {
        EarthFragment earth = open(MainFragment.TAB_EARTH);
        // The notes list is the earth tab's first child fragment.
        NoteListFragment notes = (NoteListFragment) earth.getChildFragmentManager().getFragments().get(0);
        Backend.await(() -> notes.adapter != null && notes.adapter.getData().size() > 0);
        Clicks.click(earth.getView().findViewById(R.id.fragment_earth_fl_book));
        ListView menu = MenuPopup.popupWindow.getContentView().findViewById(R.id.menu_list);
        // Position 1 is the menu's second row, which opens the collected list, as the activity
        // asserted below confirms.
        menu.performItemClick(menu.getChildAt(1), 1, 1);
        assertEquals(MineDynamicCollectListActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void theImTabListsAConversationAndOpensItsChat() throws Exception {
        // A message from 1002 to 1001 is placed in the IM stub before the tab opens.
        TIMTextElem text = new TIMTextElem();
        text.setText("Hello");
        TIMMessage message = new TIMMessage();
        message.addElement(text);
        ImCloud.send("1002", TIMConversationType.C2C, "1001", message);
        IMFragment im = open(MainFragment.TAB_IM);
        ConversationListLayout list = im.mConversationLayout.getConversationList();
        // Another test's late message may have reached the user too: the row is found by its peer.
        int[] row = {-1};
        // Each poll scans the whole list, and if the peer appears more than once the last match is
        // kept.
        Backend.await(() -> {
            for (int i = 0; i < list.getDataSource().size(); i++) {
                if ("1002".equals(list.getDataSource().get(i).getId())) {
                    row[0] = i;
                }
            }
            return row[0] >= 0;
        });
        Clicks.click(list.getRow(row[0]));
        // The chat is started for a result, and its intent carries the peer as a ChatInfo.
        Intent chat = shadowOf(main).getNextStartedActivityForResult().intent;
        assertEquals(ConversationActivity.class.getName(), chat.getComponent().getClassName());
        assertEquals("1002", ((ChatInfo) chat.getSerializableExtra("chatInfo")).getId());

        // Back from the chat, which sets no result, the list shows the message that came meanwhile.
        assertEquals(0, chat.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK); // else the result is cancelled at once
        TIMTextElem bye = new TIMTextElem();
        bye.setText("Bye");
        TIMMessage later = new TIMMessage();
        later.addElement(bye);
        ImCloud.send("1002", TIMConversationType.C2C, "1001", later);
        // A cancelled result with no data stands for backing out of the chat, and the list must
        // refresh on it to show Bye.
        shadowOf(main).receiveResult(chat, Activity.RESULT_CANCELED, null);
        assertEquals("Bye", list.getDataSource().stream().filter(c -> "1002".equals(c.getId())).findFirst().get().getLastMessage());
    }

    @Test
    public void inYouthModeTheHomeIsTheOpenClassGridAndOnlyMeBesides() throws Exception {
        // The youth flag is stored before a second main activity is built, so the new activity
        // reads it.
        LoginResultEntity login = UserManager.getLoginResult();
        login.getUserInfoEntity().setIs_teenagers(true);
        UserManager.saveLogin(login);
        MainActivity youth = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        MainFragment youthTabs = (MainFragment) youth.getSupportFragmentManager().findFragmentById(youth.flCagtiner.getId());
        assertEquals(View.GONE, youthTabs.tabViews[MainFragment.TAB_STUDY].getVisibility());
        assertEquals(View.VISIBLE, youthTabs.tabViews[MainFragment.TAB_ME].getVisibility());
        // In youth mode the home page is TeenagersHomeFragment2, and its content is a
        // CrossBorderListFragment that must fill from the backend.
        CrossBorderListFragment grid = ((TeenagersHomeFragment2) youthTabs.pages[MainFragment.TAB_HOME]).contentFragment;
        Backend.await(() -> grid.adapter != null && grid.adapter.getItemCount() > 0);
    }
}
