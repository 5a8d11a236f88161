/*
 * Receives a video URL and records it in the owner adapter's items list. It loads the URL as a
 * stretched preview into the row's intro ImageView and shows a play icon. Clicking the icon goes
 * through PlayVideoClickListener back to the adapter's openPlayer.
 */
package app.teaching.appointment;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.jaltelin.qmore.R;

import app.adapter.BaseViewHolder;
import app.base.util.image.ImageLoader;
import app.photo.picker.StringOrListHandler;

/**
 * 收到视频地址后显示预览并设置播放点击
 */
public class IntroVideoCallback extends StringOrListHandler {
    public final TeachIntroAdapter owner;
    public final BaseViewHolder holder;
    public final Context context;

    public IntroVideoCallback(TeachIntroAdapter owner, BaseViewHolder holder, Context context) {
        super();
        this.owner = owner;
        this.holder = holder;
        this.context = context;
    }

    @Override
    public void acceptString(String url) {
        // A null or empty URL is ignored entirely: nothing is recorded, and the preview and play
        // icon stay as they were.
        if (!TextUtils.isEmpty(url)) {
            // If items is null, only the recording step is skipped; the preview and play click are
            // still set up.
            if (owner.items != null) {
                owner.items.add(url);
            }
            ImageView iv = (ImageView) holder.findView(R.id.act_personal_teach_iv_introduce_video);
            ImageView iconPlay = (ImageView) holder.findView(R.id.act_personal_teach_iv_play);

            iv.setScaleType(ImageView.ScaleType.FIT_XY);
            ImageLoader.load(context, url, iv);
            iconPlay.setVisibility(View.VISIBLE);
            iconPlay.setOnClickListener(new PlayVideoClickListener(this, url));
        }
    }
}
