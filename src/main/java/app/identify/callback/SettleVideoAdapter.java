/*
 * Binds each row of the language video list on the settle form. A row whose position has an entry
 * in the activity's video URL list shows that video's thumbnail with a play button. Any other row
 * shows an add-video placeholder. Every row's image opens the permission check for its slot
 * through SettleIntroduceVideoClickListener.
 */
package app.identify.callback;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.jaltelin.qmore.R;
import com.jaltelin.qmore.module.me.activity.indentifycenter.SettlePrivateAssistantTeacherActivity;

import java.util.List;

import app.adapter.BaseViewHolder;
import app.base.adapter.BaseRecyclerAdapter;
import app.base.util.image.ImageLoader;

public class SettleVideoAdapter extends BaseRecyclerAdapter<String> {
  public final SettlePrivateAssistantTeacherActivity activity;

  public SettleVideoAdapter(SettlePrivateAssistantTeacherActivity activity, int layoutResId, Context context,
      List data) {
    super(layoutResId, context, data);
    this.activity = activity;
  }

  @Override public void covert(BaseViewHolder holder, String item, final int position) {
    ImageView iv_introduce_video =
        (ImageView) holder.findView(R.id.act_personal_teach_iv_introduce_video);
    ImageView iv_play = (ImageView) holder.findView(R.id.act_personal_teach_iv_play);
    TextView textView =
        (TextView) holder.findView(R.id.act_personal_teach_tv_desc);

    // Each bind first resets the play button, caption and placeholder, since recycled holders may
    // still show a previous row's video.
    iv_play.setVisibility(View.GONE);
    textView.setText(
        activity.getResources().getString(R.string.Self_introduction_in_current_teaching_language));
    iv_introduce_video.setImageResource(R.mipmap.update_video_add);

    // Show the uploaded video for this slot, if there is one
    if (SettlePrivateAssistantTeacherActivity.getLanguageVideoUrls(activity) != null
        && SettlePrivateAssistantTeacherActivity.getLanguageVideoUrls(activity).size() > position) {
      // There is a video for this slot only when the URL list is non-null and longer than the
      // position. With two URLs, positions 0 and 1 show thumbnails and position 2 shows the
      // placeholder.
      iv_introduce_video.setScaleType(ImageView.ScaleType.FIT_XY);
      final String videoUrl =
          (String) SettlePrivateAssistantTeacherActivity.getLanguageVideoUrls(activity).get(position);
      ImageLoader.loadImage(context, videoUrl, iv_introduce_video);
      iv_play.setVisibility(View.VISIBLE);
      iv_play.setOnClickListener(new SettleVideoPlayClickListener(this, videoUrl));
    } else {
      // Centering keeps the add placeholder at its own size rather than stretched to the view as
      // thumbnails are.
      iv_introduce_video.setScaleType(ImageView.ScaleType.CENTER);
    }

    // The listener is attached on both paths, so tapping the image of a filled or an empty slot
    // leads to the permission check with this bind's holder and position.
    holder.findView(R.id.act_personal_teach_iv_introduce_video)
        .setOnClickListener(new SettleIntroduceVideoClickListener(this, holder, position));
  }
}
