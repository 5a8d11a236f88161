/*
 * Fills one row of a class-record history list from the row entity's map. The user info supplies
 * the avatar and nickname. The appointment info supplies the rest: a date and time span, a title
 * that may be rebuilt by TitleSplitter, the language, the age grade and the language level. The
 * last three are mapped to display text through JsonUtils and AgeGradeDictionary only while
 * AppSettings is enabled. The comment button gets a CommentClickListener that holds the
 * appointment and opens its comment screen when tapped.
 */
package app.teaching.appointment;

import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;

import com.jaltelin.qmore.R;
import com.pelvelin.base_lib.model.UserInfoEntity;
import com.pelvelin.base_lib.model.personal.ClassRecordHistoryModel;
import com.pelvelin.base_lib.model.personal.MasterAppointmentEntity;

import app.adapter.BaseViewHolder;
import app.base.adapter.BaseRecyclerAdapter2;
import app.base.util.AppSettings;
import app.base.util.DateUtils;
import app.base.util.JsonUtils;
import app.base.util.image.ImageLoader;
import app.classroom.ui.AgeGradeDictionary;
import app.classroom.ui.title.TitleSplitter;
import app.common.CommonUtils;

/**
 * Holds no state beyond the base adapter, whose context field is also read by CommentClickListener
 * to start the comment screen.
 */
public class ClassRecordAdapter extends BaseRecyclerAdapter2<ClassRecordHistoryModel.ClassRecordHistoryEntity> {

    public ClassRecordAdapter(int layoutResId, Context context) {
        super(layoutResId, context);
    }

    //item_commenting
    @Override
    public void convert(BaseViewHolder holder, ClassRecordHistoryModel.ClassRecordHistoryEntity item, int pos) {
        // A null map leaves every view of the row unset, except the comment button, which loses its listener.
        ClassRecordHistoryModel.ClassRecordHistoryEntity.MapBean map = item.getMap();
        // Holders are recycled, so the button would otherwise keep the listener of an earlier row
        // and open that row's appointment.
        holder.findView(R.id.item_commenting_tv_comment).setOnClickListener(null);

        if (map != null) {
            UserInfoEntity userInfoEntity = map.getUserinfo();
            MasterAppointmentEntity masterAppointmentEntity = map.getMasterAppointmentInfo();

            if (userInfoEntity != null) {
                ImageLoader.display(context, userInfoEntity.getAvatar(), (ImageView) holder.findView(R.id.item_commenting_iv_head));
                holder.setText2(R.id.item_commenting_tv_nickName, userInfoEntity.getNick_name());
            }

            if (masterAppointmentEntity != null) {
                String startTime = masterAppointmentEntity.getStart_time();
                String endTime = masterAppointmentEntity.getEnd_time();

                // Both ends go through the appointment's offset into the full pattern, and the
                // convertFormat calls below parse exactly that pattern; changing one pattern
                // without the others breaks the parsing.
                String myStartTime = CommonUtils.formatTime(startTime, masterAppointmentEntity.getOffset(), "yyyy-MM-dd HH:mm:ss");
                String myEndTime = CommonUtils.formatTime(endTime, masterAppointmentEntity.getOffset(), "yyyy-MM-dd HH:mm:ss");

                String day = DateUtils.convertFormat(myStartTime, "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd");
                String from = DateUtils.convertFormat(myStartTime, "yyyy-MM-dd HH:mm:ss", "HH:mm");
                String to = DateUtils.convertFormat(myEndTime, "yyyy-MM-dd HH:mm:ss", "HH:mm");

                // Shows one day followed by "HH:mm-HH:mm"; the end's day is dropped, so a class
                // that runs past midnight shows only its start day.
                String dateTime = CommonUtils.concat(day, " ", from, "-", to);
                holder.setText2(R.id.item_commenting_tv_time, dateTime);

                String title = masterAppointmentEntity.getTitle();
                if (!TextUtils.isEmpty(title)) {
                    // Only a title with exactly two slash-separated parts is rebuilt; "A/B/C" or a
                    // title with no slash is shown as stored, and because split drops trailing
                    // empty strings, "A/" also stays as is.
                    String[] tokens = title.split("/");
                    if (tokens != null && tokens.length == 2) {
                        TitleSplitter splitter = new TitleSplitter(context, tokens);
                        splitter.parse();
                        title = CommonUtils.concat(splitter.first, "/", splitter.second);
                    }
                }

                String language = masterAppointmentEntity.getLanguage();
                if (AppSettings.getInstance().isEnabled()) {
                    language = JsonUtils.translate(context, language);
                }

                holder.setText2(R.id.item_commenting_tv_theme, title);
                holder.setText2(R.id.item_commenting_tv_language, language);

                String ageBrade = masterAppointmentEntity.getAge_grade();
                // The key is looked up in ageGradeKeys and the value at the same position in
                // ageGradeValues is shown, so the two arrays must stay parallel; a key that is not
                // found leaves index at 0. For example, with keys {"k1","k2"} and a stored "k3",
                // the row shows ageGradeValues[0].
                boolean isEnabled = AppSettings.getInstance().isEnabled() && !JsonUtils.isEmpty(ageBrade);
                if (isEnabled) {
                    String[] ageGradeKeys = AgeGradeDictionary.getInstance().ageGradeKeys;
                    int index = 0;
                    for (int i = 0; i < ageGradeKeys.length; i++) {
                        if (ageGradeKeys[i].equals(ageBrade)) {
                            index = i;
                            break;
                        }
                    }

                    ageBrade = AgeGradeDictionary.getInstance().ageGradeValues[index];
                }

                holder.setText2(R.id.item_commenting_tv_ageLevel, ageBrade);

                String class_level = masterAppointmentEntity.getLanguage_level();

                // Same lookup for the level: levelKeys and getLevelNames() are indexed together,
                // and an unknown level falls back to the first name.
                if (AppSettings.getInstance().isEnabled() && !JsonUtils.isEmpty(class_level)) {
                    String[] levelKeys = AgeGradeDictionary.getInstance().levelKeys;
                    int index = 0;
                    for (int i = 0; i < levelKeys.length; i++) {
                        if (levelKeys[i].equals(class_level)) {
                            index = i;
                            break;
                        }
                    }

                    class_level = AgeGradeDictionary.getInstance().getLevelNames()[index];
                }
                holder.setText2(R.id.item_commenting_tv_languageLevel, class_level);

                // Set only when appointment info exists; with no appointment the button keeps the
                // null listener from the top of the method.
                holder.setOnClickListener2(R.id.item_commenting_tv_comment, new CommentClickListener(this, masterAppointmentEntity));
            }

        }
    }
}
