/*
 * Keeps nick, face and allow type as fields, and put stores any other key in the custom info as
 * the value's string bytes; copy makes a separate profile whose custom map shares those byte
 * arrays.
 */
package com.tencent.imsdk;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

/** Stand-in for the Tencent IM SDK: a user's profile in the in-process cloud. */
public class TIMUserProfile implements Serializable {
    public static final String TIM_PROFILE_TYPE_KEY_NICK = "Tag_Profile_IM_Nick";
    public static final String TIM_PROFILE_TYPE_KEY_FACEURL = "Tag_Profile_IM_Image";
    public static final String TIM_PROFILE_TYPE_KEY_ALLOWTYPE = "Tag_Profile_IM_AllowType";
    public static final String TIM_FRIEND_ALLOW_ANY = "AllowType_Type_AllowAny";
    public static final String TIM_FRIEND_NEED_CONFIRM = "AllowType_Type_NeedConfirm";
    public static final String TIM_FRIEND_DENY_ANY = "AllowType_Type_DenyAny";

    private String identifier = "";
    private String nickName = "";
    private String faceUrl = "";
    private String allowType = TIM_FRIEND_NEED_CONFIRM;
    private final Map<String, byte[]> customInfo = new HashMap<>();

    public String getIdentifier() {
        return identifier;
    }

    public void setIdentifier(String identifier) {
        this.identifier = identifier;
    }

    public String getNickName() {
        return nickName;
    }

    public String getFaceUrl() {
        return faceUrl;
    }

    public String getAllowType() {
        return allowType;
    }

    public Map<String, byte[]> getCustomInfo() {
        return customInfo;
    }

    /** Sets one field by its profile key; the other keys the app sets (its remark) go to the custom info. */
    void put(String key, Object value) {
        String s = value == null ? "" : String.valueOf(value);
        switch (key) {
            case TIM_PROFILE_TYPE_KEY_NICK:
                nickName = s;
                break;
            case TIM_PROFILE_TYPE_KEY_FACEURL:
                faceUrl = s;
                break;
            case TIM_PROFILE_TYPE_KEY_ALLOWTYPE:
                allowType = s;
                break;
            default:
                customInfo.put(key, s.getBytes());
        }
    }

    TIMUserProfile copy() {
        TIMUserProfile p = new TIMUserProfile();
        p.identifier = identifier;
        p.nickName = nickName;
        p.faceUrl = faceUrl;
        p.allowType = allowType;
        p.customInfo.putAll(customInfo);
        return p;
    }
}
