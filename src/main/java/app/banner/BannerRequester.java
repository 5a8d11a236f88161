package app.banner;

import app.api.HttpCallback;
import app.request.ApiClient;
import app.request.callback.ApiCallback;

public class BannerRequester implements BannerLoader {
    public void requestBanners(String custId, String versionFlag, HttpCallback callback) {
        // The callback must be an ApiCallback at runtime, otherwise this cast throws.
        ApiClient.getBanners(custId, versionFlag, (ApiCallback) callback);
    }
}
