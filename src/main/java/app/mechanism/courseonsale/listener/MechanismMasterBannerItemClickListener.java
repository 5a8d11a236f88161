/*
 * Opens PhotoViewActivity when a banner image on the master detail screen is tapped, passing the
 * tapped position, the comma-separated image URLs as a JSON array and the tapped view's centre on
 * screen as the animation pivot.
 */
package app.mechanism.courseonsale.listener;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.jaltelin.qmore.module.me.activity.mechanism.MechanismMasterDetailActivity;
import com.pelvelin.base_lib.model.banner.BannerModel;
import com.pelvelin.base_lib.ui.activity.PhotoViewActivity;
import com.pelvelin.base_lib.ui.widget.banner.OnItemClickListener;
import com.pelvelin.base_lib.ui.widget.banner.XBanner;

import java.util.Arrays;

import app.base.util.JsonUtils;
import app.common.CommonUtils;

public class MechanismMasterBannerItemClickListener implements OnItemClickListener {
    public final MechanismMasterDetailActivity activity;
    public final String urlList;

    public MechanismMasterBannerItemClickListener(MechanismMasterDetailActivity activity, String urlList) {
        this.activity = activity;
        this.urlList = urlList;
    }

    @Override
    public void onItemClick(XBanner banner, Object model, View view, int position) {
        String[] urls = urlList.split(",");
        // split never returns null, but a blank urlList splits to one empty element; that case
        // becomes null so the tap does nothing. For example "a,b" gives two URLs, while "" gives
        // one empty string and returns early.
        if (urls != null && urls.length == 1 && TextUtils.isEmpty(urls[0])) {
            urls = null;
        }
        if (urls == null) return;
        BannerModel.BannerEntity entity = (BannerModel.BannerEntity) model;
        Intent intent = new Intent(activity, PhotoViewActivity.class);
        intent.putExtra("currentPosition", position);
        intent.putExtra("urls", JsonUtils.toJson(Arrays.asList(urls)));
        /**
         * 这里计算动画开始的位置
         */
        int[] location = new int[2];
        view.getLocationOnScreen(location);
        int pivotX = CommonUtils.centerX(view, 2, location[0]);
        // pivotY is the view's top on screen plus half its measured height; a view at y 300 with
        // height 200 gives 400.
        int pivotY = location[1] + view.getMeasuredHeight() / 2;
        intent.putExtra("activity_animation_pivotx", pivotX);
        intent.putExtra("activity_animation_pivoty", pivotY);
        /**
         * 这个代表启用自定义的效果
         */
        intent.putExtra("activity_animation_enable", true);

        // Launched from the detail activity, so PhotoViewActivity opens on top of it.
        activity.startActivity(intent);
    }
}
