package com.tencent.imsdk;

import java.io.Serializable;

/** Stand-in for the Tencent IM SDK: one element of a message. */
public abstract class TIMElem implements Serializable {
    public abstract TIMElemType getType();
}
