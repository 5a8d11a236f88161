/*
 * Shows an appointment's comments in a bottom-sheet dialog that is two thirds of the screen tall.
 * The appointment arrives as JSON in the "data" argument. onViewCreated parses it, creates the
 * paging state, wires the pull-to-refresh and load-more listeners and starts a refresh at once.
 * Those listeners and their callbacks reach back into the fragment through the static helpers,
 * which expose the appointment, the page state, the adapter and the stored refresh layout. The
 * finish methods then stop the spinners. The start-comment button opens an input dialog aimed at
 * the appointment's user.
 */
package com.jaltelin.qmore.widget.Dialog;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDialogFragment;
import app.net.ApiClient;
import ui.display.DisplayUtil;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

import app.live.anchor.LiveCommentAdapter;
import widget.dialog.listener.CommentLoadMoreCallback;
import widget.dialog.listener.CommentLoadMoreListener;
import widget.dialog.listener.CommentOkListener;
import widget.dialog.listener.CommentRefreshCallback;
import widget.dialog.listener.CommentRefreshListener;
import app.base.util.JsonUtils;
import app.base.util.manager.PageInfo;

import com.jaltelin.qmore.R;
import com.pelvelin.base_lib.model.UserInfoEntity;
import com.pelvelin.base_lib.model.personal.MasterAppointmentEntity;
import com.pelvelin.base_lib.ui.widget.recyclerview.RecyclerViewFixed;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class CommentDialogFragment extends AppCompatDialogFragment {//评论弹窗

   @InjectView(R.id.pop_dialog_comment_tv_total)
    public TextView tvTotal;
    @InjectView(R.id.pop_dialog_comment_ll)
    public LinearLayout linearLayout;
    @InjectView(R.id.pop_dialog_comment_SmartRefreshLayout)
    public SmartRefreshLayout smartRefreshLayout;
    @InjectView(R.id.pop_dialog_comment_rv)
    public RecyclerViewFixed recyclerViewFixed;
    /**
     * Null until setRefreshLayout stores one; every finish method checks it, so they do nothing
     * before then.
     */
    public RefreshLayout refreshHelper;
    public LiveCommentAdapter commentAdapter;
    public PageInfo pageInfo;
    public MasterAppointmentEntity appointment;//预约信息

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.pop_dialog_comment, container, false);
        ButterKnife.inject(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.reset(this);
    }


    @Override
    public void onStart() {
        super.onStart();
        // Runs on every start, after the dialog exists, so the window is restyled each time the
        // dialog is shown.
        Window window = getDialog().getWindow();

        GradientDrawable drawable = new GradientDrawable();
        drawable.setColor(Color.WHITE);
        drawable.setStroke(0, Color.WHITE);
        window.setBackgroundDrawable(drawable);
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.gravity = Gravity.BOTTOM;//显示在底部
        window.setAttributes(layoutParams);
        // Full width and two thirds of the screen height, using integer arithmetic: a 1920 px
        // screen gives 1920 * 2 / 3 = 1280 px.
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, (DisplayUtil.getScreenHeight(getContext()) * 2) / 3);//设置高度为屏幕的2/3
        window.setWindowAnimations(R.style.showPopupAnimation);
        setCancelable(true);
    }

    @OnClick(R.id.pop_dialog_comment_tv_startComment)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.pop_dialog_comment_tv_startComment://开始评论:  被评论人userinfo
                // appointment must already be parsed by onViewCreated; the input dialog opens only
                // when it has a map with user info, otherwise the tap does nothing.
                MasterAppointmentEntity.MapBean map = appointment.getMap();
                if (map != null) {
                    UserInfoEntity userinfo = map.getUserinfo();
                    if (userinfo != null) {
                        // linearLayout is passed to the input dialog along with a
                        // CommentOkListener that carries this fragment and the user being
                        // commented on.
                        JsonUtils.showInputDialog(this.getContext(), getResources().getString(R.string.Leave_your_brilliant_comments), linearLayout, new CommentOkListener(this, userinfo));

                    }
                }
                break;
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        //bundle回来
        String data = getArguments().getString("data");
        // refreshComments and loadMoreComments read both appointment and pageInfo, so both are set
        // before the refresh is started below.
        appointment = (MasterAppointmentEntity) JsonUtils.parseJson(data, MasterAppointmentEntity.class);
        pageInfo = new PageInfo();
        smartRefreshLayout.setOnRefreshListener(new CommentRefreshListener(this));//下拉刷新
        smartRefreshLayout.setOnLoadMoreListener(new CommentLoadMoreListener(this));//上拉加载
        // tvTotal becomes null once ButterKnife.reset has run in onDestroyView; the comment count
        // is formatted into the comment_params string.
        if (tvTotal != null)
            tvTotal.setText(String.format(getResources().getString(R.string.comment_params), String.valueOf(appointment.getComment_count())));
        //直接去刷新
        smartRefreshLayout.autoRefresh();
    }

    /**
     * 刷新评论列表
     */
    public static void refreshComments(CommentDialogFragment fragment) {
        // Both queries send the current page and page size from pageInfo along with the
        // appointment id; they differ only in which callback receives the result.
        ApiClient.queryComments(null, Integer.valueOf(fragment.pageInfo.currentPage), Integer.valueOf(fragment.pageInfo.pageSize), null,
                Integer.valueOf(0), fragment.appointment.getId(), null, null, null, null,
                new CommentRefreshCallback(fragment, null));
    }

    /**
     * 加载更多评论
     */
    public static void loadMoreComments(CommentDialogFragment fragment) {
        ApiClient.queryComments(null, Integer.valueOf(fragment.pageInfo.currentPage), Integer.valueOf(fragment.pageInfo.pageSize), null,
                Integer.valueOf(0), fragment.appointment.getId(), null, null, null, null,
                new CommentLoadMoreCallback(fragment, null));
    }

    public final LiveCommentAdapter initAdapter() {
        // The adapter is attached only while the list view is bound, but it is returned either way
        // so the caller can keep it.
        LiveCommentAdapter adapter = new LiveCommentAdapter(R.layout.item_live_comment, getActivity());
        if (recyclerViewFixed != null) {
            recyclerViewFixed.setLayoutOrientation(1);

            recyclerViewFixed.setAdapter(adapter);
        }
        return adapter;
    }

    /**
     * 退出加载更多
     */
    public void finishLoadMoreWithNoMoreData() {
        if (refreshHelper != null) {
            refreshHelper.finishLoadMoreWithNoMoreData();
        }
    }

    /**
     * 退出刷新,加载更多
     */
    public void finishRefreshAndLoadMore() {
        if (refreshHelper != null) {
            refreshHelper.finishRefresh();
        }
        if (refreshHelper != null) {
            refreshHelper.finishLoadMore();
        }
    }

    public void finishRefreshWithNoMoreData() {
        if (refreshHelper != null) {
            refreshHelper.finishRefreshWithNoMoreData();
        }
    }

    // The members the listeners reach the sheet by.

    public static void loadComments(CommentDialogFragment fragment) {
        // A plain alias of refreshComments.
        refreshComments(fragment);
    }

    public static MasterAppointmentEntity getCommentTarget(CommentDialogFragment fragment) {
        return fragment.appointment;
    }

    /** The list's adapter, made and attached on first use. */
    public static LiveCommentAdapter getCommentAdapter(CommentDialogFragment fragment) {
        // Creates the adapter on the first call. On later calls it re-attaches the kept adapter if
        // the list view now holds another adapter or none, as after the view is rebuilt. The same
        // instance, with its data, is returned each time.
        if (fragment.commentAdapter == null) {
            fragment.commentAdapter = fragment.initAdapter();
        } else if (fragment.recyclerViewFixed != null && fragment.recyclerViewFixed.getAdapter() != fragment.commentAdapter) {
            // Uses the same orientation value as initAdapter.
            fragment.recyclerViewFixed.setLayoutOrientation(1);
            fragment.recyclerViewFixed.setAdapter(fragment.commentAdapter);
        }
        return fragment.commentAdapter;
    }

    public static PageInfo getPageHelper(CommentDialogFragment fragment) {
        return fragment.pageInfo;
    }

    public static RefreshLayout getRefreshLayout(CommentDialogFragment fragment) {
        return fragment.refreshHelper;
    }

    public static void setRefreshLayout(CommentDialogFragment fragment, RefreshLayout refreshLayout) {
        // Kept for the finish methods; the caller decides which layout it is.
        fragment.refreshHelper = refreshLayout;
    }

    public void finishLoading() {
        // Ends both refresh and load-more, whichever one is running.
        finishRefreshAndLoadMore();
    }
}
