package app.teaching.appointment;

import android.view.View;

import app.common.CommonUtils;
import app.ui.text.SafeClickListener;
import app.base.util.JsonUtils;
import com.jaltelin.qmore.R;
import com.pelvelin.base_lib.model.UserInfoEntity;
import com.pelvelin.base_lib.model.personal.CommentEntity;
import com.pelvelin.base_lib.ui.activity.BaseActivity;

/**
 * Opens the reply input popup for a comment, passing itself to the submit listener.
 */
public class ReplyClickListener extends SafeClickListener {
    public final MasterCommentAdapter adapter;
    public final CommentEntity info;
    public final UserInfoEntity userInfoEntity;

    public ReplyClickListener(MasterCommentAdapter adapter, UserInfoEntity userInfoEntity, CommentEntity commentEntity) {
        this.adapter = adapter;
        this.userInfoEntity = userInfoEntity;
        this.info = commentEntity;
    }

    @Override
    public void onSingleClick(View view) {
        // The adapter's context must be a BaseActivity, because it is cast to one to find
        // the root view. The popup title is the reply label plus the commenter's nickname.
        JsonUtils.showInputPopup(this.adapter.context, adapter.context.getResources().getString(R.string.reply) + " " + this.userInfoEntity.getNick_name(), CommonUtils.getRootView((BaseActivity) this.adapter.context), new ReplyInputCallback(this));
    }
}
