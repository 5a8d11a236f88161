/*
 * Shows one note and everything hung on it. initData reads the note id, builds the four tabs in
 * the order TAB_GIFT to TAB_LIKE, and starts three requests: the note, the gift catalogue and
 * whether the user likes the note. Until noteUser is stored, taps and tab loads are ignored. The
 * gift and like tabs list names taken from the note itself, while the share and comment tabs each
 * fetch their own list. The static methods under "what the helpers reach" read and change this
 * screen's state for objects that hold the activity. Event-bus messages either reload the note or
 * refresh counts and the tab that is showing.
 */
package com.jaltelin.qmore.module.dynamic.activity;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.google.android.material.tabs.TabLayout;
import com.jaltelin.qmore.R;
import com.jaltelin.qmore.module.home.activity.LanguageActivity;
import com.jaltelin.qmore.module.im.activity.FriendInformationActivity;
import com.pelvelin.base_lib.db.LanguageEntity;
import com.pelvelin.base_lib.model.GiftBean;
import com.pelvelin.base_lib.model.LoginResultEntity;
import com.pelvelin.base_lib.model.dynamic.NoteCommentDetailListModel;
import com.pelvelin.base_lib.model.dynamic.NoteUserEntity;
import com.pelvelin.base_lib.model.dynamic.NoteUserModel;
import com.pelvelin.base_lib.model.dynamic.ShareHistoryListModel;
import com.pelvelin.base_lib.model.event.DynamicDetailCommentCountEvent;
import com.pelvelin.base_lib.model.event.DynamicDetailLikeCountEvent;
import com.pelvelin.base_lib.model.event.RefreshDynamicDetailGiftListEvent;
import com.pelvelin.base_lib.model.event.RefreshDynamicDetailLikeListEvent;
import com.pelvelin.base_lib.model.event.RefreshDynamicDetailShareListEvent;
import com.pelvelin.base_lib.model.personal.LikeInfoModel;
import com.pelvelin.base_lib.model.personal.RefreshDynamicDetailCommentListEvent;
import com.pelvelin.base_lib.ui.activity.BaseTitleActivity;
import com.pelvelin.base_lib.ui.widget.CircleImageView;
import com.pelvelin.base_lib.ui.widget.recyclerview.RecyclerViewFixed;
import com.pelvelin.base_lib.ui.widget.title.CustomerTitle;
import com.tencent.qcloud.tim.uikit.modules.message.OrderMessageDialogUtils;

import org.greenrobot.eventbus.Subscribe;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import app.api.HttpCallback;
import app.base.util.DateUtils;
import app.base.util.JsonUtils;
import app.base.util.TranslateHelper;
import app.base.util.image.ImageLoader;
import app.base.util.user.UserManager;
import app.common.CommonUtils;
import app.dynamic.note.NoteCommentAdapter2;
import app.dynamic.note.NoteImageAdapter;
import app.net.ApiClient;
import app.ui.animation.dialog.DialogHelper;
import butterknife.InjectView;
import dynamic.detail.callbacks.CollectMenuAction;
import dynamic.detail.callbacks.CommentDialogListener;
import dynamic.detail.callbacks.DeleteNoteConfirmListener;
import dynamic.detail.callbacks.GiftListCallback;
import dynamic.detail.callbacks.GiftSendListener;
import dynamic.detail.callbacks.LikeClickAction;
import dynamic.detail.callbacks.MotherTongueUpdateCallback;
import dynamic.detail.callbacks.NoteUserLoadCallback;
import dynamic.detail.callbacks.SharePlatformListener;
import dynamic.detail.callbacks.ShieldUserMenuAction;
import dynamic.detail.callbacks.TranslationCallback;
import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * A note in full: its author, text (and its translation), pictures or video, the gift, share,
 * comment and like buttons with their counts, and under tabs the gifts, shares, comments and
 * likes it got. The note is the one whose id comes under "KEY_NOTEUSER_INFO". The author of the
 * note may delete it from the menu; anyone else collects it or shields its author.
 */
public class DynamicDetailActivity extends BaseTitleActivity {

    /**
     * The extra is read as an Integer; a missing one leaves noteId at 0.
     */
    public static final String KEY_NOTEUSER_INFO = "KEY_NOTEUSER_INFO";
    public static final int REQUEST_LANGUAGE = 100;
    /**
     * The four TAB_ values are the positions the tabs get from the order of addTab in initData.
     * The tab listener stores the tapped position straight into selectedTab, so these numbers and
     * that order must change together.
     */
    public static final int TAB_GIFT = 0;
    public static final int TAB_SHARE = 1;
    public static final int TAB_COMMENT = 2;
    public static final int TAB_LIKE = 3;

    /**
     * The feed row the note stands in, reported in the DeleteNoteUserEvent when the note goes
     * (deleted, or its author shielded); -1 when the screen was opened from elsewhere.
     */
    public static int deleteUserId = -1;

    /**
     * Each view field is filled by the view injector and set back to null by its reset, so none
     * can be used before injection or after reset.
     */
    @InjectView(R.id.dynamic_detail_iv_head)
    public CircleImageView ivHead;
    @InjectView(R.id.dynamic_detail_tv_nick)
    public TextView tvNick;
    @InjectView(R.id.dynamic_detail_iv_sex)
    public ImageView ivSex;
    @InjectView(R.id.dynamic_detail_iv_flag)
    public CircleImageView ivFlag;
    @InjectView(R.id.dynamic_detail_tv_time)
    public TextView tvTime;
    @InjectView(R.id.dynamic_detail_tv_type)
    public TextView tvType;
    @InjectView(R.id.dynamic_detail_tv_content)
    public TextView tvContent;
    @InjectView(R.id.dynamic_detail_iv_trans)
    public ImageView ivTrans;
    @InjectView(R.id.dynamic_detail_tv_trans_content)
    public TextView tvTransContent;
    @InjectView(R.id.dynamic_detail_rv_imgs)
    public RecyclerViewFixed rvImgs;
    @InjectView(R.id.dynamic_detail_ll_gift)
    public LinearLayout llGift;
    @InjectView(R.id.dynamic_detail_tv_gift_count)
    public TextView tvGiftCount;
    @InjectView(R.id.dynamic_detail_ll_share)
    public LinearLayout llShare;
    @InjectView(R.id.dynamic_detail_tv_share_count)
    public TextView tvShareCount;
    @InjectView(R.id.dynamic_detail_ll_comment)
    public LinearLayout llComment;
    @InjectView(R.id.dynamic_detail_tv_comment_count)
    public TextView tvCommentCount;
    @InjectView(R.id.dynamic_detail_ll_like)
    public LinearLayout llLike;
    @InjectView(R.id.dynamic_detail_iv_like)
    public ImageView ivLike;
    @InjectView(R.id.dynamic_detail_tv_like_count)
    public TextView tvLikeCount;
    @InjectView(R.id.dynamic_detail_iv_more)
    public ImageView ivMore;
    @InjectView(R.id.dynamic_detail_tabs)
    public TabLayout tabLayout;
    @InjectView(R.id.dynamic_detail_rv_list)
    public RecyclerViewFixed rvList;

    public int noteId;
    /**
     * Null until the note's answer is stored, and onViewClicked and loadTab return early while it
     * is null. refreshNoteViews, refreshUserViews, showMoreMenu, translate and onShareListChanged
     * read it without a check, so they require it to be set.
     */
    public NoteUserEntity noteUser;
    public LoginResultEntity loginResult;
    /**
     * The gift catalogue handed to the gift dialog; it is set only through setGiftList.
     */
    public List<GiftBean> giftList;
    public Tabs tabs;
    /**
     * Whether the heart is red. setLiked and setUnliked change the count only when this flips,
     * while LikeStateCallback sets it without touching the count.
     */
    public boolean liked;
    /**
     * TAB_GIFT matches the tab TabLayout selects by itself when the first tab is added. The tab
     * listener is added after the tabs, so it gets no event for that first selection.
     */
    public int selectedTab = TAB_GIFT;
    /**
     * Made on the first visit to the comment tab and reused after that. CommentListCallback relies
     * on it being set before the request it answers goes out.
     */
    public NoteCommentAdapter2 commentAdapter;
    /**
     * One adapter serves the gift, share and like tabs. showNames puts it back after the comment
     * tab has replaced it.
     */
    public NameAdapter nameAdapter;

    @Override
    public int getChildLayoutId() {
        return R.layout.activity_dynamic_detail;
    }

    @Override
    public boolean useEventBus() {
        return true;
    }

    @Override
    public void initTitle(CustomerTitle customerTitle) {
        CommonUtils.setTitle(this, R.string.dynamic_detail, customerTitle);
    }

    @Override
    public void initData() {
        loginResult = UserManager.getLoginResult();
        Integer id = getIntentData(KEY_NOTEUSER_INFO, Integer.class);
        noteId = id == null ? 0 : id;
        // The tabs must exist before the note can arrive, since refreshNoteViews sets their
        // titles. Each title starts at a count of "0".
        tabs = new Tabs(tabLayout);
        tabs.addTab(getString(R.string.tab_gift_count, "0"));
        tabs.addTab(getString(R.string.tab_share_count, "0"));
        tabs.addTab(getString(R.string.tab_comment_count, "0"));
        tabs.addTab(getString(R.string.tab_like_count, "0"));
        // The listener is added after the tabs, so building them fires nothing here.
        tabLayout.addOnTabSelectedListener(new TabSelectListener(this));
        rvList.setColumns(1);
        nameAdapter = new NameAdapter(this);
        rvList.setAdapter(nameAdapter);
        // The three requests go out together and may answer in any order. showLike falls back to a
        // count of 0 while no note is stored.
        loadNote();
        ApiClient.queryGiftList(loginResult.getUserToken(), new GiftListCallback(this, null));
        // Asks for the user's "like" relation to this note. LikeStateCallback turns any returned
        // row into liked.
        ApiClient.queryRelation(loginResult.getUserToken(), loginResult.getUserInfoEntity().getUser_id(), noteId,
                "like", "note", 1, new LikeStateCallback(this));
    }

    /** Asks for the note again; the answer refreshes the note and its author. */
    public void loadNote() {
        // Called at start and again whenever the gift or like list changes, so those counts and
        // lists come from a fresh copy of the note.
        JsonUtils.subscribe(ApiClient.getService().queryNoteUserById(loginResult.getUserToken(), noteId),
                new NoteUserLoadCallback(this, this));
    }

    public void onViewClicked(View view) {
        // Every action below reads the note, so taps before it arrives are dropped.
        if (noteUser == null) {
            return;
        }
        switch (view.getId()) {
            case R.id.dynamic_detail_iv_head:
                // Opens the profile of the note's author, whose id sits in the note's map.
                FriendInformationActivity.start(this, noteUser.getMap().getUserinfo().getUser_id());
                break;
            case R.id.dynamic_detail_iv_trans:
                translate();
                break;
            case R.id.dynamic_detail_ll_gift:
                OrderMessageDialogUtils.getInstance().popSendGiftForDynamicDialog(this, giftList, new GiftSendListener(this));
                break;
            case R.id.dynamic_detail_ll_share:
                // The share carries the note's content, a picture that getSharePicture picks from
                // the note's picture list, and the note's url.
                ApiClient.share(this, getString(R.string.From_qmore_note), noteUser.getContent(),
                        ApiClient.getSharePicture(noteUser.getPicts()), noteUser.getUrl(), view, new SharePlatformListener(this));
                break;
            case R.id.dynamic_detail_ll_comment:
                JsonUtils.showInputDialog(this, getString(R.string.Say_what_you_think), CommonUtils.getRootView(this),
                        new CommentDialogListener(this));
                break;
            case R.id.dynamic_detail_ll_like:
                JsonUtils.scaleAnimate(view, 1f, 0.5f, 100, 0, new LikeClickAction(this));
                break;
            case R.id.dynamic_detail_iv_more:
                showMoreMenu(view);
                break;
            default:
                break;
        }
    }

    /** The author deletes the note (after a confirmation); anyone else collects it or shields its author. */
    public void showMoreMenu(View anchor) {
        // Authorship is decided by user id. The owner gets only the delete confirmation, and
        // everyone else gets the collect and shield popup.
        if (noteUser.getUser_id() == loginResult.getUserInfoEntity().getUser_id()) {
            DialogHelper.showConfirmDialog(this, "", getString(R.string.delete_tip), getString(R.string.cancel),
                    getString(R.string.sure), new DeleteNoteConfirmListener(this));
            return;
        }
        View contentView = View.inflate(this, R.layout.include_layout_collect_shield, null);
        // -2 by -2 is WRAP_CONTENT in both directions, and true makes the popup focusable.
        PopupWindow popupWindow = new PopupWindow(contentView, -2, -2, true);
        contentView.findViewById(R.id.item_dynamic_ll_collect).setOnClickListener(new CollectMenuAction(this, popupWindow));
        contentView.findViewById(R.id.item_dynamic_ll_shield).setOnClickListener(new ShieldUserMenuAction(this, popupWindow));
        popupWindow.showAsDropDown(anchor);
    }

    /**
     * Shows or hides the text in the user's mother tongue; a user who has none picks it first
     * (the language screen), and it is saved to the profile.
     */
    public void translate() {
        // A second tap on the translate button only hides the shown translation; nothing is
        // requested.
        if (tvTransContent.getVisibility() == View.VISIBLE) {
            tvTransContent.setVisibility(View.GONE);
            return;
        }
        String motherTongue = UserManager.getLoginResult().getUserInfoEntity().getMother_tongue();
        // With no mother tongue set, the language screen opens in single-choice mode, and the
        // translation waits for onActivityResult.
        if (TextUtils.isEmpty(motherTongue)) {
            LanguageActivity.isMultiSelect = false;
            startActivityForResult(new Intent(this, LanguageActivity.class), REQUEST_LANGUAGE);
            return;
        }
        // The note's content is sent with the mother tongue code as the target language.
        TranslateHelper.translate(noteUser.getContent(), motherTongue, new TranslationCallback(this));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK answer to the language request that carries data goes further. A cancelled
        // pick leaves the profile and the translation as they were.
        if (requestCode != REQUEST_LANGUAGE || resultCode != Activity.RESULT_OK || data == null) {
            return;
        }
        // The picked language comes back as JSON under "key_language". If it cannot be read,
        // nothing is saved.
        LanguageEntity language = JsonUtils.fromJson(data.getStringExtra("key_language"), LanguageEntity.class);
        if (language == null) {
            return;
        }
        JSONObject json = new JSONObject();
        try {
            // The user id is sent as a string, next to the language code.
            json.put("user_id", String.valueOf(loginResult.getUserInfoEntity().getUser_id()));
            json.put("mother_tongue", language.getCode());
        } catch (JSONException e) {
            // If building the JSON fails, both the profile update and the translation are skipped.
            return;
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json.toString());
        // The profile is updated with the new mother tongue. The translation below starts at once
        // with the same code, without waiting for the update's answer.
        JsonUtils.subscribe(ApiClient.getService().updateUserInfo(body), new MotherTongueUpdateCallback(this, this, language));
        // If the note has not arrived yet, only the profile is updated.
        if (noteUser != null) {
            TranslateHelper.translate(noteUser.getContent(), language.getCode(), new TranslationCallback(this));
        }
    }

    // ---------------------------------------------------------------- what the helpers reach

    public static NoteUserEntity getNoteUser(DynamicDetailActivity activity) {
        return activity.noteUser;
    }

    /**
     * Only stores the note; the views change when refreshNoteViews and refreshUserViews run.
     */
    public static void setNoteUser(DynamicDetailActivity activity, NoteUserEntity noteUser) {
        activity.noteUser = noteUser;
    }

    public static LoginResultEntity getLoginResult(DynamicDetailActivity activity) {
        return activity.loginResult;
    }

    /**
     * This is a raw List, so whatever the caller passes is stored as the gift list.
     */
    public static void setGiftList(DynamicDetailActivity activity, List giftList) {
        activity.giftList = giftList;
    }

    public static Tabs getTabs(DynamicDetailActivity activity) {
        return activity.tabs;
    }

    public static int getGiftCount(DynamicDetailActivity activity) {
        NoteUserEntity note = activity.noteUser;
        // Returns 0 while no note or no map is stored, so the gift count can be read before the
        // note arrives.
        return note == null || note.getMap() == null ? 0 : note.getMap().getGiftCount();
    }

    /** A gift was sent: one more on the button, and the note is read again for the gift list. */
    public static void refreshGiftTab(DynamicDetailActivity activity) {
        // Adds one to the count in the stored map and shows it on the button, so 4 becomes 5.
        // Without a note or map nothing changes. The gift tab title keeps its count until
        // refreshNoteViews runs.
        NoteUserEntity note = activity.noteUser;
        if (note != null && note.getMap() != null) {
            note.getMap().setGiftCount(note.getMap().getGiftCount() + 1);
            activity.tvGiftCount.setText(String.valueOf(note.getMap().getGiftCount()));
        }
    }

    /** The note is liked now: the red heart, and the count goes up unless the heart was already red. */
    public static void setLiked(DynamicDetailActivity activity) {
        // The count rises only on a change from not liked. With 7 likes, the first call shows 8
        // and a second call still shows 8.
        if (!activity.liked && activity.noteUser != null) {
            activity.noteUser.setLike_count(activity.noteUser.getLike_count() + 1);
        }
        activity.liked = true;
        activity.showLike();
    }

    public static void setUnliked(DynamicDetailActivity activity) {
        if (activity.liked && activity.noteUser != null) {
            // Falls by one only when the heart was red, and never goes below 0.
            activity.noteUser.setLike_count(Math.max(0, activity.noteUser.getLike_count() - 1));
        }
        activity.liked = false;
        activity.showLike();
    }

    public static int getLikeCount(DynamicDetailActivity activity) {
        return activity.noteUser == null ? 0 : activity.noteUser.getLike_count();
    }

    public void showLike() {
        // The heart image follows liked. The number follows the stored note, and is 0 while none
        // is stored.
        ivLike.setImageResource(liked ? R.mipmap.love_is_friend : R.mipmap.gray_love);
        tvLikeCount.setText(String.valueOf(getLikeCount(this)));
    }

    /** The note's text, time, category, pictures and counts, and the titles of the tabs. */
    public static void refreshNoteViews(DynamicDetailActivity activity) {
        // Needs a stored note, since every value below is read from it.
        NoteUserEntity note = activity.noteUser;
        activity.tvContent.setText(note.getContent());
        // create_time is parsed with the pattern "yyyy-MM-dd HH:mm:ss" and then formatted for
        // display by DateUtils.
        activity.tvTime.setText(DateUtils.formatTime(DateUtils.parse(note.getCreate_time(), "yyyy-MM-dd HH:mm:ss")));
        // An empty category hides the label, but the text with its "#" is set either way.
        activity.tvType.setVisibility(TextUtils.isEmpty(note.getClassfiy()) ? View.GONE : View.VISIBLE);
        activity.tvType.setText("#" + note.getClassfiy());
        List<String> pictures = new ArrayList<>();
        // picts is a comma-separated list and empty pieces are dropped, so "a.jpg,,b.jpg" gives
        // two pictures. An empty picts gives none, which hides the grid.
        if (!TextUtils.isEmpty(note.getPicts())) {
            for (String picture : Arrays.asList(note.getPicts().split(","))) {
                if (!picture.isEmpty()) {
                    pictures.add(picture);
                }
            }
        }
        activity.rvImgs.setVisibility(pictures.isEmpty() ? View.GONE : View.VISIBLE);
        // Pictures sit three to a row.
        activity.rvImgs.setSpanCount(3);
        activity.rvImgs.setAdapter(new NoteImageAdapter(R.layout.item_play_imageview, activity, pictures, note));
        // The gift count comes from the note's map, and the share, comment and like counts from
        // the note itself. The same numbers go to the buttons and to the tab titles.
        int giftCount = getGiftCount(activity);
        activity.tvGiftCount.setText(String.valueOf(giftCount));
        activity.tvShareCount.setText(String.valueOf(note.getShare_count()));
        activity.tvCommentCount.setText(String.valueOf(note.getComment_count()));
        activity.showLike();
        activity.tabs.setTabTitle(TAB_GIFT, activity.getString(R.string.tab_gift_count, String.valueOf(giftCount)));
        activity.tabs.setTabTitle(TAB_SHARE, activity.getString(R.string.tab_share_count, String.valueOf(note.getShare_count())));
        activity.tabs.setTabTitle(TAB_COMMENT, activity.getString(R.string.tab_comment_count, String.valueOf(note.getComment_count())));
        activity.tabs.setTabTitle(TAB_LIKE, activity.getString(R.string.tab_like_count, String.valueOf(note.getLike_count())));
        // Redraws the selected tab's list from the note just stored.
        activity.loadTab();
    }

    /** The author's avatar, name, sex and flag. */
    public static void refreshUserViews(DynamicDetailActivity activity) {
        NoteUserEntity.MapBean map = activity.noteUser.getMap();
        // A note without a map or user info leaves the author views as they are.
        NoteUserEntity.MapBean.UserinfoBean user = map == null ? null : map.getUserinfo();
        if (user == null) {
            return;
        }
        ImageLoader.loadCircle(activity, user.getAvatar(), activity.ivHead);
        activity.tvNick.setText(user.getNick_name());
        // Sex 1 gets one icon, and any other value gets the other.
        activity.ivSex.setImageResource(user.getSex() == 1 ? R.mipmap.xingbie_nan : R.mipmap.xingbie_nv);
        ImageLoader.loadCircle(activity, user.getNational_flag(), activity.ivFlag);
    }

    // ---------------------------------------------------------------- the tabs

    /** Shows the list of the selected tab. */
    public void loadTab() {
        // Before the note arrives, no tab shows anything new.
        if (noteUser == null) {
            return;
        }
        NoteUserEntity.MapBean map = noteUser.getMap();
        switch (selectedTab) {
            case TAB_GIFT:
                // Gift and like names come from the note already loaded, so these tabs need no
                // request.
                List<String> givers = new ArrayList<>();
                if (map != null && map.getGiftinfo() != null) {
                    for (NoteUserEntity.MapBean.GiftInfoEntity gift : map.getGiftinfo()) {
                        givers.add(nameOf(gift.getNick_name(), gift.getUser_id()));
                    }
                }
                showNames(givers);
                break;
            case TAB_SHARE:
                // Share names come from a request. ShareListCallback shows them only if the share
                // tab is still selected when the answer comes.
                JsonUtils.subscribe(ApiClient.getService().queryShareHistory(loginResult.getUserToken(), noteId, "share", "note", 1, 100),
                        new ShareListCallback(this));
                break;
            case TAB_COMMENT:
                if (commentAdapter == null) {
                    commentAdapter = new NoteCommentAdapter2(R.layout.item_dynamic_comment, this, noteId);
                    commentAdapter.setCanLikeSubComment(true);
                }
                // The comment adapter goes in before the request, so the comments shown last time
                // stay visible until the answer replaces them.
                rvList.setAdapter(commentAdapter);
                JsonUtils.subscribe(ApiClient.getService().queryNoteCommentDetails(loginResult.getUserToken(), noteId, 0, 1, 100),
                        new CommentListCallback(this));
                break;
            case TAB_LIKE:
                List<String> likers = new ArrayList<>();
                if (map != null && map.getLikeinfo() != null) {
                    for (NoteUserEntity.MapBean.LikeInfoEntity like : map.getLikeinfo()) {
                        likers.add(nameOf(like.getNick_name(), like.getUser_id()));
                    }
                }
                showNames(likers);
                break;
            default:
                break;
        }
    }

    /**
     * Falls back to the user id when the nick name is null or empty, so (null, 42) gives "42".
     */
    public static String nameOf(String nickName, int userId) {
        return TextUtils.isEmpty(nickName) ? String.valueOf(userId) : nickName;
    }

    public void showNames(List<String> names) {
        // The comment tab may have put its own adapter in, so the name adapter is put back before
        // the data is set.
        rvList.setAdapter(nameAdapter);
        nameAdapter.setData(names);
    }

    /**
     * A change in gifts reloads the whole note rather than patching the list.
     */
    @Subscribe
    public void onGiftListChanged(RefreshDynamicDetailGiftListEvent event) {
        loadNote();
    }

    @Subscribe
    public void onLikeListChanged(RefreshDynamicDetailLikeListEvent event) {
        loadNote();
    }

    @Subscribe
    public void onShareListChanged(RefreshDynamicDetailShareListEvent event) {
        // Shows the share count held in the stored note, which this method does not change, and
        // needs a stored note. The list reloads only while its tab is selected.
        tvShareCount.setText(String.valueOf(noteUser.getShare_count()));
        if (selectedTab == TAB_SHARE) {
            loadTab();
        }
    }

    @Subscribe
    public void onCommentListChanged(RefreshDynamicDetailCommentListEvent event) {
        // Comments reload only while their tab shows; otherwise the next visit to the tab loads
        // them.
        if (selectedTab == TAB_COMMENT) {
            loadTab();
        }
    }

    /** A comment was added (true) or deleted (false). */
    @Subscribe
    public void onCommentCountChanged(DynamicDetailCommentCountEvent event) {
        if (noteUser == null) {
            return;
        }
        // With 3 comments, increate true gives 4. With increate false, a count of 0 stays 0.
        noteUser.setComment_count(Math.max(0, noteUser.getComment_count() + (event.increate ? 1 : -1)));
        tvCommentCount.setText(String.valueOf(noteUser.getComment_count()));
        tabs.setTabTitle(TAB_COMMENT, getString(R.string.tab_comment_count, String.valueOf(noteUser.getComment_count())));
    }

    @Subscribe
    public void onLikeCountChanged(DynamicDetailLikeCountEvent event) {
        // Only the tab title takes the event's count; the button and the stored note keep theirs.
        tabs.setTabTitle(TAB_LIKE, getString(R.string.tab_like_count, String.valueOf(event.count)));
    }

    /** The tab strip: a title for each list. */
    public static class Tabs {
        public final TabLayout tabLayout;

        public Tabs(TabLayout tabLayout) {
            this.tabLayout = tabLayout;
        }

        public void addTab(String title) {
            tabLayout.addTab(tabLayout.newTab().setText(title));
        }

        public void setTabTitle(int index, String title) {
            // An index without a tab is ignored, so an out-of-range index does nothing.
            TabLayout.Tab tab = tabLayout.getTabAt(index);
            if (tab != null) {
                tab.setText(title);
            }
        }

        public CharSequence getTabTitle(int index) {
            TabLayout.Tab tab = tabLayout.getTabAt(index);
            // Returns null when no tab sits at the index.
            return tab == null ? null : tab.getText();
        }
    }

    public static class TabSelectListener implements TabLayout.OnTabSelectedListener {
        public final DynamicDetailActivity activity;

        public TabSelectListener(DynamicDetailActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onTabSelected(TabLayout.Tab tab) {
            // The position is used as a TAB_ value, which holds because the tabs were added in
            // that order.
            activity.selectedTab = tab.getPosition();
            activity.loadTab();
        }

        @Override
        public void onTabUnselected(TabLayout.Tab tab) {
        }

        @Override
        public void onTabReselected(TabLayout.Tab tab) {
            // Tapping the selected tab again reloads it, which fetches the share or comment list
            // anew.
            activity.loadTab();
        }
    }

    /** Whether the user likes the note. */
    public static class LikeStateCallback extends HttpCallback<LikeInfoModel> {
        public final DynamicDetailActivity activity;

        public LikeStateCallback(DynamicDetailActivity activity) {
            super(null);
            this.activity = activity;
        }

        @Override
        public void onSuccess(LikeInfoModel model) {
            // Any returned row means liked, and an empty or missing list means not liked. The
            // count is not touched here.
            activity.liked = model.getData() != null && model.getData().size() > 0;
            activity.showLike();
        }
    }

    /** The users the note was shared by. */
    public static class ShareListCallback extends HttpCallback<ShareHistoryListModel> {
        public final DynamicDetailActivity activity;

        public ShareListCallback(DynamicDetailActivity activity) {
            super(null);
            this.activity = activity;
        }

        @Override
        public void onSuccess(ShareHistoryListModel model) {
            List<String> names = new ArrayList<>();
            if (model.getData() != null) {
                for (Object row : model.getData()) {
                    // Each row is read as a map with "nick_name" and "user_id" keys.
                    Map map = (Map) row;
                    Object nick = map.get("nick_name");
                    Object userId = map.get("user_id");
                    // A missing nick name falls back to the id. A numeric id is turned into an int
                    // first, so a value of 42.0 shows as "42".
                    names.add(nick != null ? String.valueOf(nick)
                            : String.valueOf(userId instanceof Number ? ((Number) userId).intValue() : userId));
                }
            }
            // An answer that arrives after the user left the share tab is dropped.
            if (activity.selectedTab == TAB_SHARE) {
                activity.showNames(names);
            }
        }
    }

    /** The comments on the note, each with its replies. */
    public static class CommentListCallback extends HttpCallback<NoteCommentDetailListModel> {
        public final DynamicDetailActivity activity;

        public CommentListCallback(DynamicDetailActivity activity) {
            super(null);
            this.activity = activity;
        }

        @Override
        public void onSuccess(NoteCommentDetailListModel model) {
            // loadTab sets commentAdapter before the request goes out, so it exists here. The data
            // is set whichever tab is showing now.
            activity.commentAdapter.setData(model.getData());
        }
    }

    /** A row of a name: who gave, shared or liked. */
    public static class NameAdapter extends app.base.adapter.BaseRecyclerAdapter2<String> {
        public NameAdapter(DynamicDetailActivity activity) {
            super(R.layout.item_dynamic_detail_name, activity);
        }

        @Override
        public void convert(app.adapter.BaseViewHolder holder, String name, int position) {
            // Each row shows only the name it is given.
            holder.setText2(R.id.item_dynamic_detail_name, name);
        }
    }
}
