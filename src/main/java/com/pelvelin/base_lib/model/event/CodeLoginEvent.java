package com.pelvelin.base_lib.model.event;

//验证码登录
public class CodeLoginEvent {
}
