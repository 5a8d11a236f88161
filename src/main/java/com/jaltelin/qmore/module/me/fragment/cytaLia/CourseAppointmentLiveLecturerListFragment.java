/*
 * Fills one recycler view with a lecturer list. getLayoutId names the layout that holds the view
 * bound to recyclerViewFixed, and initData gives that view a LecturerListAdapter built over a
 * three-item list.
 */
package com.jaltelin.qmore.module.me.fragment.cytaLia;

import butterknife.InjectView;

import app.mine.cytalia.live.LecturerListAdapter;
import app.base.lib.ui.fragment.BaseFragment;

import com.jaltelin.qmore.R;
import com.pelvelin.base_lib.ui.widget.recyclerview.RecyclerViewFixed;

import java.util.ArrayList;
import java.util.List;

public class CourseAppointmentLiveLecturerListFragment extends BaseFragment {
    @InjectView(R.id.rv_course_appointment_live_lecturer_list)
    RecyclerViewFixed recyclerViewFixed;



    @Override
    public int getLayoutId() {
        return R.layout.fragment_personal_course_appointment_live_lecturer_list;
    }

    @Override
    public void initData() {
        // Each of the three empty strings is one adapter item, so the adapter is handed three
        // entries regardless of any server data.
        List<String> list = new ArrayList<>();
        list.add("");
        list.add("");
        list.add("");
        // recyclerViewFixed must already be bound when initData runs, since both this call and
        // setAdapter below dereference it.
        recyclerViewFixed.setLayoutOrientation(1);
        // The adapter receives this fragment, the row layout item_course_appointment, the context
        // and the list, in that order.
        LecturerListAdapter itemLecturerAdapter = new LecturerListAdapter(this, R.layout.item_course_appointment,getContext(),list);
        recyclerViewFixed.setAdapter(itemLecturerAdapter);

    }
}
