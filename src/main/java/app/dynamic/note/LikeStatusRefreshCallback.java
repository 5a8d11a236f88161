/*
 * Turns a like-status response into the icon state, using the same rule as LikeStatusCallback. The
 * comment counts as liked when the list has any entry, and startLikeAnimation receives the stored
 * icon and count view.
 */
package app.dynamic.note;

import android.widget.ImageView;
import android.widget.TextView;

import app.api.HttpCallback;
import app.ui.BaseView;

import com.pelvelin.base_lib.model.personal.LikeInfoModel;

import java.util.List;

public class LikeStatusRefreshCallback extends HttpCallback {

    public final NoteCommentAdapter2 commentAdapter;
    public final ImageView loveIcon;
    public final TextView loveCount;

    public LikeStatusRefreshCallback(NoteCommentAdapter2 commentAdapter, BaseView baseView, ImageView iv, TextView num) {
        super(baseView);
        this.commentAdapter = commentAdapter;
        this.loveIcon = iv;
        this.loveCount = num;
    }

    @Override
    public void onSuccess(Object result) {
        List<LikeInfoModel.LikeInfoEntity> infos = ((LikeInfoModel) result).getData();
        // A null data list is treated like an empty one, as not liked, so there is no null
        // dereference.
        boolean liked = infos != null && infos.size() > 0;
        NoteCommentAdapter2.startLikeAnimation(commentAdapter, this.loveIcon, liked, this.loveCount);
    }
}
