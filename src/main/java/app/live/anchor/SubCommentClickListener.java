/*
 * Opens a reply popup for a tapped sub-comment sent by another user. It inflates the reply-entry
 * layout for the activity's popup owner and hints the input with the reply word and the sender's
 * nickname. It focuses the input and shows the soft keyboard. The OK button gets a
 * ReplySubmitListener carrying the parent adapter, the sender, the tapped sub-comment and the
 * replies list.
 */
package app.live.anchor;

import android.view.View;
import android.widget.EditText;

import com.jaltelin.qmore.R;
import com.pelvelin.base_lib.model.UserInfoEntity;
import com.pelvelin.base_lib.model.personal.CommentEntity;
import com.pelvelin.base_lib.ui.activity.BaseActivity;

import java.util.List;

import app.ui.animation.popup.AnchoredPopup;
import app.base.util.JsonUtils;
import app.common.CommonUtils;

/**
 * Click listener added to a sub-comment item.  Tapping a sub-comment opens a
 * reply input popup whose hint names the target user.
 */
public class SubCommentClickListener implements View.OnClickListener {

    public final SubCommentAdapter adapter;
    public final UserInfoEntity user;
    public final CommentEntity.MapBeanX.SubCommentBean subComment;

    public SubCommentClickListener(SubCommentAdapter adapter,
                                    UserInfoEntity userinfo,
                                    CommentEntity.MapBeanX.SubCommentBean item) {
        this.adapter = adapter;
        this.user = userinfo;
        this.subComment = item;
    }

    @Override
    public void onClick(View view) {
        LiveCommentAdapter parentAdapter = adapter.parentAdapter;
        List replies = adapter.replies;

        // The parent adapter's context is cast to BaseActivity. Any other context type throws
        // ClassCastException here.
        AnchoredPopup popup = JsonUtils.createPopup(
                CommonUtils.getPopupOwner((BaseActivity) parentAdapter.context),
                parentAdapter.context, R.layout.item_comment_reply_enter, true);

        EditText replyInput = (EditText) popup.findViewById(R.id.item_comment_reply_et_content);
        replyInput.setHint(parentAdapter.context.getResources().getString(R.string.reply)
                + " " + user.getNick_name());
        // The field is made focusable and takes focus before the keyboard is requested at the end
        // of this method. Selection 0 puts the caret at the start of the still-empty field.
        replyInput.setFocusable(true);
        replyInput.setFocusableInTouchMode(true);
        replyInput.requestFocus();
        replyInput.setSelection(0);

        // The submit listener reads the EditText only when OK is tapped, so it sends whatever text
        // is in the field at that moment.
        popup.setClickListener(R.id.item_comment_reply_tv_ok,
                new ReplySubmitListener(parentAdapter, replyInput, user, subComment, replies));

        JsonUtils.showSoftKeyboard(parentAdapter.context);
    }

}
