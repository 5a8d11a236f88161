/*
 * Binds appointment entities to cards for a list of live lessons. Each bind sets the classroom
 * type as an icon or as text, the host's avatar and name, a timer state worked out from the start
 * and end times, a title with a highlighted language tag, an age and level line, and a cover sized
 * from the screen width. Tapping a card is handled by AppointmentItemClickListener, which opens
 * the live room.
 */
package app.chat.member;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import app.net.ApiClient;

import app.common.CommonUtils;
import app.classroom.ui.AgeGradeDictionary;
import app.classroom.ui.title.TitleSplitter;
import app.base.adapter.BaseRecyclerAdapter2;
import app.base.util.image.ImageLoader;
import app.base.util.user.UserManager;

import app.adapter.BaseViewHolder;
import app.base.util.AppSettings;
import app.base.util.DateUtils;
import app.base.util.JsonUtils;

import com.jaltelin.qmore.R;
import com.pelvelin.base_lib.model.UserInfoEntity;
import com.pelvelin.base_lib.model.personal.MasterAppointmentEntity;

import java.util.List;

/**
 * 跨境辅导直播列表视图展示适配器
 */
public class MasterAppointmentAdapter extends BaseRecyclerAdapter2<MasterAppointmentEntity> {

    public MasterAppointmentAdapter(int layoutResId, Context context, List<MasterAppointmentEntity> datas) {
        super(layoutResId, context, datas);
        UserManager.getInstance();
    }

    @Override
    public void convert(BaseViewHolder viewHolder, MasterAppointmentEntity entity) {
        // A null entity leaves the recycled row exactly as it was.
        if (entity == null) return;

        // -1 means this type has no icon: the text view shows the raw type string and the icon is
        // hidden. Any other value does the reverse.
        int drawableId = ApiClient.getTypeIconRes(entity.getClassroom_type());
        viewHolder.findView(R.id.tv_cross_border_live_type1).setVisibility( drawableId == -1 ? View.VISIBLE : View.GONE);
        viewHolder.findView(R.id.iv_cross_border_live_type1).setVisibility( drawableId != -1 ? View.VISIBLE : View.GONE);
        if( drawableId != -1 ) {
            ImageLoader.display(context, drawableId, (android.widget.ImageView) viewHolder.findView(R.id.iv_cross_border_live_type1));
        } else {
            ((android.widget.TextView)viewHolder.findView(R.id.tv_cross_border_live_type1)).setText(entity.getClassroom_type());
        }

        // When the map or user info is missing, the avatar and name views are left untouched.
        if( entity.getMap() != null && entity.getMap().getUserinfo() != null ) {
            ImageLoader.display(context, entity.getMap().getUserinfo().getAvatar(), (android.widget.ImageView) viewHolder.findView(R.id.cross_border_tv_group_head));
            UserInfoEntity userInfoEntity = entity.getMap().getUserinfo();
            // The nickname and country are joined by a dot.
            viewHolder.setText(R.id.cross_border_tv_group_nick_come_from, new StringBuffer().append(userInfoEntity.getNick_name()).append(".").append(userInfoEntity.getCountry()).toString());
        }

        //课程时间
        String endTimeStr = entity.getEnd_time();
        String startTimeStr = entity.getStart_time();
        Float offset = entity.getOffset();
        // Both times are converted with the entity's offset into the same pattern as currentTime,
        // so the differences below compare like with like.
        startTimeStr = CommonUtils.formatTime(startTimeStr, offset, "yyyy-MM-dd HH:mm:ss");
        endTimeStr = CommonUtils.formatTime(endTimeStr, offset, "yyyy-MM-dd HH:mm:ss");
        String currentTime = DateUtils.now("yyyy-MM-dd HH:mm:ss");
        // Going by the branches below, a positive difference means the first time is still ahead
        // of now.
        float diffTime = DateUtils.diffSeconds(startTimeStr, currentTime, "yyyy-MM-dd HH:mm:ss");
        float endDiffTime = DateUtils.diffSeconds(endTimeStr, currentTime, "yyyy-MM-dd HH:mm:ss");
        // The white timer is set first, so only the live branch replaces it with the playing icon.
        viewHolder.setImageResource(R.id.cross_border_iv_live_timer, R.mipmap.white_timer);
        // If the start difference is exactly 0, or the end difference is exactly 0 after the
        // start, no branch runs and the state views keep their earlier values.
        if( diffTime > 0) { //还未开播
            viewHolder.setVisible(R.id.cross_border_iv_live_timer, true);
            viewHolder.setVisible(R.id.cross_border_tv_live_state, true);
            String stateFormat = context.getResources().getString(R.string.Distance_begins);
            // The remaining time counts from now to the start and fills the Distance_begins
            // format.
            viewHolder.setText(R.id.cross_border_tv_live_state, String.format(stateFormat, DateUtils.formatRemaining(currentTime, startTimeStr)));
        } else if(diffTime < 0 && endDiffTime > 0) { //正在直播
            ImageLoader.displayIcon( context, R.mipmap.playing,(android.widget.ImageView) viewHolder.findView(R.id.cross_border_iv_live_timer) );
            viewHolder.setVisible(R.id.cross_border_tv_live_state, true);
            viewHolder.setVisible(R.id.cross_border_iv_live_timer, true);
            String stateFormat = context.getResources().getString(R.string.Distance_from_class);
            // While live, the remaining time counts from now to the end and fills the
            // Distance_from_class format.
            viewHolder.setText(R.id.cross_border_tv_live_state, String.format(stateFormat, DateUtils.formatRemaining(endTimeStr, currentTime)));
        } else if( endDiffTime < 0 ) { //已录播
            viewHolder.setVisible( R.id.cross_border_iv_live_timer, true );
            viewHolder.setVisible( R.id.cross_border_tv_live_state, true );
            CommonUtils.setTextRes( context, R.string.Recorded_playback, viewHolder, R.id.cross_border_tv_live_state );
        }

        //标题 包括语言和#号
        String title = entity.getTitle();
        if(!TextUtils.isEmpty(title)) {
            // Only a title with exactly two parts is passed through TitleSplitter and joined again
            // with "/". For example, "A/B" is processed, while "A/B/C" or a title without "/" is
            // kept as is.
            String[] parts = title.split("/");
            if( parts != null && parts.length == 2 ) {
                TitleSplitter splitter = new TitleSplitter(context, parts);
                splitter.split();
                title = CommonUtils.join(splitter.first, "/", splitter.second);
            }
        }

        String lang = entity.getLanguage();
        // In multi-language mode a non-empty language key is translated before "#" is prefixed;
        // otherwise the raw value is joined after "#".
        if(AppSettings.getInstance().isMultiLanguage() && !JsonUtils.isEmpty(lang)) {
            lang = CommonUtils.newBuilder("#").append(JsonUtils.translate(context, lang)).toString();
        } else {
            lang = CommonUtils.concat("#", lang);
        }
        String desc = CommonUtils.join(title, " ", lang);
        // The language tag is the text highlighted in colorPrimary at size 14 inside the title
        // line.
        ApiClient.setHighlightText((android.widget.TextView) viewHolder.findView(R.id.tv_cross_border_theme), desc, new String[] { lang }, R.color.colorPrimary, 14, null );

        //年龄 包括等级
        String languageLevel = entity.getLanguage_level();
        if(AppSettings.getInstance().isMultiLanguage() && !JsonUtils.isEmpty(entity.getLanguage_level())) {
            String[] keys = AgeGradeDictionary.getInstance().levelKeys;
            int index = 0;
            // The key and name arrays run in parallel. A level missing from levelKeys leaves index
            // at 0, so the first level name is shown.
            for( int i=0; i<keys.length; i++ ) {
                if( keys[i].equals(entity.getLanguage_level()) ) {
                    index = i;
                    break;
                }
            }
            languageLevel = AgeGradeDictionary.getInstance().getLevelNames()[index];
        }

        String age_grade = entity.getAge_grade();
        if(AppSettings.getInstance().isMultiLanguage() && !JsonUtils.isEmpty(age_grade)) {
            String[] keys = AgeGradeDictionary.getInstance().ageKeys;
            int index = 0;
            // The same lookup is used for age: an unknown age key falls back to ageNames[0].
            for( int i=0; i<keys.length; i++ ) {
                if( keys[i].equals(age_grade) ) {
                    index = i;
                    break;
                }
            }
            age_grade = AgeGradeDictionary.getInstance().ageNames[index];
        }

        // Shown as age and level joined by a middle dot.
        viewHolder.setText( R.id.tv_cross_border_language, age_grade + "·" + languageLevel );

        ImageView coverImgView = (ImageView) viewHolder.findView(R.id.live_group_iv_bg);
        FrameLayout backgroundFL = (FrameLayout) viewHolder.findView(R.id.live_group_fl_bg);
        // The 5 dp corner radius is converted to pixels for the rounded cover.
        ImageLoader.displayRounded(context, entity.getCover(), ApiClient.dpToPx(context, 5),coverImgView, R.color.transparent);
        int width = ApiClient.getScreenWidth(context) / 2;
        ViewGroup.LayoutParams coverLayoutParams = coverImgView.getLayoutParams();
        // The cover height is two thirds of half the screen width minus 30. For a width of 1080,
        // half is 540 and the height is (540 - 30) * 2 / 3 = 340.
        coverLayoutParams.height = (width - 30) * 2 / 3;
        ViewGroup.LayoutParams backgroundLayoutParams = backgroundFL.getLayoutParams();
        // The background frame is given the cover's height so the two stay the same size.
        backgroundLayoutParams.height = coverLayoutParams.height;

        // A new listener is set on each bind so it carries the entity now shown in this recycled
        // row.
        viewHolder.itemView.setOnClickListener(new AppointmentItemClickListener(this, entity));
    }
}
