/*
 * Lists masters for one language in a single-column list. setLanguage must be called before a
 * refresh or load-more, since both do nothing while language is null. Each request sends the
 * language code with the pager's current page and size. The answer goes to a refresh or load-more
 * callback that fills the adapter. initData starts an automatic refresh.
 */
package app.home.list;

import com.jaltelin.qmore.R;
import com.pelvelin.base_lib.db.LanguageEntity;
import com.pelvelin.base_lib.model.study.MasterInfoHomeModel;

import app.net.ApiClient;
import app.api.HttpCallback;
import app.base.adapter.BaseRecyclerAdapter;
import app.base.ui.fragment.BaseAdapterFragment;
import app.base.util.JsonUtils;
import app.base.util.user.UserManager;

public class LanguageClassifyFragment extends BaseAdapterFragment<BaseRecyclerAdapter<MasterInfoHomeModel.MasterInfoHomeEntity>> {

    /**
     * The code of this language is sent as the id parameter; while it is null no request is made.
     */
    public LanguageEntity language;

    public void setLanguage(LanguageEntity language) {
        this.language = language;
    }

    @Override
    public void doLoadMore() {
        if (language != null) {

            // UserManager.getUser() must return a user here, or getUserToken() throws.
            String token = UserManager.getUser().getUserToken();
            String id = language.getCode();
            Integer pageNumber = getLoadPagerManager().currentPage;
            Integer pageSize = getLoadPagerManager().pageSize;

            // Load-more answers are appended by MasterInfoLoadMoreCallback, which ends load-more
            // on a short page.
            HttpCallback<MasterInfoHomeModel> call = new MasterInfoLoadMoreCallback(this, null);
            JsonUtils.request(ApiClient.getApiService().queryHomeMastersByLanguage(token, id, pageNumber, pageSize), call);
        }
    }

    @Override
    public void doRefresh() {

        if (language != null) {

            String token = UserManager.getUser().getUserToken();
            String id = language.getCode();
            // Refresh sends whatever currentPage holds; this method doesn't reset the pager
            // itself.
            Integer pageNumber = getLoadPagerManager().currentPage;
            Integer pageSize = getLoadPagerManager().pageSize;

            // Refresh answers go to MasterInfoRefreshCallback, which rebuilds the adapter before
            // setting the data.
            HttpCallback<MasterInfoHomeModel> call = new MasterInfoRefreshCallback(this, null);
            JsonUtils.request(ApiClient.getApiService().queryHomeMastersByLanguage(token, id, pageNumber, pageSize), call);
        }
    }

    @Override
    public void initData() {
        UserManager.getUser();
        triggerAutoRefresh();
    }

    @Override
    public BaseRecyclerAdapter<MasterInfoHomeModel.MasterInfoHomeEntity> createAdapter() {
        // Rows use item_language_classify and are bound by MasterInfoAdapter, which keeps this
        // fragment so a tapped row can open the teacher's detail page.
        return new MasterInfoAdapter(this, R.layout.item_language_classify, getContext());
    }

    @Override
    public int getSpace() {
        return 0;
    }

    @Override
    public int getSpanCount() {
        return 1;
    }
}
