/*
 * Binds reply rows under a comment. Each row shows the author's avatar, an "author reply target"
 * line with both names highlighted, and the content followed by the update time. When the author
 * is the logged-in user taken from the parent MasterCommentAdapter's loginResult, a highlighted
 * delete link is appended. Otherwise, clicking the row starts a reply.
 */
package app.teaching.appointment;

import android.content.Context;
import android.text.TextUtils;
import android.widget.TextView;

import com.jaltelin.qmore.R;
import com.pelvelin.base_lib.model.UserInfoEntity;
import com.pelvelin.base_lib.model.personal.CommentEntity;
import com.pelvelin.base_lib.ui.widget.CircleImageView;

import app.adapter.BaseViewHolder;
import app.base.adapter.BaseRecyclerAdapter;
import app.base.util.DateUtils;
import app.base.util.image.ImageLoader;
import app.net.ApiClient;

import java.util.List;

//子评论
public class ReplyCommentAdapter extends BaseRecyclerAdapter<CommentEntity.MapBeanX.SubCommentBean>{
    public final MasterCommentAdapter commentAdapter;
    public final List replyList;
    /** The comment adapter these replies belong to (the same as commentAdapter). */
    public final MasterCommentAdapter outer;

    /**
     * outer and commentAdapter are assigned the same instance.
     */
    public ReplyCommentAdapter(MasterCommentAdapter commentAdapter, int layoutResId, Context context, List data, List replyList) {
        super(layoutResId, context, data);
        this.commentAdapter=commentAdapter;
        this.outer=commentAdapter;
        this.replyList=replyList;
    }
    @Override
    public void covert(BaseViewHolder holder, CommentEntity.MapBeanX.SubCommentBean item, int index) {
        if(item!=null&&item.getMap()!=null) {
            UserInfoEntity userinfo = item.getMap().getUserinfo();
            UserInfoEntity replyinfo = item.getMap().getReplyinfo();
            // A row is bound only when both the author and the reply target are present; otherwise
            // nothing in the holder is changed.
            if(userinfo!=null&&replyinfo!=null){
                holder.setOnClickListener2(R.id.item_comment_reply_iv_head,new FriendIdClickListener(this,userinfo));
                holder.setOnClickListener2(R.id.item_comment_reply_tv_sds,new FriendInfoClickListener(this,userinfo));
                /**
                 * 头像
                 */
                String avatar = userinfo.getAvatar();
                ImageLoader.loadAvatar(context,avatar, (CircleImageView) holder.findView(R.id.item_comment_reply_iv_head));

                /**
                 * 名字
                 */
                String nick_name = userinfo.getNick_name();
                if(!TextUtils.isEmpty(nick_name)){
                    // Names longer than six characters become five characters plus "...":
                    // "abcdefgh" shows as "abcde...", while a six-character name stays whole.
                    if(nick_name.length()>6){
                        nick_name=nick_name.substring(0,5)+"...";
                    }
                }
                String replyNickName = item.getMap().getReplyinfo().getNick_name();
                if(!TextUtils.isEmpty(replyNickName)){
                    if(replyNickName.length()>6){
                        replyNickName=replyNickName.substring(0,5)+"...";
                    }
                }
                // The whole line is built as author, space, reply label, space, target. Only the
                // two names are highlighted with colorPrimary, and tapping them opens the author
                // through FriendInfoClickListenerAlt.
                ApiClient.setHighlightText((TextView) holder.findView(R.id.item_comment_reply_tv_sds),new StringBuilder().append(nick_name).append(" ").append(context.getResources().getString(R.string.reply)).
                        append(" ").append(replyNickName).toString(),new String[]{nick_name,replyNickName},
                        com.jay.daguerre.R.color.colorPrimary,12, new FriendInfoClickListenerAlt(this,userinfo));
                /**
                 * 内容以及时间
                 */
                TextView tv_content = (TextView) holder.findView(R.id.item_comment_reply_tv_content);
                // The time is parsed from "yyyy-MM-dd HH:mm:ss" and reformatted by
                // DateUtils.formatDate, then placed two spaces after the content.
                StringBuilder append = new StringBuilder().append("  ").
                        append(DateUtils.formatDate(DateUtils.parseDate(item.getUpdate_time(), "yyyy-MM-dd HH:mm:ss")));
                String replyStr = append.toString();
                String spaceStr="  ";
                String deleteStr = new StringBuilder().append(spaceStr).append(context.getResources().getString(R.string.im_delete)).toString();
                // Ownership is decided by comparing user ids. Only the delete label is highlighted
                // and clickable, through DeleteClickListener.
                if(item.getMap().getUserinfo().getUser_id()==commentAdapter.loginResult.getUserInfoEntity().getUser_id()){
                    //删除评论
                    ApiClient.setHighlightText(tv_content, new StringBuilder().append(item.getContent()).append(replyStr).append(deleteStr).toString(),
                            new String[]{deleteStr},com.jay.daguerre.R.color.colorPrimary,14,new DeleteClickListener(this,item));
                }else {
                    tv_content.setText(new StringBuilder().append(item.getContent()).append(replyStr).toString());
                    // Only rows not owned by the logged-in user get a row click, which goes to
                    // CommentReplyClickListener.
                    holder.itemView.setOnClickListener(new CommentReplyClickListener(this,userinfo,item));
                }
            }

        }

    }
}
