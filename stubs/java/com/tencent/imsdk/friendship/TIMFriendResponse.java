/*
 * Holds the answer to a friend request, which is agree unless set otherwise.
 */
package com.tencent.imsdk.friendship;

/** Stand-in for the Tencent IM SDK: the answer to a friend request (agree by default). */
public class TIMFriendResponse {
    public static final int TIM_FRIEND_RESPONSE_AGREE = 0;
    public static final int TIM_FRIEND_RESPONSE_AGREE_AND_ADD = 1;
    public static final int TIM_FRIEND_RESPONSE_REJECT = 2;

    private String identifier;
    private int responseType = TIM_FRIEND_RESPONSE_AGREE;
    private String remark = "";

    public String getIdentifier() {
        return identifier;
    }

    public void setIdentifier(String identifier) {
        this.identifier = identifier;
    }

    public int getResponseType() {
        return responseType;
    }

    public void setResponseType(int responseType) {
        this.responseType = responseType;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }
}
