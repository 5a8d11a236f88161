/*
 * Binds comment rows: the creation and update times, the score as text and as a rating bar, the
 * content, a label, the commenter, and a nested list of replies. Three map entries can write the
 * same label view, in order: the appointment title, the service type, and the course price type,
 * so the last non-empty one wins. The commenter's avatar, nickname and whole row get click
 * listeners that carry the user and comment. Replies are shown by a fresh ReplyCommentAdapter
 * built on each bind.
 */
package app.teaching.appointment;

import android.content.Context;
import android.text.TextUtils;
import android.widget.RatingBar;
import androidx.recyclerview.widget.RecyclerView;

import com.jaltelin.qmore.R;
import com.pelvelin.base_lib.model.LoginResultEntity;
import com.pelvelin.base_lib.model.MasterSetPriceEntity;
import com.pelvelin.base_lib.model.UserInfoEntity;
import com.pelvelin.base_lib.model.personal.AppointmentinfoBean;
import com.pelvelin.base_lib.model.personal.CommentEntity;
import com.pelvelin.base_lib.model.personal.MasterAppointmentEntity;
import com.pelvelin.base_lib.ui.widget.CircleImageView;
import com.pelvelin.base_lib.ui.widget.recyclerview.RecyclerViewFixed;

import java.util.List;

import app.adapter.BaseViewHolder;
import app.base.adapter.BaseRecyclerAdapter2;
import app.base.util.DateUtils;
import app.base.util.image.ImageLoader;
import app.base.util.user.UserManager;
import app.classroom.ui.title.TitleSplitter;
import app.common.CommonUtils;

public class MasterCommentAdapter extends BaseRecyclerAdapter2<CommentEntity> {
    /**
     * The login is read once when the adapter is constructed, not on each bind.
     */
    public final LoginResultEntity loginResult = UserManager.getLoginResult();
    /** The same login, under the name the reply helpers read. */
    public final LoginResultEntity userData = loginResult;

    public MasterCommentAdapter(int layoutResId, Context context) {
        super(layoutResId, context);
    }

    /**
     * Does nothing; all binding is done in the overload that takes a position.
     */
    @Override
    public void convert(BaseViewHolder holder, CommentEntity item) {
    }

    public MasterCommentAdapter(int layoutResId, Context context, int emptyLayout) {
        super(layoutResId, context, emptyLayout);
    }

    @Override
    public void convert(final BaseViewHolder holder, final CommentEntity item, final int position) {

        holder.setText2(R.id.item_master_comment_tv_label_create_time, item.getCreate_time());
        holder.setText2(R.id.item_master_comment_tv_time, DateUtils.toDisplayDate(DateUtils.formatTime(item.getUpdate_time(), "yyyy-MM-dd HH:mm:ss")));
        holder.setText2(R.id.item_master_comment_tv_pingfen, String.valueOf(item.getScore()));
        // String.valueOf turns a null content into the text "null".
        holder.setText2(R.id.item_master_comment_tv_content, String.valueOf(item.getContent()));

        float score = item.getScore();
        RatingBar rbPingfen = holder.findView(R.id.item_master_comment_rb_pingfen);
        rbPingfen.setRating(score);
        // Clear the listeners on the recycled holder first, because they are set again only when
        // user info is present.
        holder.itemView.setOnClickListener(null);
        holder.findView(R.id.item_master_comment_iv_head).setOnClickListener(null);
        holder.findView(R.id.item_master_comment_tv_nick).setOnClickListener(null);

        final CommentEntity.MapBeanX map = item.getMap();
        if (map != null) {
            final MasterAppointmentEntity master = map.getMasterAppointmentInfo();
            final AppointmentinfoBean appotinfo = map.getAppointmentinfo();

            if (master != null) {
                String title = master.getTitle();
                if (!TextUtils.isEmpty(title)) {
                    String[] tokens = title.split("/");
                    if (tokens != null && tokens.length == 2) {
                        TitleSplitter splitter = new TitleSplitter(context, tokens);
                        title = CommonUtils.buildTitle(splitter)
                                .append(splitter.first)
                                .append("/")
                                .append(splitter.second)
                                .toString();
                    }
                }

                // The title is wrapped in 《》. The service type or course type below may overwrite
                // this label.
                holder.setText2(R.id.item_master_comment_tv_label, "《" + title + "》");
            }

            if (appotinfo != null) {
                String serviceType = appotinfo.getService_type();

                if (!TextUtils.isEmpty(serviceType)) {
                    // "online" and "offline" map to string resources; any other non-empty service
                    // type is shown raw.
                    if ("online".equals(serviceType)) {
                        serviceType = context.getResources().getString(R.string.Online_service);
                    } else if ("offline".equals(serviceType)) {
                        serviceType = context.getResources().getString(R.string.Door_to_door_service);
                    }

                }

                if (!TextUtils.isEmpty(serviceType)) {
                    holder.setText2(R.id.item_master_comment_tv_label, context.getResources().getString(R.string.Service_type) + ": " + serviceType);
                }
            }

            MasterSetPriceEntity masterSetPriceEntity = map.getMasterSetPriceEntity();
            if (masterSetPriceEntity != null) {
                String courseType = masterSetPriceEntity.getType();

                if (!TextUtils.isEmpty(courseType)) {
                    // Every non-empty type other than the two named ones becomes Classical_course;
                    // an empty or null type leaves the label unchanged.
                    if ("mechanism_offline".equals(courseType)) {
                        courseType = context.getResources().getString(R.string.Mechanism_course);
                    } else if ("exclusive_courses".equals(courseType)) {
                        courseType = context.getResources().getString(R.string.Interactive_course);
                    } else {
                        courseType = context.getResources().getString(R.string.Classical_course);
                    }
                }

                if (!TextUtils.isEmpty(courseType)) {
                    // The label reads as the course type, ": " and the price entry's title.
                    holder.setText2(R.id.item_master_comment_tv_label, CommonUtils.concatToBuilder(courseType, ": ").append(masterSetPriceEntity.getTitle()).toString());
                }
            }

            final UserInfoEntity userInfo = map.getUserinfo();
            if (userInfo != null) {
                holder.setText2(R.id.item_master_comment_tv_nick, userInfo.getNick_name());
                ImageLoader.display(context, userInfo.getAvatar(), (CircleImageView) holder.findView(R.id.item_master_comment_iv_head));

                holder.setOnClickListener2(R.id.item_master_comment_iv_head, new HeadClickListener(this, userInfo));
                holder.setOnClickListener2(R.id.item_master_comment_tv_nick, new NickClickListener(this, userInfo));

                // Tapping anywhere on the row starts a reply, carrying both the commenter and this
                // comment.
                holder.itemView.setOnClickListener(new ReplyClickListener(this, userInfo, item));
            }

            // The reply list is read from the same map checked above.
            List subComment = item.getMap().getSubComment();
            RecyclerViewFixed rvReply = (RecyclerViewFixed) holder.findView(R.id.item_comment_rv);

            // The nested list has scrolling turned off so it does not scroll inside the outer
            // list.
            rvReply.setLayoutManagerType(RecyclerView.VERTICAL).setScrollEnabled(false).addDivider(1, 16, 0).setAdapter(new ReplyCommentAdapter(this, R.layout.item_comment_reply, context, subComment, subComment));
        }
    }
}
