/*
 * Specializes the generic course table layout to MasterAppointmentEntity items and adds nothing
 * beyond the standard view constructors.
 */
package com.jaltelin.qmore.module.me.activity.fennenex;

import android.content.Context;
import android.util.AttributeSet;

import com.jaltelin.qmore.widget.table.CourseTableLayout;
import com.pelvelin.base_lib.model.personal.MasterAppointmentEntity;

public class AssistantCoursesTable extends CourseTableLayout<MasterAppointmentEntity> {



    /**
     * The shorter constructors pass null attributes and a zero default style down to the
     * three-argument one.
     */
    public AssistantCoursesTable(Context context) {
        this(context, null);
    }


    public AssistantCoursesTable(Context context, AttributeSet attrs) {
        this(context, attrs,0);
    }

    public AssistantCoursesTable(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }


}
