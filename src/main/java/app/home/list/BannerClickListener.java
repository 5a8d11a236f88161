/*
 * Opens a tapped banner's link in H5TitleActivity. XBanner calls onItemClick with the bound
 * entity. The listener reads the entity's source URL and starts the activity from the fragment it
 * reaches through the callback that created it.
 */
package app.home.list;

import android.content.Intent;
import android.view.View;

import com.jaltelin.qmore.module.me.activity.Cooperation.H5TitleActivity;
import com.pelvelin.base_lib.model.banner.BannerModel;
import com.pelvelin.base_lib.ui.widget.banner.OnItemClickListener;
import com.pelvelin.base_lib.ui.widget.banner.XBanner;

public class BannerClickListener implements OnItemClickListener {
    public final BannerDataCallback callback;

    public BannerClickListener(BannerDataCallback callback) {

        this.callback = callback;
    }

    @Override
    public void onItemClick(XBanner banner, Object model, View view, int position) {
        // The model must be a BannerEntity, as set by BannerDataCallback; any other type throws
        // ClassCastException.
        BannerModel.BannerEntity item = (BannerModel.BannerEntity) model;
        String url = item.getSource_url();
        Intent intent = new Intent(this.callback.fragment.getContext(), H5TitleActivity.class);
        intent.putExtra("url", url);
        this.callback.fragment.startActivity(intent);
    }
}
