/*
 * Handles the version-check response for AbountWeActivity. It stores the returned version data on
 * the activity, then fills tvNewestVersion with either the new version's number or the localized
 * is_latest_version text.
 */
package app.me.settings.callbacks;

import android.widget.TextView;

import com.jaltelin.qmore.R;
import com.jaltelin.qmore.module.me.activity.setting.AbountWeActivity;
import com.pelvelin.base_lib.model.ApkVersion.VersionIterationModel;

import app.api.HttpCallback;
import app.common.CommonUtils;
import app.ui.BaseView;

public class AbountWeVersionCallback extends HttpCallback<VersionIterationModel> {

    public final AbountWeActivity activity;

    public AbountWeVersionCallback(AbountWeActivity activity, BaseView baseView) {
        super(baseView);
        this.activity = activity;
    }

    @Override
    public void onSuccess(VersionIterationModel versionIterationEntity) {
        // The data is stored first because both branches below read it back through
        // getVersionIteration rather than from the response.
        AbountWeActivity.setVersionIteration(activity, versionIterationEntity.getData());
        if (AbountWeActivity.getVersionIteration(activity).isIs_iteration()){
            TextView tvNewestVersion = activity.tvNewestVersion;
            // The label may be null, so text is set only when the view exists; the else branch
            // repeats the same guard.
            if (tvNewestVersion !=null){
                tvNewestVersion
                        .setText(String.valueOf(AbountWeActivity.getVersionIteration(activity).getNew_info().getVersion()));
            }
        }else{
            TextView tvNewestVersion = activity.tvNewestVersion;
            if (tvNewestVersion != null){
                // When isIs_iteration is false no new version is offered, so a fixed string
                // resource is shown instead of a number.
                CommonUtils.setText(activity, R.string.is_latest_version, tvNewestVersion);
            }
        }
    }

}
