/*
 * View contract that is told when a user status update has succeeded.
 */
package app.income;

import app.ui.BaseView;

public interface UserStatusView extends BaseView {
    void showStatusUpdated();
}
