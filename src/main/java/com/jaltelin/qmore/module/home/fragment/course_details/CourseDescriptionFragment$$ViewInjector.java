/*
 * Binds the course description list into a CourseDescriptionFragment, and reset nulls it. The
 * lookup is required, so injection fails if the layout lacks that id or holds a view of another
 * type there.
 */
package com.jaltelin.qmore.module.home.fragment.course_details;

import android.view.View;

import butterknife.ButterKnife;

import com.jaltelin.qmore.R;
import com.pelvelin.base_lib.ui.widget.recyclerview.RecyclerViewFixed;

public class CourseDescriptionFragment$$ViewInjector<T extends CourseDescriptionFragment> implements ButterKnife.Injector<T> {
    @Override
    public void inject(ButterKnife.Finder finder, T target, Object source) {
        target.rvDesiption = (RecyclerViewFixed) finder.castView((View) finder.findRequiredView(source, R.id.fragment_course_desciption_rv, "field 'rvDesiption'"), R.id.fragment_course_desciption_rv, "field 'rvDesiption'");
    }

    @Override
    public void reset(T target) {
        target.rvDesiption = null;
    }
}
