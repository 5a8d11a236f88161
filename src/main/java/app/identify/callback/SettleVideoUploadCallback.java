package app.identify.callback;

import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;

import com.jaltelin.qmore.R;
import com.jaltelin.qmore.module.me.activity.indentifycenter.SettlePrivateAssistantTeacherActivity;

import app.adapter.BaseViewHolder;
import app.photo.picker.StringOrListHandler;
import app.base.util.image.ImageLoader;

/**
 * Receives the uploaded video URL for one slot and updates that slot's views directly.
 */
public class SettleVideoUploadCallback extends StringOrListHandler {
  public final SettlePrivateAssistantTeacherActivity activity;

  public final int position;

  public final BaseViewHolder holder;

  public final Context context;

  public SettleVideoUploadCallback(SettlePrivateAssistantTeacherActivity activity, int position,
      BaseViewHolder holder, Context context) {
    this.activity = activity;
    this.position = position;
    this.holder = holder;
    this.context = context;
  }

  @Override public void acceptString(String token) {
    // A null or empty token leaves both the list and the views untouched.
    if (!TextUtils.isEmpty(token)) {
      // Replace the entry at this position, or append the new video if there is none yet
      if (SettlePrivateAssistantTeacherActivity.getLanguageVideoUrls(activity) != null
          && SettlePrivateAssistantTeacherActivity.getLanguageVideoUrls(activity).size() > position) {
        SettlePrivateAssistantTeacherActivity.getLanguageVideoUrls(activity).set(position, token);
      }

      // Example: with [a, b, c], position 0 and token d, the list becomes [d, b, c]. If the list
      // is null, nothing is stored, yet the thumbnail below still shows.
      if (SettlePrivateAssistantTeacherActivity.getLanguageVideoUrls(activity) != null
          && SettlePrivateAssistantTeacherActivity.getLanguageVideoUrls(activity).size() <= position) {
        SettlePrivateAssistantTeacherActivity.getLanguageVideoUrls(activity).add(token);
      }

      ImageView iv_introduce_video =
          (ImageView) holder.findView(R.id.act_personal_teach_iv_introduce_video);
      ImageView iv_play =
          (ImageView) holder.findView(R.id.act_personal_teach_iv_play);
      iv_introduce_video.setScaleType(ImageView.ScaleType.FIT_XY);
      ImageLoader.loadImage(context, token, iv_introduce_video);
      iv_play.setVisibility(android.view.View.VISIBLE);
      iv_play.setOnClickListener(new SettleVideoPreviewClickListener(this, token));
    }
  }
}
