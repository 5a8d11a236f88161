/*
 * Shows the teacher's introduction media slots, opens a picker through a permission check and
 * launches the player. The video list passed to the constructor goes to the base adapter, while
 * covert reads the separate items list to decide which slots have media. Slots with media load an
 * image and get a play button; the others show an add icon. Every slot's image view gets a card
 * listener tied to its holder.
 */
package app.teaching.appointment;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.jaltelin.qmore.R;
import com.jaltelin.qmore.module.home.activity.live.classDetails.PlayerActivity;
import com.pelvelin.base_lib.ui.activity.BaseActivity;

import java.util.ArrayList;
import java.util.List;

import app.adapter.BaseViewHolder;
import app.base.adapter.BaseRecyclerAdapter;
import app.base.util.image.ImageLoader;
import app.base.util.JsonUtils;
import app.common.CommonUtils;

// 教学 - 个人 - 讲师简介视频适配器
public class TeachIntroAdapter extends BaseRecyclerAdapter<String> {

    public TeachIntroAdapter(int layoutId, Context context, List<String> videoList) {
        super(layoutId, context, videoList);
    }

    /**
     * This list is separate from the constructor's videoList. setItems only replaces the
     * reference, so views change only when rows are bound again.
     */
    public List<String> items = new ArrayList<>();

    public List<String> getItems() {
        return items;
    }

    public void setItems(List<String> items) {
        this.items = items;
    }

    @Override
    public void covert(BaseViewHolder holder, String item, int position) {
        ImageView iv_video = (ImageView) holder.findView(R.id.act_personal_teach_iv_introduce_video);
        ImageView iv_play = (ImageView) holder.findView(R.id.act_personal_teach_iv_play);
        TextView tv_desc = (TextView) holder.findView(R.id.act_personal_teach_tv_desc);

        // The play icon is hidden and the add image set on every bind, so a reused row cannot keep
        // an old preview.
        iv_play.setVisibility(View.GONE);
        tv_desc.setText(context.getResources().getString(R.string.Self_introduction_in_current_teaching_language));

        iv_video.setImageResource(R.mipmap.update_video_add);

        // A position at or past the list size, or a null list, counts as an empty slot. For
        // example, with one item, position 0 shows media and position 1 shows the add icon.
        if ((items != null) && (items.size() > position)) {
            iv_video.setScaleType(ImageView.ScaleType.FIT_XY);

            String videoOrImg = items.get(position);
            ImageLoader.loadImage(context, videoOrImg, iv_video);
            iv_play.setVisibility(View.VISIBLE);
            // The play button receives the URL captured for this position, not a lookup at click
            // time.
            iv_play.setOnClickListener(new ShowFileClickListener(this, videoOrImg));
        } else {
            iv_video.setScaleType(ImageView.ScaleType.CENTER);
        }

        holder.findView(R.id.act_personal_teach_iv_introduce_video).setOnClickListener(new CardClickListener(this, holder));
    }

    // 视频选择
    public final void chooseIntroVideo(Context context, BaseViewHolder holder) {
        // The holder is passed on so the callback can update the slot that was tapped.
        JsonUtils.checkPermission(context, new IntroVideoPermissionCallback(this, holder, context));
    }

    // 展示视频播放
    public final void openPlayer(View v, String url) {
        // The activity context must be a BaseActivity, because startActivity below is called
        // through that cast.
        Intent intent = new Intent(context, PlayerActivity.class); //播放器
        int[] location = new int[2];
        v.getLocationOnScreen(location);
        int pivX = CommonUtils.getCenterX(v, 2, location[0]);
        // The vertical pivot is the view's top on screen plus half its measured height; a top of
        // 400 px and a height of 200 px give 500.
        int pivY = location[1] + v.getMeasuredHeight() / 2;
        intent.putExtra("url", url);
        intent.putExtra("activity_animation_pivotx", pivX);
        intent.putExtra("activity_animation_pivoty", pivY);
        intent.putExtra("activity_animation_enable", true);
        ((BaseActivity) context).startActivity(intent);
    }

}
