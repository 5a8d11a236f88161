/*
 * View contract that displays the list of teacher center master entries.
 */
package app.income;

import app.ui.BaseView;
import com.pelvelin.base_lib.model.personal.TeacherCenterMasterInfoModel;

import java.util.List;

public interface TeacherCenterView extends BaseView {
    void showTeacherCenterMasters(List<TeacherCenterMasterInfoModel.TeacherCenterMasterInfoEntity> items);
}
