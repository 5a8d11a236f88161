/*
 * Lists the teachers the logged-in user follows, paging through one endpoint. Refresh and
 * load-more both map the entity's type to a request type and send the login token and user id.
 * They differ only in their callback, which either replaces or appends the items. The mapped type
 * stays in a field so that row clicks can read it later.
 */
package app.mine.cytalia.live;

import com.jaltelin.qmore.R;
import com.pelvelin.base_lib.model.LoginResultEntity;
import com.pelvelin.base_lib.model.MyCytaLiaModel;

import app.base.adapter.BaseRecyclerAdapter2;
import app.base.ui.fragment.BaseAdapterFragment;
import app.base.util.user.UserManager;

public class LiveAttentionFragment extends BaseAdapterFragment<BaseRecyclerAdapter2> {
    /**
     * Supplied through setCytaLiaEntity; its type decides which list of followed teachers is
     * requested.
     */
    public MyCytaLiaModel.MyCytaLiaEntity cytaLiaEntity;
    public LoginResultEntity loginResult;
    /**
     * Holds the request form of the type: "private_education" becomes "private", "live_card"
     * becomes "live", and any other value, null included, is sent unchanged.
     */
    public String type;

    @Override
    public void doLoadMore() {
        type = cytaLiaEntity.getType();
        if ("private_education".equals(type)) {
            type = "private";
        } else if ("live_card".equals(type)) {
            type = "live";
        }
        // cytaLiaEntity must be set through setCytaLiaEntity, and loginResult through
        // initData, before any page is requested.
        app.net.ApiClient.getMasterFollows(loginResult.getUserToken(), type, app.common.CommonUtils.getUserId(loginResult), 1, getLoadPagerManager().currentPage, getLoadPagerManager().pageSize, new LiveAttentionLoadMoreCallback(this, this));
    }

    @Override
    public void initData() {
        // Later refreshes and load-mores reuse the login result read here and do not fetch it
        // again until initData runs again.
        loginResult = UserManager.getLoginResult();
        triggerAutoRefresh();
    }

    @Override
    public void doRefresh() {
        type = cytaLiaEntity.getType();
        if ("private_education".equals(type)) {
            type = "private";
        } else if ("live_card".equals(type)) {
            type = "live";
        }
        app.net.ApiClient.getMasterFollows(loginResult.getUserToken(), type, app.common.CommonUtils.getUserId(loginResult), 1, getLoadPagerManager().currentPage, getLoadPagerManager().pageSize, new LiveAttentionRefreshCallback(this, this));
    }

    @Override
    public BaseRecyclerAdapter2 createAdapter() {
        return new LiveAttentionAdapter(this, R.layout.item_mine_live_attention, getContext());
    }

    @Override
    public int getSpace() {
        return 0;
    }

    @Override
    public int getSpanCount() {
        return 1;
    }

    public void setCytaLiaEntity(MyCytaLiaModel.MyCytaLiaEntity cytaLiaEntity) {
        this.cytaLiaEntity = cytaLiaEntity;
    }

    /**
     * Static accessor used by AttentionItemClickListener to read the type mapped by the last
     * request.
     */
    public static String getType(LiveAttentionFragment fragment){
        return fragment.type;
    }
}
