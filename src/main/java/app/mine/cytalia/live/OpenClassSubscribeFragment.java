/*
 * Lists the open classes that can be subscribed to, in one request with no paging, and shows a
 * floating button that opens the course subscription screen. A refresh asks for up to 50
 * open-class appointments on page 1 and sends the login token and the time offset. Returning with
 * request code 100 posts a LiveClassEvent on the default EventBus and does not reload this list.
 */
package app.mine.cytalia.live;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.view.View;

import app.teaching.appointment.AssistantLiveSubscribeAdapter;

import com.jaltelin.qmore.R;
import com.pelvelin.base_lib.model.MyCytaLiaModel;
import com.pelvelin.base_lib.model.event.LiveClassEvent;
import com.pelvelin.base_lib.ui.widget.DragFloatActionButton;

import app.base.util.DateUtils;
import app.base.util.JsonUtils;
import app.base.ui.adapter.BaseMultiItemAdapter;
import app.base.ui.fragment.BaseAdapterFragment;
import app.base.util.user.UserManager;

public class OpenClassSubscribeFragment extends BaseAdapterFragment<BaseMultiItemAdapter> {
    /**
     * Set through setCytaLiaEntity and read by the floating button's handler through the static
     * getter.
     */
    public MyCytaLiaModel.MyCytaLiaEntity cytaLiaEntity;

    public static MyCytaLiaModel.MyCytaLiaEntity getCytaLiaEntity(OpenClassSubscribeFragment openClassSubscribeFragment) {
        return openClassSubscribeFragment.cytaLiaEntity;
    }

    @Override
    public void doRefresh() {
        // Unlike LiveAttentionFragment, this fragment reads the login token again on every
        // refresh.
        String userToken = UserManager.getLoginResult().getUserToken();
        //分页大小
        Integer page = 1;
        // With load-more disabled, at most 50 open classes ever appear; any beyond the first page
        // are never requested.
        Integer rows = 50;
        Float timezone = DateUtils.getTimeOffset();
        OpenClassRefreshCallback callback = new OpenClassRefreshCallback(this, this);
        JsonUtils.enqueue(app.net.ApiClient.getService().queryAppointmentsByType(userToken, "open_class", page, rows, timezone), callback);
    }

    @Override
    public void initData() {
        triggerAutoRefresh();
    }

    @SuppressLint("RestrictedApi")
    @Override
    public void setDragFloatActionButton(DragFloatActionButton dragFloatActionButton) {
        dragFloatActionButton.setVisibility(View.VISIBLE);
        dragFloatActionButton.setMarginBottom(app.net.ApiClient.dp2px(getContext(), 50.0F));
        dragFloatActionButton.setImageResource(R.mipmap.subscriber_course);
        dragFloatActionButton.setOnClickListener(new LiveSubscribeClickListener(this));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == 100) {
            // This fragment does not reload here; any refresh depends on whatever subscribes to
            // LiveClassEvent.
            org.greenrobot.eventbus.EventBus.getDefault().post(new LiveClassEvent());
        }
    }

    @Override
    public BaseMultiItemAdapter createAdapter() {
        return new AssistantLiveSubscribeAdapter(R.layout.item_assistant_live_to_subscribe, getContext());
    }

    @Override
    public int getSpace() {
        return 0;
    }

    @Override
    public int getSpanCount() {
        return 1;
    }

    @Override
    public boolean enableLoadMore() {
        // Because of this, the single 50-row request makes up the whole list and no load-more
        // callback exists for it.
        return false;
    }

    public void setCytaLiaEntity(MyCytaLiaModel.MyCytaLiaEntity cytaLiaEntity) {
        this.cytaLiaEntity = cytaLiaEntity;
    }
}
