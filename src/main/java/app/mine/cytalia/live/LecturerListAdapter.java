/*
 * A BaseRecyclerAdapter of strings that passes the layout, context and list straight to its base
 * class. The fragment argument is accepted but not stored.
 */
package app.mine.cytalia.live;

import android.content.Context;

import com.jaltelin.qmore.module.me.fragment.cytaLia.CourseAppointmentLiveLecturerListFragment;

import java.util.List;

import app.base.adapter.BaseRecyclerAdapter;

public class LecturerListAdapter extends BaseRecyclerAdapter<String> {
    public LecturerListAdapter(CourseAppointmentLiveLecturerListFragment fragment, int p_resource, Context p_dayInfoEntities, List p_dayInfoEntities1) {
        super(p_resource, p_dayInfoEntities, p_dayInfoEntities1);
    }
}
