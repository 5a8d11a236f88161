/*
 * Finishes a like or unlike once its animation ends: it swaps the heart icon and moves the shared
 * counter lastPosition on NoteCommentAdapter2 by one.
 */
package app.dynamic.note;

import android.widget.ImageView;
import android.widget.TextView;

import com.jaltelin.qmore.R;

import app.core.lib.base.animation.callback.AnimCallback;

public class LikeToggleTask extends AnimCallback {
    public final boolean liked;
    public final ImageView iconView;
    public final TextView countView;
    public final NoteCommentAdapter2 host;
    public LikeToggleTask(NoteCommentAdapter2 noteCommentAdapter, boolean liked, ImageView iconView, TextView countView) {
        this.host = noteCommentAdapter;
        this.liked = liked;
        this.iconView = iconView;
        this.countView = countView;
    }

    @Override
    public void onAnimEnd() {
        // The counter changes before it is shown, so with lastPosition 4 a like shows 5 and an
        // unlike shows 3; with no count view the counter stays as it was.
        if (liked) {
            iconView.setImageResource(R.mipmap.love_is_friend);
            if (countView != null) {
                countView.setText(String.valueOf(++host.lastPosition));
            }
        } else {
            iconView.setImageResource(R.mipmap.gray_love);
            if (countView != null) {
                countView.setText(String.valueOf(--host.lastPosition));
            }
        }
    }
}
