package com.tencent.imsdk;

/** Stand-in for the Tencent IM SDK: the kinds of message element the app sends. */
public enum TIMElemType {
    Invalid, Text, Custom
}
