/*
 * Binds each found user to a row with an avatar loaded from its URL, the nickname with the search
 * word tinted, the id after "ID: ", and an add button wired to a friend-request listener. Rows
 * come from the base adapter's list, reached through dataList. The word is read from keywords[0]
 * only when a row binds, so changing it affects only rows bound afterwards.
 */
package com.jaltelin.qmore.module.im.adapter;

import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.widget.ImageView;

import app.adapter.BaseViewHolder;
import app.base.adapter.BaseRecyclerAdapter;
import app.base.util.image.ImageLoader;
import app.im.adapter.ApplyFriendClickListener;

import com.jaltelin.qmore.R;
import com.jaltelin.qmore.module.im.activity.SearchActivity;
import com.pelvelin.base_lib.model.UserInfoEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * The users a friend search found (SearchFriendCallback fills {@link #dataList} and the searched
 * word): avatar, nickname with the word marked, id, and a button that opens the friend request.
 */
public class FriendSearchAdapter extends BaseRecyclerAdapter<UserInfoEntity> {

    public final List<UserInfoEntity> dataList;
    /** The word searched for, marked in the nicknames. */
    public final String[] keywords = new String[1];

    public FriendSearchAdapter(SearchActivity activity) {
        super(R.layout.item_friend_search, activity, new ArrayList<UserInfoEntity>());
        // dataList holds a reference to the base class's list field, not a copy.
        dataList = list;
    }

    @Override
    public void covert(BaseViewHolder holder, UserInfoEntity user, int position) {
        ImageLoader.display(context, user.getAvatar(), (ImageView) holder.findView(R.id.item_friend_search_iv_head));
        // A null nickname becomes empty so the span and indexOf still work.
        String name = user.getNick_name() == null ? "" : user.getNick_name();
        SpannableString marked = new SpannableString(name);
        String keyword = keywords[0];
        if (!TextUtils.isEmpty(keyword)) {
            // Lowercasing both sides makes the match case-insensitive, and only the first match is
            // tinted: "AnnaAnn" searched with "ann" tints characters 0 to 3.
            int at = name.toLowerCase().indexOf(keyword.toLowerCase());
            if (at >= 0) {
                marked.setSpan(new ForegroundColorSpan(Color.parseColor("#46CECF")), at, at + keyword.length(),
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        holder.<android.widget.TextView>findView(R.id.item_friend_search_tv_name).setText(marked);
        holder.setText2(R.id.item_friend_search_tv_id, "ID: " + user.getUser_id());
        // The listener gets this adapter and the row's user.
        holder.setOnClickListener2(R.id.item_friend_search_tv_add, new ApplyFriendClickListener(this, user));
    }
}
