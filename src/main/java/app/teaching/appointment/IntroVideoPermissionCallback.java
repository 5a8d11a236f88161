package app.teaching.appointment;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

import app.adapter.BaseViewHolder;
import app.base.util.JsonUtils;
import app.base.util.PermissionRequester;
import app.photo.picker.StringOrListHandler;

/**
 * Once the camera and storage are allowed, lets the user record or pick the introduction video of
 * the teaching language in the tapped row; the video is kept at that row of the adapter's items.
 */
public class IntroVideoPermissionCallback implements PermissionRequester.PermissionCallback {

    public final TeachIntroAdapter owner;
    public final BaseViewHolder holder;
    public final Context context;

    public IntroVideoPermissionCallback(TeachIntroAdapter owner, BaseViewHolder holder, Context context) {
        this.owner = owner;
        this.holder = holder;
        this.context = context;
    }

    @Override
    public void valdateSuccess() {
        JsonUtils.selectVideo(context, new StringOrListHandler() {
            @Override
            public void consumeString(String path) {
                int position = holder.getAdapterPosition();
                if (position < 0) {
                    return;
                }
                List<String> items = owner.items == null ? new ArrayList<String>() : new ArrayList<>(owner.items);
                while (items.size() <= position) {
                    items.add("");
                }
                items.set(position, path);
                owner.setItems(items);
                owner.notifyDataSetChanged();
            }
        });
    }

    @Override
    public void valdateFail() {
    }
}
