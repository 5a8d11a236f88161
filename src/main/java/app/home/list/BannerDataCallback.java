/*
 * Binds the banner list from an HTTP answer to the XBanner. On success with a non-empty list it
 * sets auto-play, the data, a page transformer and a click listener. That listener reaches the
 * fragment through this callback.
 */
package app.home.list;

import com.pelvelin.base_lib.model.banner.BannerModel;
import com.pelvelin.base_lib.ui.widget.banner.XBanner;

import java.util.List;

import app.api.HttpCallback;
import app.ui.BaseView;
import app.base.lib.ui.widget.banner.transformer.BannerPageTransformer;

public class BannerDataCallback extends HttpCallback<BannerModel> {
    public final StudyHomeFragment fragment;
    public final XBanner banner;

    public BannerDataCallback(StudyHomeFragment fragment, BaseView baseView, XBanner banner) {
        super(baseView);
        this.fragment = fragment;
        this.banner = banner;
    }

    @Override
    public void onSuccess(BannerModel bannerModel) {

        List<BannerModel.BannerEntity> bannerEntities = bannerModel.getData();
        // A null or empty list leaves the banner as it was.
        if (bannerEntities != null && bannerEntities.size() != 0) {

            // Example: a list of one entry gives false, so a single image does not auto-scroll;
            // two or more give true.
            banner.setAutoPlayAble(bannerEntities.size() > 1);
            //设置数据源
            banner.setBannerData(bannerEntities);
            //banner切换动画
            banner.setCustomPageTransformer(new BannerPageTransformer());
            //banner条目的点击事件
            banner.setOnItemClickListener(new BannerClickListener(this));
        }
    }
}
