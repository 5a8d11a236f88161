/*
 * A view contract that shows push history lists and reports its current page and page size.
 */
package app.userinteraction.contract;

import app.ui.BaseView;

import com.pelvelin.base_lib.model.im.PushHistoryListModel;

import java.util.List;

public interface PushHistoryView extends BaseView {
    void showPushHistory(List<PushHistoryListModel.PushHistoryEntity> list);

    public int getCurrentPage();
    public int getPageSize();



}
