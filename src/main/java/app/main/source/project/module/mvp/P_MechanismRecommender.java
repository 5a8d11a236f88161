package app.main.source.project.module.mvp;

import app.base.mvp.BaseModel;
import app.base.mvp.BasePresenter;

/**
 * Presenter of the agency referral centre; its model is {@link M_MechanismRecommender}, its view
 * {@link V_MechanismRecommender}.
 */
public class P_MechanismRecommender extends BasePresenter<BaseModel, V_MechanismRecommender> {

    @Override
    public BaseModel createModel() {
        return new M_MechanismRecommender();
    }
}
