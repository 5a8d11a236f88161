/*
 * Handles the server's success reply for a gift sent in a video chat group. It builds a gift chat
 * entity with a text and a count, then serializes it with the gift. It sends the result to the
 * room as a custom message and adds the same message to the sender's own chat list. Activity,
 * gift, count and audience flag all come from the GroupGiftSendCallback passed in.
 */
package app.live.listener;

import com.jaltelin.qmore.R;
import com.jaltelin.qmore.module.home.activity.live.VideoChatGroupActivity;
import com.pelvelin.base_lib.model.personal.InsertInfoResultModel;
import com.tencent.qcloud.tim.liteavsdk.MLVBLiveRoomImpl;

import app.api.HttpCallback;
import app.common.CommonUtils;
import app.ui.BaseView;

public class ChatGroupGiftSendCallback extends HttpCallback {
    public final GroupGiftSendCallback params;

    public ChatGroupGiftSendCallback(GroupGiftSendCallback params, BaseView baseView) {
        super(baseView);
        this.params = params;
    }

    @Override
    public void onSuccess(Object data) {
        // The parsed reply is cast, but none of its fields are used below.
        InsertInfoResultModel model = (InsertInfoResultModel) data;
        // The format string takes two arguments in order: an audience label, then the gift name.
        // onlineOnly true picks whole_members, and false picks In_the_member.
        String sendMsg = String.format(params.activity.getResources().getString(R.string.Send_to_ren_gift),
                params.onlineOnly ? params.activity.getResources().getString(R.string.whole_members) : params.activity.getResources().getString(R.string.In_the_member), params.gift.getGift_name());
        MLVBLiveRoomImpl.LiveGiftMessageEntity chatInfo = CommonUtils.createGiftEntity(sendMsg);
        chatInfo.setGiftNum(String.valueOf(params.giftCount));
        // The same entity fills both entity parameters. The single resulting string is what gets
        // broadcast and echoed.
        String giftData = CommonUtils.buildGiftMessage(params.gift, chatInfo, chatInfo);
        params.activity.getMlvbLiveRoom().sendRoomCustomMsg(String.valueOf(6), giftData, null);
        // The local echo uses the logged-in user's id as a string, plus their nickname and avatar,
        // so the sender's list shows the gift as theirs.
        VideoChatGroupActivity.addRemoteChatMessage(params.activity, String.valueOf(params.activity.getLoginResult().getUserInfoEntity().getUser_id()),
                params.activity.getLoginResult().getUserInfoEntity().getNick_name(),
                params.activity.getLoginResult().getUserInfoEntity().getAvatar(), giftData);
    }
}
