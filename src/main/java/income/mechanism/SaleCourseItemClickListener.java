package income.mechanism;

import android.view.View;

import app.base.adapter.BaseRecyclerAdapter2;

import com.pelvelin.base_lib.model.personal.OnSaleCourseIncomeModel;

/**
 * Each clicked entity is cast to OnSaleCourseIncomeEntity. A null entity passes the cast, and any
 * other type throws ClassCastException.
 */
public class SaleCourseItemClickListener implements BaseRecyclerAdapter2.OnItemClickListener2 {
    public SaleCourseItemClickListener(MechanismSaleCourseIncomeFragment fragment) {
    }

    @Override
    public void onItemClick(View v, Object entity) {
        OnSaleCourseIncomeModel.OnSaleCourseIncomeEntity liveIncomeEntity = (OnSaleCourseIncomeModel.OnSaleCourseIncomeEntity) entity;
    }

    @Override
    public void onItemLongClick(View v, Object entity) {
        OnSaleCourseIncomeModel.OnSaleCourseIncomeEntity liveIncomeEntity = (OnSaleCourseIncomeModel.OnSaleCourseIncomeEntity) entity;
    }

}
