/*
 * Models one live-room message row as an int type code plus two optional payloads, a TCChatEntity
 * and a TCGiftEntity, which are set independently. Callers set type with setType, ask which kind
 * the row is through the four is-predicates, then read the matching payload; type has no getter
 * but is a public field.
 */
package com.pelvelin.base_lib.model.msg;

import com.pelvelin.base_lib.model.im.TCChatEntity;

/**
 * One row of a live room's message list: a chat line, gift, notice, or enter/leave notice.
 */
public class LiveCustomMsgEntity {

    public int type;
    public TCChatEntity tcChatEntity;
    public TCGiftEntity tcGiftEntity;

    public void setType(int type) {
        this.type = type;
    }

    public TCChatEntity getTcChatEntity() {
        return tcChatEntity;
    }

    public void setTcChatEntity(TCChatEntity tcChatEntity) {
        this.tcChatEntity = tcChatEntity;
    }

    public TCGiftEntity getTcGiftEntity() {
        return tcGiftEntity;
    }

    public void setTcGiftEntity(TCGiftEntity tcGiftEntity) {
        this.tcGiftEntity = tcGiftEntity;
    }

    /**
     * Each predicate tests one code from 2 to 5; any other value, including the default 0 of a new
     * row, makes all four return false.
     */
    public boolean isGiftMsg() {
        return type == 2;
    }

    public boolean isNotice() {
        return type == 3;
    }

    public boolean isEnterRoom() {
        return type == 4;
    }

    public boolean isExitRoom() {
        return type == 5;
    }

    public static class TCGiftEntity {

        public String giftUrl;
        public String giftMsg;
        public String giftNum;

        public String getGiftUrl() {
            return giftUrl;
        }

        public void setGiftUrl(String giftUrl) {
            this.giftUrl = giftUrl;
        }

        public String getGiftMsg() {
            return giftMsg;
        }

        public void setGiftMsg(String giftMsg) {
            this.giftMsg = giftMsg;
        }

        public String getGiftNum() {
            return giftNum;
        }

        public void setGiftNum(String giftNum) {
            this.giftNum = giftNum;
        }
    }
}
