/*
 * Handles the version-check response: when the data reports an iteration, it stores the download
 * URL in QmoreApplication.apkUrl and shows an ApkUpdateDialog over the current activity; otherwise
 * nothing happens.
 */
package app.listener;

import app.api.HttpCallback;
import app.ui.BaseView;
import app.base.util.activity.ActivityHolder;
import com.jaltelin.qmore.module.mian.QmoreApplication;
import com.pelvelin.base_lib.model.ApkVersion.VersionIterationModel;

public class ApkVersionCallback extends HttpCallback {

    public final QmoreApplication application;

    public ApkVersionCallback(QmoreApplication application, BaseView view) {
        super(view);
        this.application = application;
    }

    @Override
    public void onSuccess(Object response){
        VersionIterationModel model = (VersionIterationModel)response;

        VersionIterationModel.VersionIterationEntity dataModel = model.getData();

        if(dataModel.isIs_iteration() == true){

            VersionIterationModel.VersionIterationEntity.NewInfoBean newInfo = dataModel.getNew_info();

            // UpdateClickListener reads the URL from this static field rather than from the
            // dialog's newInfo, so it must be set before the dialog is shown.
            QmoreApplication.apkUrl = newInfo.getUrl();

            ApkUpdateDialog dialog = new ApkUpdateDialog(this, ActivityHolder.instance.getCurrentActivity(), newInfo);
            dialog.setWidthRatio(0.656f);
            dialog.cancelOnTouchOutside = false;

            dialog.show();

        }


    }

}
