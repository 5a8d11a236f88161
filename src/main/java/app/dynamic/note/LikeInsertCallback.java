/*
 * Final step of the like chain: it reads the like state returned for the note and updates the row
 * locally. A non-empty answer means liked, so the current user is put first in the likers list. An
 * empty or null answer removes the entries whose user id matches the current user's. The list is
 * then written back into the note map, the likers are redrawn, and the like count becomes the list
 * size.
 */
package app.dynamic.note;

import app.api.HttpCallback;
import app.base.util.ToastUtils;
import app.ui.BaseView;

import com.jaltelin.qmore.R;
import com.pelvelin.base_lib.model.dynamic.NoteUserEntity;
import com.pelvelin.base_lib.model.personal.LikeInfoModel;

import java.util.Iterator;
import java.util.List;

public class LikeInsertCallback extends HttpCallback {

    public final LikeRequestCallback parent;

    public LikeInsertCallback(LikeRequestCallback parent, BaseView view) {
        super(view);
        this.parent = parent;
    }

    @Override
    public void onSuccess(Object result) {
        LikeInfoModel likeInfoModel = (LikeInfoModel) result;
        List<LikeInfoModel.LikeInfoEntity> like_info = likeInfoModel.getData();
        // parent.parent.parent is the LikeClickListener of the tapped row; its likeList is taken
        // from the note map only on the first answer.
        if (parent.parent.parent.likeList == null) {
            parent.parent.parent.likeList = parent.parent.parent.note.getMap().getLikeinfo();
        }
        if (like_info != null && like_info.size() > 0) {
            ToastUtils.showToast(parent.parent.parent.host.context,  parent.parent.parent.host.context.getResources().getString(R.string.Give_a_like));
            NoteUserEntity.MapBean.LikeInfoEntity likeInfoEntity = new NoteUserEntity.MapBean.LikeInfoEntity();
            likeInfoEntity.setUser_id(parent.parent.parent.host.loginInfo.getUserInfoEntity().getUser_id());
            likeInfoEntity.setNick_name(parent.parent.parent.host.loginInfo.getUserInfoEntity().getNick_name());
            likeInfoEntity.setAvatar(parent.parent.parent.host.loginInfo.getUserInfoEntity().getAvatar());
            parent.parent.parent.likeList.add(0, likeInfoEntity);
        } else {
            for (Iterator<NoteUserEntity.MapBean.LikeInfoEntity> it = parent.parent.parent.likeList.iterator(); it.hasNext(); ) {
                NoteUserEntity.MapBean.LikeInfoEntity likeInfoEntity = it.next();
                if (likeInfoEntity.getUser_id() == parent.parent.parent.host.loginInfo.getUserInfoEntity().getUser_id()) {
                    it.remove();
                }
            }
            ToastUtils.showToast(parent.parent.parent.host.context, parent.parent.parent.host.context.getResources().getString(R.string.Cancel_likes));
        }

        NoteUserEntity.MapBean map = parent.parent.parent.note.getMap();
        map.setLikeinfo(parent.parent.parent.likeList);
        parent.parent.parent.note.setMap(map);

        parent.parent.parent.host.showLikeList(parent.parent.parent.holder, parent.parent.parent.note);
        // The count comes from the list length, not from the server: e.g. three likers plus the
        // user's own like give 4.
        parent.parent.parent.note.setLike_count(parent.parent.parent.likeList.size());
        parent.parent.parent.holder.setText2(R.id.item_dynamic_tv_note_user_dianzan_count, String.valueOf(parent.parent.parent.note.getLike_count()));
    }
}
