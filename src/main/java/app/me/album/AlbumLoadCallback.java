/*
 * Handles the album fetch result. It stores the returned album list on the activity and rebuilds
 * the adapter. It then shows either a one-column layout, when there are no albums, or a
 * three-column grid filled from the first album's comma-separated photo URLs.
 */
package app.me.album;

import android.text.TextUtils;

import app.api.HttpCallback;
import app.ui.BaseView;
import app.base.adapter.BaseRecyclerAdapter2;

import com.jaltelin.qmore.module.me.activity.Albumn.AlbumnActivity;
import com.pelvelin.base_lib.model.personal.AlbumModel;

import java.util.ArrayList;

public class AlbumLoadCallback extends HttpCallback {

    public final AlbumnActivity activity;

    public AlbumLoadCallback(AlbumnActivity activity, BaseView v) {
        super(v);
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object data) {
        // The cast throws ClassCastException if the request delivers anything other than an
        // AlbumModel.
        AlbumModel albumModel = (AlbumModel) data;
        AlbumnActivity.setAlbumList(activity, albumModel.getData());
        activity.initAdapter();
        // A null or empty album list gives one column with no spacing, showing whatever the photos
        // list already holds.
        if (AlbumnActivity.getAlbumList(activity) == null || AlbumnActivity.getAlbumList(activity).size() < 1) {
            activity.setSpanCount(1);
            activity.setGridSpacing(1, 0);
            if (activity.adapter != null)
                ((BaseRecyclerAdapter2) activity.adapter).setData(AlbumnActivity.getPhotos(activity));
            return;
        }

        activity.setSpanCount(3);
        activity.setGridSpacing(3, 12);

        // Only the first album entry is read.
        String photo = ((AlbumModel.AlbumEntity) AlbumnActivity.getAlbumList(activity).get(0)).getPhoto();
        if (!TextUtils.isEmpty(photo)) {
            // For example, "a.jpg,b.jpg," splits into two entries, because String.split drops
            // trailing empty strings.
            String[] photoUrl = photo.split(",");
            // A fresh list replaces the old photos, so loading twice does not duplicate entries.
            AlbumnActivity.setPhotos(activity, new ArrayList<String>());
            if (photoUrl != null && photoUrl.length > 0) {
                for (int i = 0; i < photoUrl.length; i++) {
                    String url = photoUrl[i];
                    AlbumnActivity.getPhotos(activity).add(url);
                }
            }

            if (activity.adapter != null)
                ((BaseRecyclerAdapter2) activity.adapter).setData(AlbumnActivity.getPhotos(activity));
        } else {
            // An empty photo field leaves the existing photos list untouched and shows it as it
            // is.
            if (activity.adapter != null)
                ((BaseRecyclerAdapter2) activity.adapter).setData(AlbumnActivity.getPhotos(activity));
        }
    }
}
