/*
 * Picks which child list a LiveSubscriberFragment shows, based on the booked course reply. A
 * non-empty list puts a LiveStudyCourseFragment into the parent's frameLayout, and a null or empty
 * list puts an OpenClassSubscribeFragment there instead. Both children receive the same entity
 * from the parent.
 */
package app.mine.cytalia.live;

import app.api.HttpCallback;

import androidx.fragment.app.FragmentTransaction;

import app.ui.BaseView;

import com.jaltelin.qmore.module.me.fragment.cytaLia.LiveSubscriberFragment;
import com.pelvelin.base_lib.model.personal.MineLiveStudyCourseModel;

import java.util.List;

public class LiveSubscriberDataCallback extends HttpCallback {
    public final LiveSubscriberFragment fragment;

    public LiveSubscriberDataCallback(LiveSubscriberFragment fragment, BaseView baseView) {
        super(baseView);
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(Object data) {
        List<MineLiveStudyCourseModel.MineLiveStudyCourseEntity> datalist = ((MineLiveStudyCourseModel) data).getData();
//显示所有已经订阅的列表
        if (datalist != null && datalist.size() > 0) {
            // The received list is not passed to the child; it only decides which fragment is
            // created.
            LiveStudyCourseFragment mLiveStudyCourseFragment = new LiveStudyCourseFragment();
            mLiveStudyCourseFragment.setCytaLiaEntity(LiveSubscriberFragment.getEntityOf(fragment));
            // Using the child fragment manager nests the new list inside the parent fragment
            // instead of the activity.
            FragmentTransaction ft = fragment.getChildFragmentManager().beginTransaction();
            app.common.CommonUtils.replaceFragment(fragment.frameLayout, ft, mLiveStudyCourseFragment);
        } else {
            OpenClassSubscribeFragment mOpenClassSubscribeFragment = new OpenClassSubscribeFragment();
            mOpenClassSubscribeFragment.setCytaLiaEntity(LiveSubscriberFragment.getEntityOf(fragment));
            FragmentTransaction ft = fragment.getChildFragmentManager().beginTransaction();
            app.common.CommonUtils.replaceFragment(fragment.frameLayout, ft, mOpenClassSubscribeFragment);
        }
    }
}
