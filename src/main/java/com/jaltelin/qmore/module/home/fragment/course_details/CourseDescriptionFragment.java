/*
 * Shows a course description as a vertical list, with the introduction text as a header and one
 * row per cover image below it. setMasterAppointment must supply the entity before initView runs,
 * because initView reads both introduction fields from it. initView splits the comma-separated
 * cover string into non-empty entries and feeds them to an image adapter wrapped in a header
 * adapter.
 */
package com.jaltelin.qmore.module.home.fragment.course_details;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.InjectView;

import app.course.detail.ImageAdapter;
import app.base.adapter.HeaderAdapter;
import app.base.lib.ui.fragment.BaseFragment;

import com.jaltelin.qmore.R;
import com.pelvelin.base_lib.model.personal.MasterAppointmentEntity;
import com.pelvelin.base_lib.ui.widget.recyclerview.RecyclerViewFixed;

import java.util.ArrayList;
import java.util.List;

public class CourseDescriptionFragment extends BaseFragment {
    @InjectView(R.id.fragment_course_desciption_rv)
    public RecyclerViewFixed rvDesiption;
    public MasterAppointmentEntity masterAppointment;

    public void setMasterAppointment(MasterAppointmentEntity masterAppointment) {
        this.masterAppointment = masterAppointment;
    }

    @Override
    public void initView() {
        rvDesiption.setOrientation(RecyclerView.VERTICAL);
        rvDesiption.setDivider(1, 3);
        String introduction_cover = masterAppointment.getIntroduction_cover();
        String introductionContent = masterAppointment.getIntroduction_content();
        // String.split drops trailing empty pieces but keeps inner ones, so "a,,b," yields a, ""
        // and b, and the loop below keeps only a and b. A null cover string throws here.
        String[] split = introduction_cover.split(",");
        List<String> strList = new ArrayList();
        if (null != split) {
            for (int i = 0; i < split.length; i++) {
                if (!TextUtils.isEmpty(split[i])) {
                    strList.add(split[i]);
                }
            }
        }
        ImageAdapter desAdapter = new ImageAdapter(R.layout.item_desc_img,this.getContext());
        HeaderAdapter appendAdapter = new HeaderAdapter(desAdapter);
        View description = View.inflate(getContext(), R.layout.course_description_introduction_content,null);//介绍内容作为头部布局
        ((TextView)(description.findViewById(R.id.course_description_introduction_content_tv_content))).setText(introductionContent);
        appendAdapter.addHeaderView(description);
        rvDesiption.setAdapter(appendAdapter);
        desAdapter.setData(strList);
        // The header adapter is the one attached to the list, so it is the one notified after the
        // image data is set.
        appendAdapter.notifyDataSetChanged();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_course_desciption;
    }
}
