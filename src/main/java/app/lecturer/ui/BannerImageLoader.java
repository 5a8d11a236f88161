/*
 * Fills each XBanner page with the image of one master-info entry, taking the context from the
 * activity held by the owning MasterInfoCallback.
 */
package app.lecturer.ui;

import android.view.View;
import android.widget.ImageView;

import com.pelvelin.base_lib.model.personal.TeacherCenterMasterInfoModel;
import com.pelvelin.base_lib.ui.widget.banner.XBanner;

import app.base.util.image.ImageLoader;
import app.net.ApiClient;

public class BannerImageLoader implements XBanner.XBannerAdapter {
    public final MasterInfoCallback owner;

    public BannerImageLoader(MasterInfoCallback owner) {
        this.owner = owner;
    }

    public void loadBanner(XBanner banner, Object model, View view, int position) {
        TeacherCenterMasterInfoModel.TeacherCenterMasterInfoEntity teacherCenterMasterInfoEntity = (TeacherCenterMasterInfoModel.TeacherCenterMasterInfoEntity) model;
        // The model must be a TeacherCenterMasterInfoEntity and the page view an ImageView, or the
        // casts throw; the 8 dp value is converted to pixels first.
        ImageLoader.display(this.owner.activity.getContext(), teacherCenterMasterInfoEntity.getXBannerUrl(), ApiClient.dpToPx(this.owner.activity, 8.0F), (ImageView) view);
    }
}
