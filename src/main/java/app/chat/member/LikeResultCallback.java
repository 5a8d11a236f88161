/*
 * Applies a successful like response to the row. It toggles the like flag, adjusts the count and
 * rebinds the host info, reaching the adapter, entity and holder through LikeRequestAction and its
 * LikeClickListener.
 */
package app.chat.member;

import app.api.HttpCallback;
import app.ui.BaseView;

import com.pelvelin.base_lib.model.personal.InsertInfoResultModel;
import com.pelvelin.base_lib.model.personal.MasterAppointmentEntity;

public class LikeResultCallback
        extends HttpCallback
{
    public final LikeRequestAction request;
    public final MasterAppointmentEntity.MapBean map;

    public LikeResultCallback(LikeRequestAction request, BaseView view, MasterAppointmentEntity.MapBean map)
    {
        super(view);
        this.request = request;
        this.map = map;
    }

    @Override
    public void onSuccess(Object result)
    {
        InsertInfoResultModel model = (InsertInfoResultModel)result;
        // The flag is toggled, not set, so the same request acts as a like or an unlike depending
        // on the current state.
        map.setLike(! map.getLike());
        // The count follows the new flag. For example, 5 likes and now liked gives 6, while 5
        // likes and now unliked gives 4.
        request.click.entity.setLike_count(map.getLike() ? request.click.entity.getLike_count() + 1 : request.click.entity.getLike_count() - 1);
        request.click.adapter.bindMasterInfo(request.click.holder, request.click.entity);
    }
}
