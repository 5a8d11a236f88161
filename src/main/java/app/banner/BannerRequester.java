/*
 * Banner model that forwards the customer id, version flag and callback straight to
 * ApiClient.getBanners.
 */
package app.banner;

import app.api.HttpCallback;
import app.net.ApiClient;

public class BannerRequester implements BannerLoader {
    public void requestBanners(String custId, String versionFlag, HttpCallback callback) {
        ApiClient.getBanners(custId, versionFlag, callback);
    }
}
