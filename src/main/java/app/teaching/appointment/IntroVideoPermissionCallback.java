package app.teaching.appointment;

import android.content.Context;

import app.adapter.BaseViewHolder;
import app.base.util.JsonUtils;
import app.base.util.PermissionRequester.PermissionCallback;

/**
 * Once the camera and storage are granted, lets the user record or pick the intro video of the
 * card bound to holder (IntroVideoCallback shows it).
 */
public class IntroVideoPermissionCallback implements PermissionCallback {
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
        JsonUtils.selectVideo(context, new IntroVideoCallback(owner, holder, context));
    }

    @Override
    public void valdateFail() {
    }
}
