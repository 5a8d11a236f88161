/*
 * Binds each note of the feed to its row. Each row gets author details, type tag, time, text,
 * counts, media, up to six giver and liker names, up to six comments, and listeners for detail,
 * more, share, gift, comment and like. The listeners get the adapter, the note and often the row
 * holder, and the gift and share chains later write new counts back into that note and holder.
 * loginInfo is read once when the adapter is built and serves every request made through it, and
 * giftBeans is the list the gift dialog shows.
 */
package app.dynamic.note;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.ctetin.expandabletextviewlibrary.ExpandableTextView;
import com.jaltelin.qmore.R;
import com.pelvelin.base_lib.model.GiftBean;
import com.pelvelin.base_lib.model.LoginResultEntity;
import com.pelvelin.base_lib.model.dynamic.NoteUserEntity;
import com.pelvelin.base_lib.ui.widget.CircleImageView;
import com.pelvelin.base_lib.ui.widget.recyclerview.RecyclerViewFixed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.adapter.BaseViewHolder;
import app.base.util.AppSettings;
import app.base.util.DateUtils;
import app.base.util.image.ImageLoader;
import app.base.util.user.UserManager;
import app.classroom.ui.AgeGradeDictionary;
import app.net.ApiClient;
import app.base.adapter.BaseRecyclerAdapter;
import app.base.adapter.BaseRecyclerAdapter2;

public class NoteListAdapter extends BaseRecyclerAdapter2<NoteUserEntity> {
    public List<GiftBean> giftBeans;
    /**
     * Field initializers run before the constructor body, so the token is ready for the gift list
     * query below; a null login info throws there.
     */
    public final LoginResultEntity loginInfo=UserManager.getLoginInfo();
    public NoteListAdapter(int res, Context context) {
        super(res, context);
        ApiClient.queryGiftList(loginInfo.getUserToken(), new GiftListCallback(this, null));
    }

    @Override
    public void convert(BaseViewHolder holder, NoteUserEntity model, int pos) {
        // A null note leaves the row's views as the previous bind set them.
        if (model == null) return;
        String classfiy = null;
        // Author, gift count and type are bound only when the note has a map; a null user info
        // skips avatar, name, sex and flag.
        if (model.getMap() != null ) {
            NoteUserEntity.MapBean.UserinfoBean userinfo = model.getMap().getUserinfo();
            if(userinfo!=null){
                ImageLoader.loadCircle(context, userinfo.getAvatar(),(CircleImageView) holder.findView(R.id.item_dynamic_iv_note_user_head));
                holder.setOnClickListener2(R.id.item_dynamic_iv_note_user_head, new UserInfoClickListener(this, userinfo));
                //姓名
                holder.setText2(R.id.item_dynamic_tv_note_user_name, userinfo.getNick_name());
//性别
                if (userinfo.getSex() == 1) {
                    holder.setImageResource(R.id.item_dynamic_tv_note_user_xingbie, R.mipmap.xingbie_nan);
                } else {
                    holder.setImageResource(R.id.item_dynamic_tv_note_user_xingbie, R.mipmap.xingbie_nv);
                }
//国旗
                ImageLoader.loadCircle(context, userinfo.getNational_flag(),(CircleImageView) holder.findView(R.id.item_dynamic_iv_note_user_national_flag));
            }
//礼物数量
            holder.setText2(R.id.item_dynamic_tv_note_user_lift_count, String.valueOf(model.getMap().getGiftCount()));
//类型
            classfiy = model.getClassfiy();
            // In localized mode the stored key is swapped for its display name; otherwise the raw
            // value is shown after "#". The tag's visibility is only changed in this branch.
            if (AppSettings.getInstance().isLocalized()) {
                if(TextUtils.isEmpty(classfiy)){
                    holder.setVisible(R.id.item_dynamic_tv_type, false);
                } else {
                    holder.setVisible(R.id.item_dynamic_tv_type, true);
                }
                // classifyIndex stays -1 when no classify key equals the note's value.
                int classifyIndex = -1;
                for (int i = 0; i < AgeGradeDictionary.getInstance().classifyKeys.length; i ++) {
                    if (AgeGradeDictionary.getInstance().classifyKeys[i].equals(classfiy)) {
                        classifyIndex = i;
                        break;
                    }
                }
                classfiy = AgeGradeDictionary.getInstance().getClassifyName(classifyIndex);
            }
            holder.setText2(R.id.item_dynamic_tv_type, "#" + classfiy);
        }
//翻译
        holder.setOnClickListener2(R.id.item_dynamic_iv_trans, new TranslateClickListener(this, holder, model));
        // A reused row hides the translation of the note it showed before.
        holder.setVisible(R.id.item_dynamic_tv_trans_content, false);
        // The tag records which note the row now holds, so a translation that arrives late can be
        // checked against it.
        holder.findView(R.id.item_dynamic_tv_trans_content).setTag(model);
//时间
        String time = DateUtils.formatTime(DateUtils.parse(model.getCreate_time(), "yyyy-MM-dd HH:mm:ss"));
        holder.setText2(R.id.item_dynamic_tv_note_user_time, time);
//文字内容
        ExpandableTextView tvNoteUserContent = (ExpandableTextView) holder.findView(R.id.item_dynamic_tv_note_user_content);
        tvNoteUserContent.setContent(model.getContent());
//分享数量
        holder.setText2(R.id.item_dynamic_tv_note_user_share_count, String.valueOf(model.getShare_count()));
//评论数量
        holder.setText2(R.id.item_dynamic_tv_note_user_comment_count, String.valueOf(model.getComment_count()));
//点赞数量
        holder.setText2(R.id.item_dynamic_tv_note_user_dianzan_count, String.valueOf(model.getLike_count()));
//图片集合
        RecyclerViewFixed rvNoteUserImgs = (RecyclerViewFixed) holder.findView(R.id.item_dynamic_rv_note_user_imgs2);
        RelativeLayout rlImgs = (RelativeLayout) holder.findView(R.id.item_dynamic_rl_imgs);
        ImageView iv = (ImageView) holder.findView(R.id.item_dynamic_iv_icon);
        ImageView ivPlay = (ImageView) holder.findView(R.id.item_dynamic_iv_play);
        if (model.getPicts() != null) {
            // String.split drops trailing empty strings: "" gives one empty element, "a" gives
            // one, "a,b" gives two, and a lone empty element means no media.
            String[] pictArrays = model.getPicts().split(",");
            if (pictArrays != null && pictArrays.length == 1) {
                if("".equals(pictArrays[0])) {
                    rvNoteUserImgs.setVisibility(View.GONE);
                    rlImgs.setVisibility(View.GONE);
                }else{
                    rvNoteUserImgs.setVisibility(View.GONE);
                    rlImgs.setVisibility(View.VISIBLE);
                    // Style 0 marks a video, so the play overlay is shown on the single preview.
                    if (model.getStyle() == 0) {
// 是视频  显示播放试试
                        ivPlay.setVisibility(View.VISIBLE);
                    } else {
                        ivPlay.setVisibility(View.GONE);
                    }
                    ImageLoader.loadRounded(context, pictArrays[0], 5, iv);
                    iv.setOnClickListener(new MediaClickListener(this, model, pictArrays));
                }
            } else if (pictArrays != null && pictArrays.length == 0) {
                rvNoteUserImgs.setVisibility(View.GONE);
                rlImgs.setVisibility(View.GONE);
            } else {
                rvNoteUserImgs.setVisibility(View.VISIBLE);
                rlImgs.setVisibility(View.GONE);
                ViewGroup.LayoutParams lp = rvNoteUserImgs.getLayoutParams();
                lp.width = -1;
                rvNoteUserImgs.setLayoutParams(lp);
                rvNoteUserImgs.setSpanCount(3);
                rvNoteUserImgs.setItemSpacing(3, 2, 0);
            }
            // The grid adapter is replaced on every bind; a lone empty element becomes an empty
            // list.
            if (null != pictArrays && pictArrays.length == 1 && "".equals(pictArrays[0])) {
                pictArrays = null;
            }
            NoteImageAdapter imageAdapter = new NoteImageAdapter(
                    R.layout.item_play_imageview,
                    context,
                    pictArrays == null ? new ArrayList() : Arrays.asList(pictArrays),
                    model);
            rvNoteUserImgs.setAdapter(imageAdapter);
        } else {
            rvNoteUserImgs.setVisibility(View.GONE);
            rlImgs.setVisibility(View.GONE);
        }
//礼物列表,进行逻辑处理,是否显示,显示什么内容,不显示就什么都不要显示
         showGiftList(holder, model);
//点赞列表
         showLikeList(holder, model);
//评论列表
        RecyclerViewFixed rvComments = (RecyclerViewFixed) holder.findView(R.id.item_dynamic_rv_comments);
        NoteUserEntity.MapBean map = model.getMap();
        // subList keeps all comments for the comment listener, while smallList holds at most the
        // first six for the inline list; with nine comments the row shows six.
        List<NoteUserEntity.MapBean.NoteCommentEntity> subList = map != null ? (List) map.getNoteCommentEntities() : new ArrayList<>();
        List<NoteUserEntity.MapBean.NoteCommentEntity> smallList = new ArrayList<>();
        if (map != null && model.getMap().getNoteCommentEntities() != null) {
            if (subList != null) {
                for (int i = 0; i < (subList.size() > 6 ? 6 : subList.size()); i ++) {
                    smallList.add(subList.get(i));
                }
            }
        }
        // This adapter is also handed to the comment listener, so that listener can reach the
        // inline list.
        BaseRecyclerAdapter adapter = new NoteCommentAdapter(this, R.layout.item_note_comment, context, smallList);
        adapter.setMaxShowNum(6);
        rvComments.setSpanCount(1);
        rvComments.setItemSpacing(1, 12, 0);
        rvComments.setAdapter(adapter);
/**
         * 动态对象事件监听
         */
// item点击事件
        holder.itemView.setOnClickListener(new NoteDetailClickListener(this, model));
//收藏 屏蔽模块
        holder.setVisible(R.id.item_dynamic_ll_collect_and_shield, false);
// 更多
        holder.findView(R.id.item_dynamic_ll_note_user_more_detail).setOnClickListener(new NoteMoreClickListener(this, model, pos, holder));
// share
        holder.findView(R.id.item_dynamic_tv_note_user_share_count).setOnClickListener(new ShareClickListener(this, model, holder));
        // Without a map, the gift, comment and like counts lose any listener a reused row still
        // held, and binding ends here.
        if (map == null) {
            holder.findView(R.id.item_dynamic_tv_note_user_lift_count).setOnClickListener(null);
            holder.findView(R.id.item_dynamic_tv_note_user_comment_count).setOnClickListener(null);
            holder.findView(R.id.item_dynamic_tv_note_user_dianzan_count).setOnClickListener(null);
            return;
        }
//gift
        if (map.getUserinfo() != null) {
            holder.findView(R.id.item_dynamic_tv_note_user_lift_count).setOnClickListener(new GiftClickListener( this, map.getUserinfo(), model, holder));
        } else {
            holder.findView(R.id.item_dynamic_tv_note_user_lift_count).setOnClickListener(null);
        }
//评论
        holder.findView(R.id.item_dynamic_tv_note_user_comment_count).setOnClickListener(new NoteCommentClickListener(this, map.getUserinfo(), model, subList, map, adapter, holder));
//赞
        holder.findView(R.id.item_dynamic_tv_note_user_dianzan_count).setOnClickListener(new LikeClickListener(this, model, holder));
    }

    /**
     * Shows up to six likers' names joined by commas, and hides the row when the note has no map
     * or no likers.
     */
    public final void showLikeList(BaseViewHolder holder, NoteUserEntity model) {
        if( model.getMap() != null &&
                model.getMap().getLikeinfo()!= null &&
                model.getMap().getLikeinfo().size() > 0){
            List<NoteUserEntity.MapBean.LikeInfoEntity> likeinfo = model.getMap().getLikeinfo();
            holder.findView(R.id.item_dynamic_ll_like).setVisibility(View.VISIBLE);
            StringBuffer sb = new StringBuffer();
            int size = 6;
            if(likeinfo.size() < 6){
                size = likeinfo.size();
            }
            for(int i=0;i<size;i++){
                NoteUserEntity.MapBean.LikeInfoEntity entity = likeinfo.get(i);
                if(i == size-1){
                    // An empty nickname falls back to the user id; nicknames "x", empty and "y"
                    // with user id 7 give "x,7,y", with no comma after the last name.
                    sb.append(TextUtils.isEmpty(entity.getNick_name())? String.valueOf(entity.getUser_id()): entity.getNick_name());
                }else{
                    sb.append(TextUtils.isEmpty(entity.getNick_name())? String.valueOf(entity.getUser_id()): entity.getNick_name());
                    sb.append(",");
                }
            }
            holder.setText2(R.id.item_dynamic_tv_like_list,sb.toString());
        }else{
            holder.findView(R.id.item_dynamic_ll_like).setVisibility(View.GONE);
        }
    }

    /**
     * Works like showLikeList for givers, and is called again by GiftSendCallback so a new giver
     * appears without a full rebind.
     */
    public final void showGiftList(BaseViewHolder holder, NoteUserEntity model) {
        // Without a map the gift row is hidden.
        if (model.getMap() == null) {
            holder.findView(R.id.item_dynamic_ll_gift).setVisibility(View.GONE);
            return;
        }
        List<NoteUserEntity.MapBean.GiftInfoEntity> giftinfo = model.getMap().getGiftinfo();
        if (giftinfo != null && giftinfo.size() > 0) {
            holder.findView(R.id.item_dynamic_ll_gift).setVisibility(View.VISIBLE);
            StringBuffer sb  = new StringBuffer();
            // At most six givers are listed; with ten givers only the first six names appear.
            int size = 6;
            if (giftinfo.size() < 6){
                size = giftinfo.size();
            }
            for (int i=0; i < size; i ++) {
                NoteUserEntity.MapBean.GiftInfoEntity entity = giftinfo.get(i);
                if (i == size - 1) {
                    sb.append(TextUtils.isEmpty(entity.getNick_name()) ? String.valueOf(entity.getUser_id()) : entity.getNick_name());
                } else {
                    sb.append(TextUtils.isEmpty(entity.getNick_name()) ? String.valueOf(entity.getUser_id()) : entity.getNick_name());
                    sb.append(",");
                }
            } holder.setText2(R.id.item_dynamic_tv_gift_list, sb.toString());
        } else {
            holder.findView(R.id.item_dynamic_ll_gift).setVisibility(View.GONE);
        }
    }
}
