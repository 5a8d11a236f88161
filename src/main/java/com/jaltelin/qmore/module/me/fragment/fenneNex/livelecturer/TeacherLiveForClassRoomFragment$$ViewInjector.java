/*
 * Checks, when the classroom fragment's view is bound, that its layout holds the language and
 * course-count text views; a missing or mistyped view makes binding throw.
 */
package com.jaltelin.qmore.module.me.fragment.fenneNex.livelecturer;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.jaltelin.qmore.R;

public class TeacherLiveForClassRoomFragment$$ViewInjector<T extends TeacherLiveForClassRoomFragment> implements ButterKnife.Injector<T> {
    @Override
    public void inject(ButterKnife.Finder finder, final T target, Object source) {
        // The fragment has no fields for these views; they are only looked up and checked
        TextView tvLanguage = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.personal_live_class_room_tv_language, "field 'tvLanguage'"), R.id.personal_live_class_room_tv_language, "field 'tvLanguage'");
        TextView tvCourseCount = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.personal_live_class_room_tv_class_count, "field 'tvCourseCount'"), R.id.personal_live_class_room_tv_class_count, "field 'tvCourseCount'");
    }

    /**
     * Reset has nothing to clear because inject assigns no fields on the target.
     */
    @Override
    public void reset(T target) {
    }
}
