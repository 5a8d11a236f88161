/*
 * Turns the course reply into the syllabus rows of ExclusiveCourseListFragment. Only the first
 * course record is used. Its price entity's title string is split, and each non-empty piece
 * becomes one ExclusiveCourseSyllabusEntity that carries the record's id. The callback then
 * attaches a ScheduleItemClickListener, hands the list to the adapter, ends the refresh, and
 * closes the loading indicator in onComplete.
 */
package app.mine.cytalia.live;

import android.text.TextUtils;

import app.api.HttpCallback;
import app.ui.BaseView;

import com.pelvelin.base_lib.model.ExclusiveCourseSyllabusEntity;
import com.pelvelin.base_lib.model.MasterSetPriceEntity;
import com.pelvelin.base_lib.model.MyCytaLiaModel;

import java.util.List;

public class SyllabusLoadCallback extends HttpCallback {

    public final ExclusiveCourseListFragment fragment;

    public SyllabusLoadCallback(ExclusiveCourseListFragment fragment, BaseView mView) {
        super(mView);
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(Object model) {
        List<MyCytaLiaModel.MyCytaLiaEntity> dataList = ((MyCytaLiaModel) model).getData();
        // initAdapter runs before fragment.adapter is used further down.
        fragment.initAdapter();
        if (fragment.syllabusList != null) {
            // The list is cleared on every successful reply. An empty or missing data list
            // therefore leaves no rows, rather than keeping the previous ones.
            fragment.syllabusList.clear();
            ExclusiveCourseSyllabusEntity courseSyllabusEntity;
            if (dataList != null && dataList.size() > 0) {
                // Any records after the first are ignored.
                fragment.cytaLiaEntity = dataList.get(0);
                MyCytaLiaModel.MyCytaLiaEntity.MapBean mapBean = fragment.cytaLiaEntity.getMap();
                if (mapBean != null) {
                    MasterSetPriceEntity masterSetPriceEntity = mapBean.getMasterSetPriceEntity();
                    if (masterSetPriceEntity != null) {
                        // titles are joined with the "#$*" separator
                        String[] titles = masterSetPriceEntity.getTitile_url().split("#\\$\\*");
                        if (titles != null) {
                            for (int i = 0; i < titles.length; i++) {
                                // Empty pieces are skipped, such as one before a leading separator
                                // or one between two adjacent separators. For example, "A#$*#$*B"
                                // gives two rows, A and B.
                                if (!TextUtils.isEmpty(titles[i])) {
                                    courseSyllabusEntity = new ExclusiveCourseSyllabusEntity(titles[i], "");
                                    // Every row carries the same course id, so rows differ only by
                                    // title, which is the value the appointment checks match on.
                                    courseSyllabusEntity.setId(fragment.cytaLiaEntity.getId());
                                    fragment.syllabusList.add(courseSyllabusEntity);
                                }
                            }
                        }
                    }
                }
            }
        }
        if (fragment.adapter != null) {
            fragment.adapter.setOnClickListener(new ScheduleItemClickListener(this));
            fragment.adapter.setData(fragment.syllabusList);
        }
        // Called even when nothing was loaded, so the refresh always ends with no further pages.
        fragment.finishRefreshWithNoMoreData();
    }

    @Override
    public void onComplete() {
        super.onComplete();
        fragment.closeLoading();
    }
}
