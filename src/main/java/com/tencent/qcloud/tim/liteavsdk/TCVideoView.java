/*
 * Holds the views of one video seat and switches their visibility for the seat's role and
 * connection state. The constructor applies the anchor or non-anchor layout at once. Afterwards a
 * caller stores a state code with setCurState and applies it with updateItemUIByState, which picks
 * one of the show methods. curState starts at 102, so applying it before any setCurState shows the
 * loading layout.
 */
package com.tencent.qcloud.tim.liteavsdk;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.tencent.rtmp.ui.TXCloudVideoView;

/**
 * LiteAV SDK所需的views
 */
public class TCVideoView {
    public boolean isAnchor;
    public TextView tvAnchor;
    public TXCloudVideoView txCloudVideoView;
    public RelativeLayout rlSeatloading;
    public ImageView ivloadPre;
    public TextView tvLoading;
    public ImageView ivLoading;
    public ImageView iv_cover;

    public String userID;
    /**
     * Codes read by updateItemUIByState: 100 runs showOnline, 101 showOverLine, 102 startLoading
     * and 103 showPlaying; any other value leaves the views unchanged.
     */
    public int curState = 102;

    public TCVideoView(boolean isAnchor, TextView tvAnchor, TXCloudVideoView txCloudVideoView, RelativeLayout rlSeatloading, ImageView ivloadPre, TextView tvLoading, ImageView ivLoading, ImageView iv_cover) {
        this.isAnchor = isAnchor;
        this.tvAnchor = tvAnchor;
        this.txCloudVideoView = txCloudVideoView;
        this.rlSeatloading = rlSeatloading;
        this.ivloadPre = ivloadPre;
        this.tvLoading = tvLoading;
        this.ivLoading = ivLoading;
        this.iv_cover = iv_cover;
        // Runs after all fields are assigned, because initView reads isAnchor and the views.
        initView();
    }

    private void initView() {
        // Anchors show tvAnchor, tvLoading, ivLoading and iv_cover; others show only ivloadPre and
        // hide the rest. rlSeatloading and txCloudVideoView keep whatever visibility they already
        // had.
        if (isAnchor) {
            setViewVisible(tvAnchor, true);
            setViewVisible(tvLoading, true);
            setViewVisible(ivLoading, true);
            setViewVisible(iv_cover, true);
        } else {
            setViewVisible(ivloadPre, true);
            setViewVisible(tvAnchor, false);
            setViewVisible(tvLoading, false);
            setViewVisible(ivLoading, false);
            setViewVisible(iv_cover, false);
        }
    }

    private void setViewVisible(View view, boolean visible) {
        // Uses GONE rather than INVISIBLE, so hidden views take no layout space. A null view
        // throws here, so every view passed to the constructor must be non-null.
        view.setVisibility(visible ? View.VISIBLE : View.GONE);
    }


    public void setCurState(int curState) {
        // Only stores the code; nothing changes on screen until updateItemUIByState is called.
        this.curState = curState;
    }

    /**
     * 上线成功 - 显示上线提示
     */
    public void showOnline() {
        setViewVisible(rlSeatloading, true);
        setViewVisible(tvLoading, false);
        setViewVisible(ivLoading, false);
        // txCloudVideoView is left as it was.
        setViewVisible(iv_cover, true);
    }

    /**
     * 断线 - 显示断线提示
     */
    public void showOverLine() {
        if (isAnchor) {
            tvLoading.setText("已断线");
            setViewVisible(rlSeatloading, true);
            setViewVisible(tvLoading, true);
            setViewVisible(ivLoading, true);
            setViewVisible(iv_cover, true);
            // For an anchor the video view is hidden, so the disconnected overlay shows in its
            // place.
            setViewVisible(txCloudVideoView, false);
        } else {
            tvLoading.setText("已断线");
            setViewVisible(ivloadPre, true);
            setViewVisible(tvAnchor, false);
            setViewVisible(tvLoading, false);
            setViewVisible(ivLoading, false);
            setViewVisible(iv_cover, false);
        }
    }

    /**
     * 正常播放
     */
    public void showPlaying() {
        setViewVisible(ivloadPre, false);
        setViewVisible(rlSeatloading, false);
        setViewVisible(tvLoading, false);
        setViewVisible(ivLoading, false);
        setViewVisible(iv_cover, false);
        setViewVisible(txCloudVideoView, true);
    }

    /**
     * 显示加载中
     */
    public void startLoading() {
        setViewVisible(rlSeatloading, true);
        setViewVisible(tvLoading, true);
        setViewVisible(ivLoading, true);
        setViewVisible(iv_cover, true);
        tvLoading.setText("加载中...");
    }

    /**
     * 根据预设状态更新页面显示
     */
    public void updateItemUIByState() {
        switch (curState) {
            case 100:
                showOnline();
                break;
            case 101:
                showOverLine();
                break;
            case 102:
                startLoading();
                break;
            case 103:
                showPlaying();
                break;
            default:
                break;
        }
    }
}
