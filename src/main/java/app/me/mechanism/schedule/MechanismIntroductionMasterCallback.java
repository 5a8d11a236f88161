/*
 * Shows mechanism introduction details from the first entity in a master-mechanism response: the
 * entity is stored on the fragment, then read back and passed to displayMechanismInfo.
 */
package app.me.mechanism.schedule;

import com.jaltelin.qmore.module.me.fragment.mechanism.MechanismIntroductionFragment;
import com.pelvelin.base_lib.model.personal.MasterMechanismModel;

import java.util.List;

import app.api.HttpCallback;
import app.ui.BaseView;

public class MechanismIntroductionMasterCallback extends HttpCallback<MasterMechanismModel> {
    public final MechanismIntroductionFragment fragment;

    public MechanismIntroductionMasterCallback(MechanismIntroductionFragment fragment, BaseView owner) {
        super(owner);
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(MasterMechanismModel data) {
        List<MasterMechanismModel.MasterMechanismEntity> masterList = data.getData();
        // A null or empty list skips both steps, so the fragment keeps whatever entity and display
        // it had before.
        if (null != masterList && masterList.size() > 0) {
            MechanismIntroductionFragment.setMechanismEntity(fragment, masterList.get(0));
            MechanismIntroductionFragment.displayMechanismInfo(fragment, MechanismIntroductionFragment.getMechanismEntity(fragment));
        }
    }
}
