package com.tencent.imsdk;

/** Stand-in for the Tencent IM SDK: a custom element carrying the app's own data (JSON here). */
public class TIMCustomElem extends TIMElem {
    private byte[] data = new byte[0];

    public byte[] getData() {
        return data;
    }

    public void setData(byte[] data) {
        this.data = data;
    }

    @Override
    public TIMElemType getType() {
        return TIMElemType.Custom;
    }
}
