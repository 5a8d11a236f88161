/*
 * Receives a picked media path, records it in one of the activity's URL lists chosen by type, and
 * shows it in the row the holder points to. Type 103 goes to the mother-tongue list, 101 to the
 * teaching-language list and 102 to the language list. Any other type records nothing but still
 * updates the row. The play icon it reveals gets a VideoPlayClickListener, which reads this
 * callback's activity and context.
 */
package app.fennenex.assistant;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.jaltelin.qmore.R;
import com.jaltelin.qmore.module.me.activity.fennenex.SettleAssistantTeacherActivity;

import app.adapter.BaseViewHolder;
import app.base.util.image.ImageLoader;
import app.photo.picker.StringOrListHandler;

public class TeacherImageCallback extends StringOrListHandler {
    public final SettleAssistantTeacherActivity activity;
    /**
     * Selects the target list in acceptString; only 101, 102 and 103 match a list.
     */
    public final int type;
    public final BaseViewHolder holder;
    public final Context context;

    public TeacherImageCallback(SettleAssistantTeacherActivity activity, int type, BaseViewHolder holder, Context context) {
        this.activity = activity;
        this.type = type;
        this.holder = holder;
        this.context = context;
    }

    @Override
    public void acceptString(String path) {
        // An empty or null path returns before any list or view is changed.
        if (TextUtils.isEmpty(path)) {
            return;
        }
        if (type == 103) {//母语
            // The contains check keeps each path at most once per list. A null list skips
            // recording, but the row is still updated below.
            if (SettleAssistantTeacherActivity.getMotherTongueUrls(activity) != null && !SettleAssistantTeacherActivity.getMotherTongueUrls(activity).contains(path)) {
                SettleAssistantTeacherActivity.getMotherTongueUrls(activity).add(path);
            }
        } else if (type == 101) {//教学语言
            if (SettleAssistantTeacherActivity.getTeachLanguageUrls(activity) != null && !SettleAssistantTeacherActivity.getTeachLanguageUrls(activity).contains(path)) {
                SettleAssistantTeacherActivity.getTeachLanguageUrls(activity).add(path);
            }
        } else if (type == 102) {//语言
            if (SettleAssistantTeacherActivity.getLanguageUrls(activity) != null && !SettleAssistantTeacherActivity.getLanguageUrls(activity).contains(path)) {
                SettleAssistantTeacherActivity.getLanguageUrls(activity).add(path);
            }
        }
        // These are the same view ids that SettleVideoAdapter sets up, so the picked media
        // replaces the add placeholder in that row.
        ImageView addImageView = (ImageView) holder.findView(R.id.act_personal_teach_iv_introduce_video);
        ImageView playImage = (ImageView) holder.findView(R.id.act_personal_teach_iv_play);
        //让图片平铺
        addImageView.setScaleType(ImageView.ScaleType.FIT_XY);
        ImageLoader.loadImage(context, path, addImageView);
        playImage.setVisibility(View.VISIBLE);
        // The listener keeps this callback for its activity and context, and keeps this path as
        // the URL to play.
        playImage.setOnClickListener(new VideoPlayClickListener(this, path));
    }
}
