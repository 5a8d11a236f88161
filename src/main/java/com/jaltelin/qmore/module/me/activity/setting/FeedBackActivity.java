/*
 * Builds a feedback screen from views looked up by id: a text field, a three-column grid of
 * picture tiles, and a submit view. initData puts the "upload" entry into pictureList and gives
 * that same list to FeedBackImageAdapter, so entries added to pictureList become tiles. Submitting
 * is left to FeedbackSubmitClickListener. It, the adapter and the static getters share
 * pictureList, uploadedPictures and loginInfo. Activity results are passed on to
 * JsonUtils.handleActivityResult.
 */
package com.jaltelin.qmore.module.me.activity.setting;

import android.content.Intent;
import android.widget.EditText;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.base.util.JsonUtils;
import app.base.util.user.UserManager;
import app.me.settings.callbacks.FeedBackImageAdapter;
import app.me.settings.callbacks.FeedbackSubmitClickListener;

import com.jaltelin.qmore.R;
import com.pelvelin.base_lib.model.LoginResultEntity;
import com.pelvelin.base_lib.ui.activity.BaseTitleActivity;
import com.pelvelin.base_lib.ui.widget.title.CustomerTitle;

import java.util.ArrayList;
import java.util.List;

/**
 * The feedback text and pictures. The pictures are uploaded first, then the feedback is sent
 * with their addresses.
 */
public class FeedBackActivity extends BaseTitleActivity {

    /**
     * Looked up with findViewById in initData, not injected.
     */
    public EditText etFeedBackContent;
    public RecyclerView rvPictures;
    public FeedBackImageAdapter adapter;
    /** The pictures picked, led by the "upload" tile that picks more. */
    public List<String> pictureList = new ArrayList<>();
    /** The addresses of the pictures uploaded for the feedback being sent. */
    public List<String> uploadedPictures;
    /**
     * Read once in initData.
     */
    public LoginResultEntity loginInfo;

    public static List<String> getPictureList(FeedBackActivity activity) {
        return activity.pictureList;
    }

    /**
     * Returns the same list as getPictureList, including the "upload" entry.
     */
    public static List<String> getImagePaths(FeedBackActivity activity) {
        return activity.pictureList;
    }

    /**
     * null until setUploadedPictures is called.
     */
    public static List<String> getUploadedPictures(FeedBackActivity activity) {
        return activity.uploadedPictures;
    }

    public static void setUploadedPictures(FeedBackActivity activity, List<String> pictures) {
        activity.uploadedPictures = pictures;
    }

    public static LoginResultEntity getLoginInfo(FeedBackActivity activity) {
        return activity.loginInfo;
    }

    @Override
    public int getChildLayoutId() {
        return R.layout.activity_feed_back;
    }

    @Override
    public void initTitle(CustomerTitle customerTitle) {
        customerTitle.setTitle(getString(R.string.feedback));
    }

    @Override
    public void initData() {
        loginInfo = UserManager.getLoginResult();
        etFeedBackContent = (EditText) findViewById(R.id.feedback_et_content);
        // Added at the end; on the first run the list is empty, so it sits first.
        pictureList.add("upload");
        adapter = new FeedBackImageAdapter(this, R.layout.item_feedback_picture, this, pictureList);
        rvPictures = (RecyclerView) findViewById(R.id.feedback_rv_pictures);
        // Three tiles to a row.
        rvPictures.setLayoutManager(new GridLayoutManager(this, 3));
        rvPictures.setAdapter(adapter);
        findViewById(R.id.feedback_tv_submit).setOnClickListener(new FeedbackSubmitClickListener(this));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Passed on after super; this activity reads nothing from the result itself.
        JsonUtils.handleActivityResult(requestCode, resultCode, data);
    }
}
