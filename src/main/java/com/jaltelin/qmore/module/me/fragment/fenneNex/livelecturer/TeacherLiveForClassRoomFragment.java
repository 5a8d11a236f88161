/*
 * Supplies the personal live classroom layout to the base fragment and adds no view setup of its
 * own.
 */
package com.jaltelin.qmore.module.me.fragment.fenneNex.livelecturer;

import app.base.lib.ui.fragment.BaseFragment;

import com.jaltelin.qmore.R;

public class TeacherLiveForClassRoomFragment extends BaseFragment {


    @Override public int getLayoutId() {
        return R.layout.fragment_personal_live_class_room;
    }

    @Override public void initView() {

    }

}
