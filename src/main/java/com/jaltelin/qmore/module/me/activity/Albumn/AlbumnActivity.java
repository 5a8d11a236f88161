/*
 * Loads the signed-in user's album in initData and shows it in a grid with spacing, with no
 * pull-to-refresh and no load-more. Tapping the title's add text starts a pick, and the picker's
 * result goes through onActivityResult to JsonUtils. A single picture is uploaded under a
 * timestamp name, and several go through FileUploader.uploadImages starting at index 0. photos is
 * what submitPhotos sends, joined with commas. The static accessors let the callback classes read
 * and replace albumList and photos.
 */
package com.jaltelin.qmore.module.me.activity.Albumn;

import android.content.Intent;
import android.text.TextUtils;

import app.base.adapter.BaseRecyclerAdapter2;
import app.base.util.FileUploader;
import app.base.util.JsonUtils;
import app.base.util.user.UserManager;
import app.common.CommonUtils;
import app.me.album.AlbumAdapter;
import app.me.album.AlbumLoadCallback;
import app.me.album.AlbumPickClickListener;
import app.me.album.InsertResultCallback;
import app.me.album.UploadCallback;
import app.me.album.UploadListener;
import app.net.ApiClient;

import com.jaltelin.qmore.R;
import com.pelvelin.base_lib.model.LoginResultEntity;
import com.pelvelin.base_lib.model.personal.AlbumModel;
import com.pelvelin.base_lib.ui.activity.BaseRvRefreshTitleActivity;
import com.pelvelin.base_lib.ui.widget.title.CommonTitle;

import java.util.ArrayList;
import java.util.List;

/**
 * The signed-in user's photos in a grid. The title's add text picks pictures, which are
 * uploaded and then stored with the album (all its photos as one comma-separated list).
 */
public class AlbumnActivity extends BaseRvRefreshTitleActivity<BaseRecyclerAdapter2> {

    public List<AlbumModel.AlbumEntity> albumList;
    /**
     * Starts empty rather than null, so TextUtils.join in submitPhotos only meets null if
     * setPhotos passes one.
     */
    public List<String> photos = new ArrayList<>();
    /**
     * Read by getColumnCount and changed through setSpanCount.
     */
    public int spanCount = 3;

    public static List getAlbumList(AlbumnActivity activity) {
        return activity.albumList;
    }

    /**
     * Stores the given list as albumList and returns it, exactly as setAlbumList does.
     */
    public static List getAlbumList(AlbumnActivity activity, List albumList) {
        return activity.albumList = albumList;
    }

    public static List setAlbumList(AlbumnActivity activity, List albumList) {
        return activity.albumList = albumList;
    }

    public static List<String> getPhotos(AlbumnActivity activity) {
        return activity.photos;
    }

    public static List<String> setPhotos(AlbumnActivity activity, List<String> photos) {
        return activity.photos = photos;
    }

    /** One picked picture: uploaded under a new name, then added to the album. */
    public static void uploadImage(AlbumnActivity activity, String path) {
        activity.showUploading();
        int dot = path.lastIndexOf('.');
        // The extension is kept only when the last dot comes after the last slash: "/sd/pic/a.jpg"
        // gives the millis plus ".jpg", while "/sd/v1.2/img" gives the millis alone.
        String name = System.currentTimeMillis() + (dot > path.lastIndexOf('/') ? path.substring(dot) : "");
        String base = activity.getString(R.string.upload_base_url);
        // Adds a slash only when the base lacks one, so base and name are joined by a single slash
        // when the base has no trailing slash or exactly one.
        String url = (base.endsWith("/") ? base : base + "/") + name;
        // The uploader gets only the local path and the new name, and the full url goes to the
        // callback.
        new FileUploader().upload(path, name, new UploadCallback(activity, url));
    }

    /** Several picked pictures: each uploaded in turn, the album stored once all are done. */
    public static void uploadImages(AlbumnActivity activity, List<String> paths) {
        activity.showUploading();
        // Index 0 is the first path uploaded.
        FileUploader.uploadImages(0, paths, new UploadListener(activity));
    }

    /** Stores the album's photos (as one comma-separated list) for the signed-in user. */
    public static void submitPhotos(AlbumnActivity activity) {
        LoginResultEntity login = UserManager.getLoginResult();
        // Sends the whole photos list each time, so [a, b] is sent as "a,b". A null login result
        // throws here.
        ApiClient.request(ApiClient.getService().insertAlbum(ApiClient.jsonBody("token", login.getUserToken(),
                "user_id", CommonUtils.getUserId(login), "photo", TextUtils.join(",", activity.photos))),
                new InsertResultCallback(activity, activity));
    }

    @Override
    public void setupTitle(CommonTitle titleBar) {
        titleBar.setTitle(getString(R.string.My_album));
        titleBar.setRightTitleText(getString(R.string.add));
        // Only the right-side text starts the pick, not the whole title bar.
        titleBar.tvRightTitle.setOnClickListener(new AlbumPickClickListener(this));
    }

    @Override
    public void initData() {
        LoginResultEntity login = UserManager.getLoginResult();
        // Needs a signed-in user, since a null login result throws on getUserToken.
        ApiClient.request(ApiClient.getService().queryAlbums(login.getUserToken(), CommonUtils.getUserId(login)),
                new AlbumLoadCallback(this, this));
    }

    @Override
    public BaseRecyclerAdapter2 createAdapter() {
        return new AlbumAdapter(this, R.layout.item_alunm_img, this);
    }

    @Override
    public int getColumnCount() {
        return spanCount;
    }

    @Override
    public int getItemSpacing() {
        return 12;
    }

    @Override
    public boolean isRefreshEnabled() {
        // The album is loaded once in initData, with no refresh and no paging.
        return false;
    }

    @Override
    public boolean isLoadMoreEnabled() {
        return false;
    }

    /** Hands the picker's answer to the pick in progress. */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result reaches JsonUtils, whatever the request code.
        JsonUtils.handleActivityResult(requestCode, resultCode, data);
    }

    /** The grid's columns: one for the empty album's notice, three for the photos. */
    public void setSpanCount(int count) {
        spanCount = count;
        if (recyclerView != null) {
            // Before the grid exists, only the field changes.
            recyclerView.setSpanCount(count);
        }
    }

    public void setGridSpacing(int count, int space) {
        if (recyclerView != null) {
            // Removing at index 0 until none are left clears all decorations, so the spacing set
            // next does not stack on an old one.
            while (recyclerView.getItemDecorationCount() > 0) {
                recyclerView.removeItemDecorationAt(0);
            }
        }
        setItemSpacing(count, space);
    }
}
