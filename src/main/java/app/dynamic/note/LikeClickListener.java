/*
 * Starts the like chain for one feed row: a click animates the tapped view. When the animation
 * ends, LikeAnimationEndAction sends the like request, which leads through LikeRequestCallback to
 * LikeInsertCallback.
 */
package app.dynamic.note;

import android.view.View;

import app.adapter.BaseViewHolder;
import app.base.util.JsonUtils;
import app.ui.text.SafeClickListener;

import com.pelvelin.base_lib.model.dynamic.NoteUserEntity;

import java.util.List;

public class LikeClickListener extends SafeClickListener {

    public final NoteListAdapter host;
    public final NoteUserEntity note;
    public final BaseViewHolder holder;
    /**
     * Null until LikeInsertCallback first fills it from the note's map; after that the same list
     * is reused across clicks on this row.
     */
    public List<NoteUserEntity.MapBean.LikeInfoEntity> likeList = null;
    public LikeClickListener(NoteListAdapter host, NoteUserEntity note, BaseViewHolder holder) {
        this.host = host;
        this.note = note;
        this.holder = holder;
    }

    @Override
    public void onSingleClick(View view) {
        JsonUtils.startAnimation((View) view, 1.0f, 0.5f, 100, 0, new LikeAnimationEndAction(this));
    }

}
