/*
 * Holds the data of one red-envelope chat message: fixed defaults for source, type and status,
 * plus sender, payment and remark fields that the constructor sets. The fields are public, so they
 * can also be written directly; the getters only read them.
 */
package com.tencent.qcloud.tim.uikit.modules.message;

public class RedPackageMessage {
    public String source = "chat";
    public String type = "redenvelopes";
    public String sendNickName;
    /**
     * The constructor leaves this at "1"; nothing in this class changes it.
     */
    public String status = "1";
    public String user_id;
    public String payment_id;
    public String pay_count;
    public String order_no;
    public String remarks;


    public RedPackageMessage(String user_id, String sendNickName, String order_no, String payment_id, String pay_count, String remarks) {
        this.user_id = user_id;
        this.sendNickName = sendNickName;
        this.order_no = order_no;
        this.payment_id = payment_id;
        this.pay_count = pay_count;
        this.remarks = remarks;
    }

    public String getUser_id() {
        return user_id;
    }

    /**
     * Returns the same field as getPay_count.
     */
    public String getPayCount() {
        return pay_count;
    }

    public String getOrder_no() {
        return order_no;
    }

    public String getPayment_id() {
        return payment_id;
    }

    public String getRemarks() {
        return remarks;
    }

    public String getPay_count() {
        return pay_count;
    }

    public String getSendNickName() {
        return sendNickName;
    }

    /**
     * Returns the same value as getSendNickName; both read sendNickName.
     */
    public String getSenderNickName() {
        return sendNickName;
    }

    public String getType() {
        return type;
    }

    public String getSource() {
        return source;
    }

    public String getStatus() {
        return status;
    }


}
