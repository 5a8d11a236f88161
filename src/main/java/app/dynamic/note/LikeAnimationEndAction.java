package app.dynamic.note;

import app.core.lib.base.animation.callback.AnimCallback;
import app.net.ApiClient;

/**
 * Starts the first like request only once the button animation has finished.
 */
public class LikeAnimationEndAction extends AnimCallback {

    public final LikeClickListener parent;

    public LikeAnimationEndAction(LikeClickListener parent) {
        this.parent = parent;
    }

    @Override
    public void onAnimEnd() {
        // This first request sends a null action. LikeRequestCallback then asks for the like state.
        ApiClient.insertAction(parent.host.loginInfo.getUserToken(), parent.host.loginInfo.getUserInfoEntity().getUser_id(), parent.note.getId(), "like", "note", null, new LikeRequestCallback(this, null));
    }

}
