/*
 * A GroupListFragment tab for the class's members. request pages the online-member query with the
 * user's token and the group id. rows replaces the inherited reading because this answer is a
 * MessageJoinGroupListModel whose data wraps the member list. bind fills each row from the
 * member's user info, with a fallback when that info is absent.
 */
package app.home.group.list;

import android.widget.ImageView;

import com.jaltelin.qmore.R;
import com.pelvelin.base_lib.model.UserInfoEntity;
import com.pelvelin.base_lib.model.home.MessageJoinGroupListModel;
import com.pelvelin.base_lib.model.home.MessageJoinGroupListModel.MessageJoinGroupEntity.MessageJoinGroupEntitiesBean;

import java.util.List;

import app.adapter.BaseViewHolder;
import app.base.util.image.ImageLoader;
import app.base.util.user.UserManager;
import app.net.ApiClient;
import io.reactivex.Observable;

/**
 * The class detail's student tab: the class's members, each with avatar, nickname and whether
 * they are online.
 */
public class MemberListFragment extends GroupListFragment<MessageJoinGroupEntitiesBean> {

    @Override
    public Observable request(int currentPage, int pageSize) {
        return ApiClient.getService().queryOnlineMemberCount(UserManager.getInstance().getUserToken(),
                group.getId(), currentPage, pageSize);
    }

    @Override
    public List<MessageJoinGroupEntitiesBean> rows(Object answer) {
        // A missing data body yields null rows. GroupListFragment.load then passes null to setData
        // on the first page, adds nothing on later pages, and in both cases ends paging, because
        // null counts as a short page.
        MessageJoinGroupListModel.MessageJoinGroupEntity page = ((MessageJoinGroupListModel) answer).getData();
        return page == null ? null : page.getMessageJoinGroupEntities();
    }

    @Override
    public void bind(BaseViewHolder holder, MessageJoinGroupEntitiesBean item) {
        UserInfoEntity user = item.getMap() == null ? null : item.getMap().getUserinfo();
        ImageLoader.load(getContext(), user == null ? null : user.getAvatar(), (ImageView) holder.getView(R.id.item_group_list_iv));
        // Without user info, the numeric user id is shown in place of a nickname.
        holder.setText(R.id.item_group_list_tv_title, user == null ? String.valueOf(item.getUser_id()) : user.getNick_name());
        // Only status 4 shows as offline; every other value, including ones not otherwise handled,
        // shows as online.
        holder.setText(R.id.item_group_list_tv_info, getString(item.getStatus() == 4 ? R.string.member_offline : R.string.member_online));
    }
}
