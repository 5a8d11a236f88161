/*
 * Holds a friend request, each setter turning null into an empty string.
 */
package com.tencent.imsdk.friendship;

/** Stand-in for the Tencent IM SDK: a request to add a friend. */
public class TIMFriendRequest {
    private String identifier;
    private String addWording = "";
    private String addSource = "";
    private String remark = "";

    public TIMFriendRequest(String identifier) {
        this.identifier = identifier;
    }

    public String getIdentifier() {
        return identifier;
    }

    public String getAddWording() {
        return addWording;
    }

    public void setAddWording(String addWording) {
        this.addWording = addWording == null ? "" : addWording;
    }

    public String getAddSource() {
        return addSource;
    }

    public void setAddSource(String addSource) {
        this.addSource = addSource == null ? "" : addSource;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark == null ? "" : remark;
    }
}
