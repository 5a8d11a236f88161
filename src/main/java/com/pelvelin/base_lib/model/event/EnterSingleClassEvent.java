/*
 * Wraps a ClassUserInfo in an event object, keeping the reference passed to the constructor.
 */
package com.pelvelin.base_lib.model.event;

import com.pelvelin.base_lib.model.im.ClassUserInfo;

public class EnterSingleClassEvent {
    public ClassUserInfo classUserInfo;

    public EnterSingleClassEvent(ClassUserInfo classUserInfo) {
        this.classUserInfo = classUserInfo;
    }
}
