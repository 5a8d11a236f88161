/*
 * Turns a like-status response into the icon state. The comment counts as liked when the returned
 * list has any entry, and the result goes to NoteCommentAdapter2.startLikeAnimation with the
 * stored icon and count view.
 */
package app.dynamic.note;

import android.widget.ImageView;
import android.widget.TextView;

import app.api.HttpCallback;
import app.ui.BaseView;

import com.pelvelin.base_lib.model.personal.LikeInfoModel;

import java.util.List;

public class LikeStatusCallback extends HttpCallback {

    public final NoteCommentAdapter2 commentAdapter;
    public final ImageView loveIcon;
    public final TextView loveCount;

    public LikeStatusCallback(NoteCommentAdapter2 commentAdapter, BaseView baseView, ImageView iv, TextView num) {
        super(baseView);
        this.commentAdapter = commentAdapter;
        this.loveIcon = iv;
        this.loveCount = num;
    }

    @Override
    public void onSuccess(Object response) {
        List<LikeInfoModel.LikeInfoEntity> infos = ((LikeInfoModel) response).getData();
        // A null or empty list gives false. One entry or more gives true, whatever the entries
        // contain.
        boolean liked = infos != null && infos.size() > 0;
        NoteCommentAdapter2.startLikeAnimation(commentAdapter, this.loveIcon, liked, this.loveCount);
    }
}
