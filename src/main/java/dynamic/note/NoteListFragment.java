/*
 * Shows the note list page with a header for the logged-in user. initData stores the login result
 * and starts a refresh. bindHeader builds the header, requests the user's profile and then the
 * unread note messages, whose results come back through showUserInfo and showNoteMessage.
 * showUserList fills the list for both refresh and load-more. Tapping the background starts a
 * permission request and picture selection that ends in CoverPicUploader. EventBus events hide the
 * message strip, reload data or remove an item.
 */
package dynamic.note;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.base.adapter.HeaderAdapter;
import app.base.list.BaseHeaderListFragment;
import app.base.lib.util.ClickUtils;
import app.base.util.JsonUtils;
import app.base.util.PermissionRequester;
import app.base.util.image.ImageLoader;
import app.photo.picker.FragmentSelectPicPresenter;
import app.base.util.user.UserManager;
import app.note.user.NoteMessageCallback;
import app.note.user.NoteRemoteModel;
import app.note.user.NoteSearchPresenter;
import app.note.user.NoteSearchView;
import app.note.user.UserInfoCallback;

import app.net.ApiClient;

import com.jaltelin.qmore.R;
import com.jaltelin.qmore.module.im.activity.FriendInformationActivity;
import com.pelvelin.base_lib.model.LoginResultEntity;
import com.pelvelin.base_lib.model.UserInfoEntity;
import com.pelvelin.base_lib.model.dynamic.NoteUserEntity;
import com.pelvelin.base_lib.model.event.DeleteNoteUserEvent;
import com.pelvelin.base_lib.model.event.DynamicEvent;
import com.pelvelin.base_lib.model.event.HideDynamicEvent;
import com.pelvelin.base_lib.model.push.NoteMessageModel;
import com.pelvelin.base_lib.ui.activity.BaseActivity;
import com.pelvelin.base_lib.ui.widget.CircleImageView;
import com.pelvelin.base_lib.ui.widget.DragFloatActionButton;
import com.pelvelin.base_lib.ui.widget.recyclerview.RecyclerViewFixed;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;

import app.dynamic.note.NoteListAdapter;

/**
 * 动态列表页
 */

public class NoteListFragment extends BaseHeaderListFragment<NoteSearchPresenter> implements View.OnClickListener, NoteSearchView {

    /**
     * Set in initData; bindHeader and loadNotes read the user id from it, so it must be set before
     * they run.
     */
    public LoginResultEntity loginResult;

    /**
     * The inner list adapter, which gets setData, addData and remove. The HeaderAdapter from
     * createAdapter wraps it and is the one that gets notified.
     */
    public NoteListAdapter adapter;

    // 动态头布局几个属性
    public ImageView backgroundPic;
    public CircleImageView userHead;
    public TextView userNick;
    /**
     * Null until showUserInfo delivers a profile; while null, avatar taps do nothing.
     */
    public UserInfoEntity userInfo;
    /**
     * Sent with every page request; it is set only through setUserId.
     */
    public String userId;
    /**
     * Stays null until bindHeader runs, so hideMsg and showNoteMessage check it before use.
     */
    public LinearLayout newMsgsLayout;
    public CircleImageView newMsgsHead;
    public TextView newMsgsContent;

    @Override
    public boolean useEventBus() {
        return true;
    }

    @Override
    public HeaderAdapter createAdapter() {
        // A reference to the inner adapter is kept before wrapping, so data calls reach the list
        // rows and not the header wrapper.
        adapter = new NoteListAdapter(R.layout.item_dynamic, getContext());
        return new HeaderAdapter(adapter);
    }

    @Override
    public int getSpace() {
        return 0;
    }

    @Override
    public int getSpanCount() {
        return 1;
    }

    @Override
    public boolean showHeader() {
        return true;
    }

    @Override
    public void bindHeader(RecyclerViewFixed recyclerView, HeaderAdapter adapter) {
        Context context = getContext();
        // Without an adapter or a context, no header is built. The header views then stay null and
        // neither the profile nor the message request is sent.
        if (adapter != null && context != null) {
            View headerView = LayoutInflater.from(context).inflate(R.layout.layout_dynamic_header, recyclerView, false);
            backgroundPic = (ImageView) headerView.findViewById(R.id.dynamic_head_background_pic);
            FrameLayout backgroundCover = (FrameLayout) headerView.findViewById(R.id.dynamic_head_fl_background_pic_cover);
            // The background and its cover each take a third of the screen height, using integer
            // division: a 1920 px screen gives 640 px.
            backgroundPic.getLayoutParams().height = ApiClient.getScreenHeight(getActivity()) / 3;
            backgroundCover.getLayoutParams().height = ApiClient.getScreenHeight(getActivity()) / 3;
            userNick = (TextView) headerView.findViewById(R.id.dynamic_head_user_nick);
            userHead = (CircleImageView) headerView.findViewById(R.id.dynamic_head_user_head);
            // Both the background and the avatar send clicks to this fragment's onClick, which
            // tells them apart by view id.
            backgroundPic.setOnClickListener(this);
            userHead.setOnClickListener(this);
            adapter.addHeaderView(headerView);
            NoteSearchPresenter presenter = getPresenter();
            // Needs loginResult from initData to be non-null.
            String loginUserId = String.valueOf(loginResult.getUserInfoEntity().getUser_id());
            // 视图仍在时请求用户信息，并登记订阅
            if (presenter.isViewAttached()) {
                UserInfoCallback callback = new UserInfoCallback(presenter, presenter.view);
                ((NoteRemoteModel) presenter.model).requestUserInfo(loginUserId, callback);
                presenter.subscriptions.add(callback);
            }
            // The message strip views are looked up before loadNotes issues its request.
            newMsgsLayout = (LinearLayout) headerView.findViewById(R.id.dynamic_head_ll_new_msgs);
            newMsgsHead = (CircleImageView) headerView.findViewById(R.id.dynamic_head_iv_new_msgs_head);
            newMsgsContent = (TextView) headerView.findViewById(R.id.dynamic_head_tv_new_msgs_content);
            loadNotes();
        }
    }

    @Override
    public void doLoadMore() {
        // Load-more and refresh make the same call without a page number. showUserList tells them
        // apart by getCurrentPage().
        getPresenter().loadNotePage(userId);
    }

    @Override
    public void onRefresh() {
        getPresenter().loadNotePage(userId);
    }

    @Override
    public int getCurrentPage() {
        return getLoadPagerManager().currentPage;
    }

    @Override
    public int getPageSize() {
        return getLoadPagerManager().pageSize;
    }

    @Override
    public void initData() {
        // Reloads the login result on every call, including from retry and DynamicEvent, so a
        // changed login is picked up before the refresh.
        loginResult = UserManager.getLoginResult();
        // 请求数据
        triggerAutoRefresh();
    }

    public void setUserId(String userId) {
        // Set this before a refresh so the page request carries the id.
        this.userId = userId;
    }

    @Subscribe
    public void hideMsg(HideDynamicEvent event) {
        // The event may arrive before bindHeader has found the strip.
        if (newMsgsLayout != null) {
            newMsgsLayout.setVisibility(View.GONE);
        }
    }

    @Subscribe
    public void updateNoteMessage(DynamicEvent event) {
        // A DynamicEvent reloads the login and refreshes the list.
        initData();
    }

    @Override
    public void onClick(View v) {
        // A click that comes too quickly after the last one is dropped completely.
        if (!ClickUtils.isFastClick()) {
            switch (v.getId()) {
                case R.id.dynamic_head_background_pic:
                    // 申请相机和存储权限后选择背景图
                    CoverPicUploader uploader = new CoverPicUploader(this);
                    // JsonUtils keeps the context and the handler in static fields.
                    // onActivityResult passes every result to JsonUtils, and the uploader set here
                    // is the handler, whose consumeString uploads a path. The later cast requires
                    // the host activity to be a BaseActivity.
                    JsonUtils.context = getContext();
                    JsonUtils.callback = uploader;
                    BaseActivity activity = (BaseActivity) JsonUtils.context;
                    PermissionRequester requester = new PermissionRequester(activity);
                    // Camera and both storage permissions are requested together.
                    // FragmentSelectPicPresenter is given to the request as its handler.
                    requester.permissions("android.permission.CAMERA", "android.permission.WRITE_EXTERNAL_STORAGE",
                            "android.permission.READ_EXTERNAL_STORAGE");
                    requester.request(new FragmentSelectPicPresenter(this));
                    break;
                case R.id.dynamic_head_user_head:
                    // 点击头像进入用户主页
                    if (userInfo != null) {
                        FriendInformationActivity.start(getContext(), Integer.valueOf(userInfo.getUser_id()));
                    }
                // The avatar case has no break and falls into default, which only breaks.
                default:
                    break;
            }
        }
    }

    @Override
    public void showUserInfo(final UserInfoEntity userInfoEntity) {
        // A null profile is still stored, which leaves the header unchanged and turns avatar taps
        // off.
        userInfo = userInfoEntity;
        if (userInfo != null) {
            ImageLoader.loadImage(getContext(), userInfo.getBackground_pic(), backgroundPic);
            ImageLoader.loadImage(getContext(), userInfo.getAvatar(), userHead);
            userNick.setText(userInfo.getNick_name());
        }
    }

    @Override
    public void showInsertedText(String path) {
        // Shows the given path as the background image. ImageUploadCallback builds
        // InsertInfoCallback with the uploaded path.
        ImageLoader.loadImage(getContext(), path, backgroundPic);
    }

    @Override
    public void showUserList(List<NoteUserEntity> list) {
        // Page 1 means a refresh, so the adapter is reset and its data replaced. Any later page is
        // added to the end.
        if (getCurrentPage() == 1) {
            // 刷新
            initAdapter();
            adapter.setData(list);
        } else {
            // 加载更多
            if (adapter != null) {
                adapter.addData(list);
            }
        }
        // Data was changed on the inner adapter, so the wrapping header adapter is the one that
        // must redraw.
        if (recyclerAdapter != null) {
            recyclerAdapter.notifyDataSetChanged();
        }
        // 没有更多数据时结束刷新或加载
        if (list == null || list.size() == 0) {
            if (getCurrentPage() == 1) finishRefreshWithNoMoreData();
            else finishLoadMoreWithNoMoreData();
        }
        // Loading is closed whether or not the page had data.
        closeLoading();
    }

    @Override
    public void showNoteMessage(NoteMessageModel.NoteMessageEntity result) {
        List<NoteMessageModel.NoteMessageEntity.NotenewsBean> notenewsBeanList = result.getNotenews();
        // A non-empty list shows the strip with the first sender's avatar and the number of
        // entries. For example, 3 entries put "3" into the params_notenews text. An empty or null
        // list hides the strip.
        if (notenewsBeanList != null && notenewsBeanList.size() > 0) {
            if (newMsgsLayout != null) {
                newMsgsLayout.setVisibility(View.VISIBLE);
                newMsgsLayout.setOnClickListener(new NoteMessageClickListener(this));
            }
            UserInfoEntity userInfoEntity = notenewsBeanList.get(0).getUserinfo();
            ImageLoader.loadImage(getContext(), userInfoEntity.getAvatar(), newMsgsHead);
            if (newMsgsContent != null) {
                newMsgsContent.setText(String.format(getContext().getResources().getString(R.string.params_notenews), String.valueOf(notenewsBeanList.size())));
            }
        } else {
            if (newMsgsLayout != null) {
                newMsgsLayout.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Retry runs the same path as the first load.
     */
    @Override
    public void retry() {
        // 重新加载请求
        initData();
    }

    @Override
    public NoteSearchPresenter createPresenter() {
        return new NoteSearchPresenter();
    }

    /**
     * Despite the name, this requests the logged-in user's unread note messages, not the note
     * list. The result comes back through NoteMessageCallback and showNoteMessage. It runs from
     * bindHeader and whenever a NoteMessageModel event arrives.
     */
    public final void loadNotes() {
        NoteSearchPresenter presenter = getPresenter();
        String loginUserId = String.valueOf(loginResult.getUserInfoEntity().getUser_id());
        // 视图仍在时请求新消息，并登记订阅
        if (presenter.isViewAttached()) {
            NoteMessageCallback callback = new NoteMessageCallback(presenter, presenter.view);
            ((NoteRemoteModel) presenter.model).requestNoteMessage(loginUserId, callback);
            presenter.subscriptions.add(callback);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Every result, whatever its request code, goes to JsonUtils. This includes the picture
        // selection and request code 100 from NoteMessageClickListener.
        JsonUtils.handleActivityResult(requestCode, resultCode, data);
    }

    @Override
    @SuppressLint("RestrictedApi")
    public void setDragFloatActionButton(DragFloatActionButton dragFloatActionButton) {
        // The floating button is shown, raised by 50 dp, and opens the publish screen.
        dragFloatActionButton.setVisibility(View.VISIBLE);
        dragFloatActionButton.setMarginBottom(ApiClient.dipToPx(getContext(), 50.0F));
        dragFloatActionButton.setImageResource(R.mipmap.fabu);
        dragFloatActionButton.setOnClickListener(new NoteInsertClickListener(this));
    }

    @Subscribe
    public void deleteItem(DeleteNoteUserEvent event) {
        // The position from the event is removed from the inner adapter, then the header adapter
        // redraws.
        if (adapter != null && recyclerAdapter != null) {
            adapter.remove(event.position);
            recyclerAdapter.notifyDataSetChanged();
        }
    }

    @Subscribe
    public void updateNoteMessage(NoteMessageModel event) {
        // A NoteMessageModel event only re-requests the message strip, not the list.
        loadNotes();
    }
}
