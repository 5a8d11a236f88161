/*
 * Starts the gift flow for one note row. A tap shrinks the tapped view through
 * JsonUtils.scaleAnimate, and when that animation ends GiftDialogTask opens the gift dialog; the
 * row's note, author, holder and adapter are kept here so later callbacks in the chain can reach
 * them.
 */
package app.dynamic.note;

import android.view.View;

import com.pelvelin.base_lib.model.dynamic.NoteUserEntity;

import java.util.List;

import app.adapter.BaseViewHolder;
import app.base.util.JsonUtils;
import app.ui.text.SafeClickListener;

/**
 * 送礼物
 */
public class GiftClickListener extends SafeClickListener {
    public final NoteUserEntity.MapBean.UserinfoBean userInfo;
    public final NoteUserEntity entity;
    public final BaseViewHolder holder;
    /**
     * gifts and giftCount (-1 means not yet read) are filled from the note by GiftSendCallback on
     * its first success, then kept here across later sends.
     */
    public List<NoteUserEntity.MapBean.GiftInfoEntity> gifts;
    public int giftCount;
    public final NoteListAdapter adapter;

    public GiftClickListener(NoteListAdapter adapter, NoteUserEntity.MapBean.UserinfoBean userInfoEntity, NoteUserEntity entity, BaseViewHolder holder) {
        this.adapter = adapter;
        giftCount = -1;
        this.userInfo = userInfoEntity;
        this.entity = entity;
        this.holder=holder;
    }

    @Override
    public void onSingleClick(View v) {
        JsonUtils.scaleAnimate(v, 1f, 0.5f, 100, 0, new GiftDialogTask(this));
    }
}
