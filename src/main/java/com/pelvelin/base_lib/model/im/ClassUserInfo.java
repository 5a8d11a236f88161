package com.pelvelin.base_lib.model.im;

/** The content of a "class" push message (a one-to-one class invitation). */
public class ClassUserInfo {
}
