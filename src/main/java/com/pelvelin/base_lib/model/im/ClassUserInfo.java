package com.pelvelin.base_lib.model.im;

import com.pelvelin.base_lib.model.UserInfoEntity;

/** The content of a "class" push message: the user on the other side of the one-to-one class. */
public class ClassUserInfo extends UserInfoEntity {
}
