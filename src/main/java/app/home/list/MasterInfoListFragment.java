/*
 * Paged single-column list of master profiles whose filters come from fragment arguments. initData
 * reads the arguments and starts an automatic refresh. doRefresh and doLoadMore then call one of
 * two ApiClient queries, chosen by isMechanismPrivate, with the user's stored coordinates and the
 * current page number and size. Refresh callbacks replace the adapter's rows and load-more
 * callbacks append to them, and each stops further paging when a reply has fewer rows than a page.
 */
package app.home.list;

import android.os.Bundle;

import com.jaltelin.qmore.R;
import com.pelvelin.base_lib.model.study.MasterInfoHomeModel;

import app.net.ApiClient;
import app.base.adapter.BaseRecyclerAdapter2;
import app.base.ui.fragment.BaseAdapterFragment;
import app.base.util.user.UserManager;
import app.master.adapter.NearbyPrivateEducationAdapter;

public class MasterInfoListFragment extends BaseAdapterFragment<BaseRecyclerAdapter2<MasterInfoHomeModel.MasterInfoHomeEntity>> {

    public String mechanismId;

    public String type;

    public String status;

    public String serviceType;

    public String teachLanguage;

    /**
     * Chooses the endpoint: true selects queryPrivateEducation, which takes no mechanism or
     * service filter; false selects queryMasterInfoList.
     */
    public boolean isMechanismPrivate;

    @Override
    public int getSpanCount() {
        return 1;
    }

    @Override
    public int getSpace() {
        return 0;
    }

    @Override
    public void initData() {
        Bundle bundle = getArguments();
        // Without arguments every filter stays null and isMechanismPrivate stays false, yet the
        // refresh below still runs, so queryMasterInfoList is called with null filters.
        if (null != bundle) {
            mechanismId = bundle.getString("mechanism_id");
            type = bundle.getString("type");
            status = bundle.getString("status");
            teachLanguage = bundle.getString("teach_language");
            serviceType = bundle.getString("service_type");
            isMechanismPrivate = bundle.getBoolean("isMechanismPrivate", false);
        }
        // Runs after the fields are set, since doRefresh reads them.
        triggerAutoRefresh();
    }

    @Override
    public BaseRecyclerAdapter2<MasterInfoHomeModel.MasterInfoHomeEntity> createAdapter() {
        return new NearbyPrivateEducationAdapter(R.layout.item_private_education_nearby2, getContext());
    }

    @Override
    public void doRefresh() {
        if (isMechanismPrivate) {
            // The page number and size go as strings, the two literal values are passed unchanged,
            // and the callback replaces the rows.
            ApiClient.queryPrivateEducation(UserManager.longitude,
                    UserManager.latitude,
                    "2",
                    "private_education",
                    String.valueOf(getLoadPagerManager().currentPage),
                    String.valueOf(getLoadPagerManager().pageSize),
                    teachLanguage,
                    new PrivateRefreshCallback(this, this));
        } else {
            ApiClient.queryMasterInfoList(UserManager.longitude,
                    UserManager.latitude,
                    "2",
                    "private_education",
                    String.valueOf(getLoadPagerManager().currentPage),
                    String.valueOf(getLoadPagerManager().pageSize),
                    mechanismId, serviceType, null, teachLanguage,
                    new StudyRefreshCallback(this, this));
        }
    }

    @Override
    public void doLoadMore() {
        // Same branch and arguments as doRefresh; only the callbacks differ, appending rows
        // instead of replacing them.
        if (isMechanismPrivate) {
            ApiClient.queryPrivateEducation(UserManager.longitude,
                    UserManager.latitude,
                    "2",
                    "private_education",
                    String.valueOf(getLoadPagerManager().currentPage),
                    String.valueOf(getLoadPagerManager().pageSize),
                    teachLanguage,
                    new PrivateLoadMoreCallback(this, this));
        } else {
            ApiClient.queryMasterInfoList(UserManager.longitude,
                    UserManager.latitude,
                    "2",
                    "private_education",
                    String.valueOf(getLoadPagerManager().currentPage),
                    String.valueOf(getLoadPagerManager().pageSize),
                    mechanismId,
                    serviceType, null, teachLanguage,
                    new StudyLoadMoreCallback(this, this));
        }
    }
}
