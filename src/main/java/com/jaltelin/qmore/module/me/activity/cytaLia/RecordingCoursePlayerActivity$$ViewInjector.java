/*
 * Binds the video player and syllabus list fields of RecordingCoursePlayerActivity. inject finds
 * each required view by id in the source, casts it to the field type and assigns it to the target.
 * reset clears both fields. A missing id makes findRequiredView fail, and the quoted field name
 * appears in its error message.
 */
package com.jaltelin.qmore.module.me.activity.cytaLia;

import android.view.View;

import butterknife.ButterKnife;

import com.jaltelin.qmore.R;
import com.pelvelin.base_lib.ui.widget.recyclerview.RecyclerViewFixed;
import com.xiao.nicevideoplayer.NiceVideoPlayer;

/**
 * RecordingCoursePlayerActivity$$ViewInjector
 */
public class RecordingCoursePlayerActivity$$ViewInjector<T extends RecordingCoursePlayerActivity> implements ButterKnife.Injector<T> {
    @Override
    public void inject(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // R.id.activity_recording_course_player_nicevideoPlayer NiceVideoPlayer
        view = finder.findRequiredView(source, R.id.activity_recording_course_player_nicevideoPlayer, "field 'niceVideoPlayer'");
        // The cast checks the view against the NiceVideoPlayer field type.
        target.niceVideoPlayer = finder.castView(view, R.id.activity_recording_course_player_nicevideoPlayer, "field 'niceVideoPlayer'");
        // R.id.activity_recording_course_player_rv RecyclerViewFixed
        view = finder.findRequiredView(source, R.id.activity_recording_course_player_rv, "field 'recyclerViewFixed'");
        // RecordingCoursePlayerActivity.initData and playSyllabus use both fields, so they must be
        // bound before initData.
        target.recyclerViewFixed = finder.castView(view, R.id.activity_recording_course_player_rv, "field 'recyclerViewFixed'");
    }

    @Override
    public void reset(T target) {
        // R.id.activity_recording_course_player_nicevideoPlayer NiceVideoPlayer
        target.niceVideoPlayer = null;
        // R.id.activity_recording_course_player_rv RecyclerViewFixed
        target.recyclerViewFixed = null;
    }
}
