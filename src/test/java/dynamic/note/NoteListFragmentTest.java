/*
 * Exercises the notes feed in its two hosts, the signed-in user's own notes (MineDynamicActivity)
 * and everyone's (DynamicActivity), plus the note messages list and the note detail, against a
 * BackendServer. Each test signs in a seed user with login. feed then waits for the first
 * fragment's adapter to hold the expected number of notes and lays out its list, so row can reach
 * a note's view. In the seed as the tests use it, 1002 (Ana) owns note 9001, 1001 (Lin) owns 9002,
 * and the shared feed lists 9002 first.
 */
package dynamic.note;

import testing.Clicks;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.google.gson.JsonParser;
import com.jaltelin.qmore.R;
import com.jaltelin.qmore.module.dynamic.activity.DynamicDetailActivity;
import com.jaltelin.qmore.module.dynamic.activity.MineDynamicCollectListActivity;
import com.jaltelin.qmore.module.dynamic.activity.NoteMessageListActivity;
import com.jaltelin.qmore.module.me.activity.Dynamic.DynamicActivity;
import com.jaltelin.qmore.module.me.activity.Dynamic.MineDynamicActivity;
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

import java.io.File;
import java.io.FileOutputStream;

import app.base.util.JsonUtils;
import app.base.util.user.UserManager;
import stubs.backend.BackendServer;
import testing.Backend;
import testing.SignedIn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/** The notes feed (all notes, or the user's own), its new-messages strip and what a row offers. */
@RunWith(RobolectricTestRunner.class)
public class NoteListFragmentTest {

    private BackendServer backend;

    @Before
    public void start() throws Exception {
        // Resets the SignedIn helper and starts a fresh backend for each test.
        SignedIn.reset();
        backend = Backend.start();
    }

    @After
    public void stop() {
        // Drains the main looper first, so work a test left queued runs while the backend is still
        // up.
        shadowOf(Looper.getMainLooper()).idle();
        backend.stop();
    }

    /** Signs in a user of the seed, as the login screen leaves it. */
    public static void login(int id, String nick) {
        // Fills the saved login directly through the entity's fields; the token takes the form
        // token- plus the id, e.g. token-1002.
        LoginResultEntity login = new LoginResultEntity();
        login.userToken = "token-" + id;
        login.userInfoEntity = new UserInfoEntity();
        login.userInfoEntity.user_id = id;
        login.userInfoEntity.nick_name = nick;
        UserManager.saveLoginResult(login);
    }

    private static NoteListFragment feed(androidx.fragment.app.FragmentActivity activity, int notes) throws Exception {
        // Takes the first fragment the activity has added and waits until its adapter holds the
        // given number of notes. It then measures and lays out the list at 1080 by 1920 so view
        // holders are bound; without that layout, findViewHolderForAdapterPosition finds no holder
        // and row fails.
        NoteListFragment fragment = (NoteListFragment) activity.getSupportFragmentManager().getFragments().get(0);
        Backend.await(() -> fragment.adapter != null && fragment.adapter.getData().size() == notes);
        fragment.recyclerView.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        fragment.recyclerView.layout(0, 0, 1080, 1920);
        return fragment;
    }

    /** Row 0 is the header; the notes follow. */
    private static View row(NoteListFragment fragment, int note) {
        // E.g. note 1 sits at adapter position 2.
        return fragment.recyclerView.findViewHolderForAdapterPosition(note + 1).itemView;
    }

    @Test
    public void ownNotesUnderTheProfileWithTheNewMessagesStrip() throws Exception {
        login(1002, "Ana");
        NoteListFragment fragment = feed(Robolectric.buildActivity(MineDynamicActivity.class).setup().get(), 1);
        // The profile and the strip are awaited on top of the notes. Ana's feed then shows her
        // note, her nick and a count of 2 new messages.
        Backend.await(() -> fragment.userInfo != null && fragment.newMsgsLayout.getVisibility() == View.VISIBLE);
        assertEquals("Morning by the lake", fragment.adapter.getData().get(0).getContent());
        assertEquals("Ana", fragment.userNick.getText().toString());
        assertEquals("2 new messages", fragment.newMsgsContent.getText().toString());
    }

    @Test
    public void aLikeFromTheRowCountsAndASecondTakesItBack() throws Exception {
        login(1002, "Ana");
        NoteListFragment fragment = feed(Robolectric.buildActivity(MineDynamicActivity.class).setup().get(), 1);
        TextView likes = row(fragment, 0).findViewById(R.id.item_dynamic_tv_note_user_dianzan_count);
        // The like count starts at 1: the first click raises it to 2 with the like toast. After
        // SignedIn.reset a second click lowers it back to 1, which is also the stored like_count
        // of note 9001.
        Clicks.click(likes);
        Backend.await(() -> "2".equals(likes.getText().toString()));
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.Give_a_like), ShadowToast.getTextOfLatestToast());
        SignedIn.reset();
        Clicks.click(likes);
        Backend.await(() -> "1".equals(likes.getText().toString()));
        assertEquals(1, backend.tables.find("noteUser", 9001).get("like_count").getAsInt());
    }

    @Test
    public void aNoteLikedBySevenShowsSixLikersWithoutATrailingComma() throws Exception {
        // Six more likes of note 9001, by users 8001 to 8006, are added under the tables' monitor;
        // with the like already counted, that makes seven likers.
        synchronized (backend.tables) {
            for (int user = 8001; user <= 8006; user++) {
                backend.tables.insert("history", JsonParser.parseString("{\"history_id\":9001,\"history_type\":\"note\","
                        + "\"operation_type\":\"like\",\"user_id\":" + user + "}").getAsJsonObject());
            }
        }
        login(1002, "Ana");
        NoteListFragment fragment = feed(Robolectric.buildActivity(MineDynamicActivity.class).setup().get(), 1);
        // The row lists six likers, most recently inserted first, joined by commas with none at
        // the end; the earlier seventh like is not shown.
        assertEquals("8006,8005,8004,8003,8002,8001",
                ((TextView) row(fragment, 0).findViewById(R.id.item_dynamic_tv_like_list)).getText().toString());
    }

    @Test
    public void theAuthorDeletesANoteAfterConfirming() throws Exception {
        login(1001, "Lin");
        NoteListFragment fragment = feed(Robolectric.buildActivity(MineDynamicActivity.class).setup().get(), 1);
        // On Lin's own note the more button asks for confirmation in a dialog; confirming empties
        // the feed and removes note 9002 from the backend.
        Clicks.click(row(fragment, 0).findViewById(R.id.item_dynamic_ll_note_user_more_detail));
        Clicks.click(ShadowDialog.getLatestDialog().findViewById(R.id.dialog_confirm_tv_ok));
        Backend.await(() -> fragment.adapter.getData().isEmpty());
        assertNull(backend.tables.find("noteUser", 9002));
    }

    @Test
    public void aCoverPicturePickedStaysOnTheProfile() throws Exception {
        login(1001, "Lin");
        // Camera and storage permissions are granted so the picture picker can be started.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        MineDynamicActivity activity = Robolectric.buildActivity(MineDynamicActivity.class).setup().get();
        NoteListFragment fragment = feed(activity, 1);
        Clicks.click(fragment.backgroundPic);
        // The choice sheet is reached through the static JsonUtils.selectDialog. Picking starts an
        // activity for result, whose intent is captured so it can be answered.
        Clicks.click(JsonUtils.selectDialog.findViewById(R.id.select_pick));
        Intent picker = shadowOf(activity).getNextStartedActivityForResult().intent;
        // A three-byte file written to the cache is returned as the picker's result URI.
        File picture = new File(activity.getCacheDir(), "cover.png");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            out.write(new byte[]{1, 2, 3});
        }
        shadowOf(activity).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
        // Waits until user 1001's backend record has a background_pic, then opens a new profile
        // screen to see the stored value come back.
        Backend.await(() -> SignedIn.user(backend, 1001).has("background_pic"));
        String cover = SignedIn.user(backend, 1001).get("background_pic").getAsString();
        NoteListFragment again = feed(Robolectric.buildActivity(MineDynamicActivity.class).setup().get(), 1);
        Backend.await(() -> again.userInfo != null);
        assertEquals(cover, again.userInfo.getBackground_pic());
    }

    @Test
    public void anotherUsersNoteIsCollectedIntoTheCollectedList() throws Exception {
        login(1001, "Lin");
        NoteListFragment fragment = feed(Robolectric.buildActivity(DynamicActivity.class).setup().get(), 2);
        // In the shared feed Lin's note 9002 is first, so row 1 is note 9001 by another user. Its
        // more button opens a popup menu instead of the delete dialog.
        assertEquals(9002, fragment.adapter.getData().get(0).getId());
        Clicks.click(row(fragment, 1).findViewById(R.id.item_dynamic_ll_note_user_more_detail));
        PopupWindow menu = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        Clicks.click(menu.getContentView().findViewById(R.id.item_dynamic_ll_collect));
        // The collect counts as done once two history rows are reported, and the collected list
        // then holds exactly that one note.
        Backend.await(() -> SignedIn.rows(backend, "history").size() == 2);
        MineDynamicCollectListActivity collected = Robolectric.buildActivity(MineDynamicCollectListActivity.class).setup().get();
        UserNoteListFragment list = (UserNoteListFragment) collected.getSupportFragmentManager().getFragments().get(0);
        Backend.await(() -> list.adapter != null && list.adapter.getItemCount() == 1);
    }

    /** Opens the detail of the feed's second note and its more menu. */
    private static PopupWindow detailMenu(DynamicActivity activity, NoteListFragment fragment) throws Exception {
        Clicks.click(row(fragment, 1));
        // The detail screen is built from the intent the row click started. Once its note has
        // loaded, its more menu is opened by calling showMoreMenu with the more icon.
        DynamicDetailActivity detail = Robolectric.buildActivity(DynamicDetailActivity.class,
                shadowOf(activity).getNextStartedActivity()).setup().get();
        Backend.await(() -> detail.noteUser != null);
        detail.showMoreMenu(detail.findViewById(R.id.dynamic_detail_iv_more));
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }

    @Test
    public void anAuthorShieldedFromTheNotesDetailLeavesTheFeedBehind() throws Exception {
        login(1001, "Lin");
        DynamicActivity activity = Robolectric.buildActivity(DynamicActivity.class).setup().get();
        NoteListFragment fragment = feed(activity, 2);
        // Shielding the author of note 9001 from the detail removes that note from the feed,
        // leaving only 9002.
        Clicks.click(detailMenu(activity, fragment).getContentView().findViewById(R.id.item_dynamic_ll_shield));
        Backend.await(() -> fragment.adapter.getData().size() == 1);
        assertEquals(9002, fragment.adapter.getData().get(0).getId());
    }

    @Test
    public void aNoteCollectedFromItsDetailStaysInTheFeed() throws Exception {
        login(1001, "Lin");
        DynamicActivity activity = Robolectric.buildActivity(DynamicActivity.class).setup().get();
        NoteListFragment fragment = feed(activity, 2);
        // The toast count taken before the click lets the test wait for the collect's toast as the
        // sign it finished; the feed still holds both notes afterwards.
        int toasts = ShadowToast.shownToastCount();
        Clicks.click(detailMenu(activity, fragment).getContentView().findViewById(R.id.item_dynamic_ll_collect));
        Backend.await(() -> ShadowToast.shownToastCount() > toasts);
        assertEquals(2, SignedIn.rows(backend, "history").size());
        assertEquals(2, fragment.adapter.getData().size());
    }

    @Test
    public void theMessagesListOpensTheNoteAndMarksTheNewsRead() throws Exception {
        login(1002, "Ana");
        NoteMessageListActivity activity = Robolectric.buildActivity(NoteMessageListActivity.class).setup().get();
        // Ana has two note messages. Opening the first starts the note detail, and a fresh
        // own-notes screen then hides the new-messages strip.
        Backend.await(() -> activity.rvMessgaeList.getAdapter() != null);
        assertEquals(2, activity.rvMessgaeList.getAdapter().getItemCount());
        SignedIn.clickItem(activity.rvMessgaeList, 0);
        assertEquals(DynamicDetailActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        NoteListFragment fragment = feed(Robolectric.buildActivity(MineDynamicActivity.class).setup().get(), 1);
        Backend.await(() -> fragment.userInfo != null);
        assertEquals(View.GONE, fragment.newMsgsLayout.getVisibility());
    }

    /** Opens a row's gift sheet with the sender's cat coins shown, and sends the first gift. */
    private static void sendGift(TextView gifts, int coins) throws Exception {
        // Opens the sheet and advances the main looper one second before reading the latest popup.
        // It then waits for the shown balance to equal the expected coins; contentEquals compares
        // against the CharSequence from getText.
        Clicks.click(gifts);
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        View sheet = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        TextView balance = sheet.findViewById(R.id.dialog_pop_lift_tv_maoBiCount);
        Backend.await(() -> String.valueOf(coins).contentEquals(balance.getText()));
        // a number past the int range typed is no count: one gift is sent, as before it
        ((android.widget.EditText) sheet.findViewById(R.id.dialog_pop_lift_et_num)).setText("99999999999");
        Clicks.click(sheet.findViewById(R.id.dialog_pop_lift_tv_send));
    }

    /** The gift sheet of a row: refused while the sender has no cat coins, then paid and counted. */
    @Test
    public void aGiftToAnotherUsersNoteIsPaidInCatCoins() throws Exception {
        login(1001, "Lin");
        NoteListFragment fragment = feed(Robolectric.buildActivity(DynamicActivity.class).setup().get(), 2);
        TextView gifts = row(fragment, 1).findViewById(R.id.item_dynamic_tv_note_user_lift_count);
        // Waits for the adapter's gift list before any sheet is opened.
        Backend.await(() -> fragment.adapter.giftBeans != null);
        String before = gifts.getText().toString();
        // With 0 cat coins set on Lin's record, sending is refused with a toast and the gift count
        // on the row does not change.
        backend.tables.find("user", 1001).addProperty("cat_coin", "0");
        int toasts = ShadowToast.shownToastCount();
        sendGift(gifts, 0);
        Backend.await(() -> ShadowToast.shownToastCount() > toasts);
        assertEquals(before, gifts.getText().toString());

        // With 5 coins the first gift goes through: the count rises by one and the balance falls
        // to 3, so that gift costs 2 coins.
        backend.tables.find("user", 1001).addProperty("cat_coin", "5");
        sendGift(gifts, 5);
        Backend.await(() -> !before.equals(gifts.getText().toString()));
        assertEquals(Integer.parseInt(before) + 1, Integer.parseInt(gifts.getText().toString()));
        assertEquals("3", backend.tables.find("user", 1001).get("cat_coin").getAsString());
    }

    @Test
    public void aNoteSharedOnAPlatformCountsItsShare() throws Exception {
        login(1001, "Lin");
        NoteListFragment fragment = feed(Robolectric.buildActivity(DynamicActivity.class).setup().get(), 2);
        TextView shares = row(fragment, 1).findViewById(R.id.item_dynamic_tv_note_user_share_count);
        String before = shares.getText().toString();
        Clicks.click(shares);
        // The share icon opens a popup menu, and its first item is chosen by calling the menu's
        // click listener. The share is then counted both on the row and in note 9001's
        // share_count.
        android.widget.PopupMenu menu = org.robolectric.shadows.ShadowPopupMenu.getLatestPopupMenu();
        shadowOf(menu).getOnMenuItemClickListener().onMenuItemClick(menu.getMenu().getItem(0));
        Backend.await(() -> !before.equals(shares.getText().toString()));
        assertEquals(Integer.parseInt(before) + 1, Integer.parseInt(shares.getText().toString()));
        assertEquals(Integer.parseInt(before) + 1, backend.tables.find("noteUser", 9001).get("share_count").getAsInt());
    }
}
