/*
 * Requests a subscription list for one study-center entry and reloads it whenever a LiveClassEvent
 * arrives. The entry comes from outside through setEntity before the fragment loads. initData maps
 * the entry's type to a subscription kind and calls ApiClient with the user token, and a
 * LiveSubscriberDataCallback built with this fragment receives the reply.
 */
package com.jaltelin.qmore.module.me.fragment.cytaLia;

import android.widget.FrameLayout;

import app.net.ApiClient;

import butterknife.InjectView;

import app.mine.cytalia.live.LiveSubscriberDataCallback;
import app.common.CommonUtils;
import app.base.lib.ui.fragment.BaseFragment;

import com.jaltelin.qmore.R;
import com.pelvelin.base_lib.model.MyCytaLiaModel;
import com.pelvelin.base_lib.model.event.LiveClassEvent;

import org.greenrobot.eventbus.Subscribe;

public class LiveSubscriberFragment extends BaseFragment {


    @InjectView(R.id.fragment_live_subscriber_fm_container)
    public FrameLayout frameLayout;

    private MyCytaLiaModel.MyCytaLiaEntity entity;


    @Override
    public int getLayoutId() {
        return R.layout.fragment_live_subscriber;
    }
    @Override
    public boolean useEventBus() {
        return true;
    }

    @Override
    public void initData() {

        // With no entry set, neither the first load nor a later event sends a request.
        if(entity == null)
            return;

        // 订阅直播名师或订阅私教
        String type = entity.getType();
        String subscriberType = null;
        // Example: type "private_education" sends "private" and "live_lecturer" sends "live". Any
        // other type, or a null type, leaves subscriberType null, and the request still goes out
        // with it.
        if("private_education".equals(type)){
            subscriberType = "private";
        } else if ("live_lecturer".equals(type)) {
            subscriberType = "live";
        }
        // Every call sends the same fixed arguments 1 and 10, so a refresh repeats the first
        // request rather than continuing from it.
        ApiClient.getLiveSubscriberList(CommonUtils.getToken(),
                subscriberType, 1, 10,
                new LiveSubscriberDataCallback(this, null));
    }

    public void setEntity(MyCytaLiaModel.MyCytaLiaEntity entity) {
        this.entity = entity;
    }

    @Subscribe
    public void refreshLiveSubscriber(LiveClassEvent liveClassEvent){
        initData();
    }

    /** The study-center entry, for the data callback that hands it to the child page. */
    public static MyCytaLiaModel.MyCytaLiaEntity getEntityOf(LiveSubscriberFragment fragment) {
        // Returns the field as last set by setEntity, or null if it was never set.
        return fragment.entity;
    }
}
