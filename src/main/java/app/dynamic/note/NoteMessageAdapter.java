/*
 * Binds the rows of the note notification list. Each row shows the sender's avatar, flag and
 * nickname, a body chosen by the message type, the time, and the note's first picture. Tapping the
 * row hands the note to NoteUserClickListener.
 */
package app.dynamic.note;

import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;

import app.adapter.BaseViewHolder;
import app.base.util.DateUtils;
import app.base.util.image.ImageLoader;
import app.base.adapter.BaseRecyclerAdapter;

import com.jaltelin.qmore.R;
import com.pelvelin.base_lib.model.UserInfoEntity;
import com.pelvelin.base_lib.model.dynamic.NoteUserEntity;
import com.pelvelin.base_lib.model.push.NoteMessageModel;
import com.pelvelin.base_lib.ui.widget.CircleImageView;

import java.util.List;

public class NoteMessageAdapter extends BaseRecyclerAdapter<NoteMessageModel.NoteMessageEntity.NotenewsBean> {

    public NoteMessageAdapter(int itemView, Context context, List<NoteMessageModel.NoteMessageEntity.NotenewsBean> datas) {
        super(itemView, context, datas);
    }

    @Override
    public void covert(BaseViewHolder holder, final NoteMessageModel.NoteMessageEntity.NotenewsBean bean, int position) {
        UserInfoEntity userinfo = bean.getUserinfo();
        // With no userinfo, the avatar, flag and nickname views are not set for this row.
        if (userinfo != null) {
            //头像
            ImageLoader.loadImage(context, userinfo.getAvatar(), (CircleImageView) holder.findView(R.id.item_note_message_iv_head));
            //国旗
            ImageLoader.loadImage(context, userinfo.getNational_flag(), (CircleImageView) holder.findView(R.id.item_note_message_iv_national_flag));
            holder.setText2(R.id.item_note_message_tv_nickName, userinfo.getNick_name());
        }
        String type = bean.getType();
        // notecomment shows the comment text and hides the type icon. notelike and gift show their
        // icon and hide the text. Any other type leaves both views as they were.
        if ("notecomment".equals(type)) {
            NoteMessageModel.NoteMessageEntity.NotenewsBean.Notecomment notecomment = bean.getNotecomment();
            holder.setVisible(R.id.item_note_message_iv_type, false);
            holder.setVisible(R.id.item_note_message_tv_content, true);
            holder.setText2(R.id.item_note_message_tv_content, notecomment.getContent());
        } else if ("notelike".equals(type)) {
            holder.setImageResource(R.id.item_note_message_iv_type, R.mipmap.dianzan);
            holder.setVisible(R.id.item_note_message_iv_type, true);
            holder.setVisible(R.id.item_note_message_tv_content, false);
        } else if ("gift".equals(type)) {
            holder.setImageResource(R.id.item_note_message_iv_type, R.mipmap.gift_dynamic);
            holder.setVisible(R.id.item_note_message_iv_type, true);
            holder.setVisible(R.id.item_note_message_tv_content, false);
        }

        //加载时间
        String dateString = bean.getNew_time();
        // new_time must match yyyy-MM-dd HH:mm:ss; DateUtils.formatDate then turns the parsed date
        // into the shown label.
        String showDate = DateUtils.formatDate(DateUtils.parseDate(dateString, "yyyy-MM-dd HH:mm:ss"));
        holder.setText2(R.id.item_note_message_tv_date, showDate);

        //文章的图片
        final NoteUserEntity noteinfo = bean.getNoteinfo();
        // noteinfo may be null; then the picture is hidden and the click listener still receives
        // null.
        if (null != noteinfo) {
            // picts is a comma-separated list, and only its first entry is shown. Null becomes an
            // empty string, which splits to one empty entry and hides the image. "a.jpg,b.jpg"
            // shows a.jpg with corner radius 5. "," splits to no entries and takes the else
            // branch.
            String pictures = noteinfo.getPicts() == null ? "" : noteinfo.getPicts();
            String[] picts = pictures.split(",");
            if (null != picts && picts.length > 0) {
                String firstPicture = picts[0];
                if (TextUtils.isEmpty(firstPicture)) {
                    holder.setVisible(R.id.item_note_message_iv_pic, false);
                } else {
                    holder.setVisible(R.id.item_note_message_iv_pic, true);
                    ImageLoader.loadImageWithRadius(context, picts[0], 5, (ImageView) holder.findView(R.id.item_note_message_iv_pic));
                }
            } else {
                holder.setVisible(R.id.item_note_message_iv_pic, false);
            }
        } else {
            holder.setVisible(R.id.item_note_message_iv_pic, false);
        }
        //点击
        holder.itemView.setOnClickListener(new NoteUserClickListener(this, noteinfo));
    }

}
