package app.load.page.state.listener;

import app.load.page.state.api.LoadingHelper;

/**
 * Loads a course's goods while the loading helper shows (CommodityLoader).
 */
public interface LoadDataListener {
    void loadCommodities(LoadingHelper loadingHelper);
}
