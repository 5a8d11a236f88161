/*
 * A GroupListFragment tab for comments on the class. request pages the master comments by the
 * group id, passed as text, with null as the last argument. bind shows each author's avatar, the
 * comment text, and a line built from the score and the time.
 */
package app.home.group.list;

import android.widget.ImageView;

import com.jaltelin.qmore.R;
import com.pelvelin.base_lib.model.UserInfoEntity;
import com.pelvelin.base_lib.model.personal.CommentEntity;

import app.adapter.BaseViewHolder;
import app.base.util.image.ImageLoader;
import app.base.util.user.UserManager;
import app.net.ApiClient;
import io.reactivex.Observable;

/**
 * The class detail's comment tab: the ratings its students left on the class's courses, each
 * with the student's avatar, the text, the score and when.
 */
public class CommentListFragment extends GroupListFragment<CommentEntity> {

    @Override
    public Observable request(int currentPage, int pageSize) {
        return ApiClient.getService().queryMasterComments(currentPage, pageSize,
                UserManager.getInstance().getUserToken(), groupId(), null);
    }

    @Override
    public void bind(BaseViewHolder holder, CommentEntity item) {
        // Either the map or its userinfo can be absent; in that case null is passed to ImageLoader
        // as the avatar address.
        UserInfoEntity user = item.getMap() == null ? null : item.getMap().userinfo;
        ImageLoader.load(getContext(), user == null ? null : user.getAvatar(), (ImageView) holder.getView(R.id.item_group_list_iv));
        holder.setText(R.id.item_group_list_tv_title, item.getContent());
        // comment_score_params receives the score and the creation time as strings. A missing time
        // becomes an empty string, so the literal word null never appears in the line.
        holder.setText(R.id.item_group_list_tv_info, String.format(getString(R.string.comment_score_params),
                String.valueOf(item.getScore()), item.getCreate_time() == null ? "" : item.getCreate_time()));
    }
}
