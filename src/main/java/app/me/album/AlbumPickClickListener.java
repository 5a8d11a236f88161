/*
 * On click, opens the photo picker and hands the chosen images to an AlbumUploadCallback, which
 * starts their upload through the album activity.
 */
package app.me.album;

import android.view.View;

import app.base.util.JsonUtils;
import app.ui.text.SafeClickListener;

import com.jaltelin.qmore.module.me.activity.Albumn.AlbumnActivity;

public class AlbumPickClickListener extends SafeClickListener {

    public final AlbumnActivity activity;

    public AlbumPickClickListener(AlbumnActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSingleClick(View v) {
        JsonUtils.pickPhotos(activity, new AlbumUploadCallback(this));
    }
}
