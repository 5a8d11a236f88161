/*
 * Updates one note row after a gift is sent: it raises the note's gift count and adds the current
 * user to its giver list when absent. Both values are written back to the note, and the count text
 * and giver names are refreshed.
 */
package app.dynamic.note;

import com.jaltelin.qmore.R;
import com.pelvelin.base_lib.model.dynamic.NoteUserEntity;
import com.pelvelin.base_lib.model.personal.InsertInfoResultModel;

import java.util.ArrayList;

import app.api.HttpCallback;
import app.ui.BaseView;

public class GiftSendCallback extends HttpCallback<InsertInfoResultModel>{
    public final GiftDialogListener listener;

    public GiftSendCallback(GiftDialogListener listener,BaseView view){
        super(view);
        this.listener = listener;
    }

    @Override
    public void onSuccess(InsertInfoResultModel result) {
//收到礼物之后确认一下对象是否存在,存在直接修改收到数量,礼物数量,不存在就新建添加进去,修改收到数量,礼物数量,然后刷新
        NoteUserEntity.MapBean.GiftInfoEntity giftInfoEntity = new NoteUserEntity.MapBean.GiftInfoEntity();
        giftInfoEntity.setNick_name(listener.task.clickListener.adapter.loginInfo.getUserInfoEntity().getNick_name());
        giftInfoEntity.setUser_id(listener.task.clickListener.adapter.loginInfo.getUserInfoEntity().getUser_id());
        // Both values are read from the note only on the first success; later sends work on the
        // copies kept in the click listener.
        if (listener.task.clickListener.gifts == null){
            listener.task.clickListener.gifts = listener.task.clickListener.entity.getMap().getGiftinfo();
        }
        if (listener.task.clickListener.giftCount == -1){
            listener.task.clickListener.giftCount = listener.task.clickListener.entity.getMap().getGiftCount();
        }
        // The count rises by one per successful send; a stored count of 3 shows 4 after the first
        // gift and 5 after the second.
        listener.task.clickListener.giftCount += 1;
        // notHaved ends true only when no entry's user id matches the current user, so a giver
        // already listed is not added twice; with givers 11 and 12 and current user 13, 13 is
        // appended.
        boolean notHaved = false;
        if (listener.task.clickListener.gifts != null && listener.task.clickListener.gifts.size() >0){
            for (int i = 0; i < listener.task.clickListener.gifts.size(); i ++){
                if (listener.task.clickListener.gifts.get(i).getUser_id() != giftInfoEntity.getUser_id()){
                    notHaved = true;
                }else{
                    notHaved = false;
                    break;
                }
            }
            if (notHaved){
                listener.task.clickListener.gifts.add(giftInfoEntity);
            }
        }else{
            // An empty list is kept and appended to; a missing one is replaced by a new list.
            if (listener.task.clickListener.gifts == null){
                listener.task.clickListener.gifts = new ArrayList<>();
            }
            listener.task.clickListener.gifts.add(giftInfoEntity);
        }
        listener.task.clickListener.entity.getMap().setGiftCount(listener.task.clickListener.giftCount);
        listener.task.clickListener.entity.getMap().setGiftinfo(listener.task.clickListener.gifts);
        // The count text and giver names are redrawn on the holder this listener was bound with.
        listener.task.clickListener.holder.setText2(R.id.item_dynamic_tv_note_user_lift_count, String.valueOf(listener.task.clickListener.entity.getMap().getGiftCount()));
        listener.task.clickListener.adapter.showGiftList(listener.task.clickListener.holder, listener.task.clickListener.entity);
    }
}
