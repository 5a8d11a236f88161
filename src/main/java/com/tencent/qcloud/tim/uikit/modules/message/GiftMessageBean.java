/*
 * Holds a gift message payload with every field stored as a String, including the amount and the
 * count. MessageManager.sendCallMsg serialises it to JSON for MESSAGE_TYPE_GIFT. CustomInfoUtils
 * parses such JSON back and sends it to onGiftMsgInfo when the type field is "gift".
 */
package com.tencent.qcloud.tim.uikit.modules.message;

public class GiftMessageBean {
    public String sendNickName;//送礼人昵称
    public String sendUserId;//送礼人ID
    public String userId;//收礼人ID
    public String giftPic;//图片组
    public String amount;//猫币
    public String nickName;//收礼人名称
    /**
     * CustomInfoUtils routes a payload to the gift callback only when this field equals "gift".
     */
    public String type;//类型
    public String giftName;//名称
    /**
     * The only constructor assigns num from its argument, so this default is replaced on every
     * constructor call, even by null.
     */
    public String num="1";//数量

    /**
     * All nine parameters are Strings, so the compiler cannot catch swapped arguments. Note that
     * the receiver id comes before the picture, while the receiver name comes after the amount.
     */
    public GiftMessageBean(String sendNickName, String sendUserId, String userId, String giftPic, String amount,  String nickName, String type, String giftName, String num) {
        this.sendNickName = sendNickName;
        this.sendUserId = sendUserId;
        this.userId = userId;
        this.giftPic = giftPic;
        this.amount = amount;
        this.nickName = nickName;
        this.type = type;
        this.giftName = giftName;
        this.num = num;
    }

    public String getNum() {
        return num;
    }

    public void setNum(String num) {
        this.num = num;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getGiftPic() {
        return giftPic;
    }

    public void setGiftPic(String giftPic) {
        this.giftPic = giftPic;
    }

    public String getGiftName() {
        return giftName;
    }

    public void setGiftName(String giftName) {
        this.giftName = giftName;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getType() {
        return type;
    }

    /**
     * The parameter is named icon, but it is stored as the message type.
     */
    public void setType(String icon) {
        this.type = icon;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getSendUserId() {
        return sendUserId;
    }

    public void setSendUserId(String sendUserId) {
        this.sendUserId = sendUserId;
    }

    public String getSendNickName() {
        return sendNickName;
    }

    public void setSendNickName(String sendNickName) {
        this.sendNickName = sendNickName;
    }
}
