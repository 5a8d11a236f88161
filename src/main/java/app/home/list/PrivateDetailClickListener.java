/*
 * Click handler for a master's entry in an anchored popup: it dismisses the popup and then posts a
 * PrivateDetailEvent on the default EventBus carrying that master's user id.
 */
package app.home.list;

import android.view.View;

import com.pelvelin.base_lib.model.event.PrivateDetailEvent;
import com.pelvelin.base_lib.model.study.MasterInfoHomeModel;

import org.greenrobot.eventbus.EventBus;

import app.ui.animation.popup.AnchoredPopup;

public class PrivateDetailClickListener implements View.OnClickListener {

    public final AnchoredPopup popup;

    public final MasterInfoHomeModel.MasterInfoHomeEntity entity;

    public PrivateDetailClickListener(PrivateEducationFragment2 privateEducationFragment2,
                                      MasterInfoHomeModel.MasterInfoHomeEntity entity,
                                      AnchoredPopup anchoredPopup) {
        this.entity = entity;
        popup = anchoredPopup;
    }

    @Override
    public void onClick(View view) {
        // The id is an int on the entity and is sent as its decimal string, e.g. 42 becomes "42".
        final int id = entity.getUser_id();
        popup.dismiss();
        EventBus.getDefault().post(new PrivateDetailEvent(String.valueOf(id)));
    }
}
