/*
 * Receives item clicks and long clicks from the sale-course income list, where
 * MechanismSaleCourseIncomeFragment registers it each time it builds a first page.
 */
package income.mechanism;

import android.view.View;

import app.base.adapter.BaseRecyclerAdapter2;

import com.pelvelin.base_lib.model.UserRecommenderIncomeLogEntity;

/**
 * Each clicked entity is cast to the income log entity the sale-course tab lists.
 */
public class SaleCourseItemClickListener implements BaseRecyclerAdapter2.OnItemClickListener2 {
    public SaleCourseItemClickListener(MechanismSaleCourseIncomeFragment fragment) {
    }

    @Override
    public void onItemClick(View v, Object entity) {
        // The cast throws ClassCastException if the adapter passes any other type of entity.
        UserRecommenderIncomeLogEntity liveIncomeEntity = (UserRecommenderIncomeLogEntity) entity;
    }

    @Override
    public void onItemLongClick(View v, Object entity) {
        UserRecommenderIncomeLogEntity liveIncomeEntity = (UserRecommenderIncomeLogEntity) entity;
    }

}
