package app.live.listener;

import android.view.View;

import com.jaltelin.qmore.module.home.activity.live.MenberListActivity;

import app.ui.text.SafeClickListener;

/**
 * The online count of a video live: opens the member list of the live's group (the owner's id
 * set as the list's owner, as the chat groups do).
 */
public class OnlineNumClick extends SafeClickListener {

    public final OnlineAnchorListCallback owner;

    public OnlineNumClick(OnlineAnchorListCallback owner) {
        this.owner = owner;
    }

    @Override
    public void onSingleClick(View v) {
        MenberListActivity.active = false;
        MenberListActivity.memberTotal = owner.activity.getAnchorId();
        owner.activity.startActivity(MenberListActivity.class, "KEY_CLASENTITY", owner.activity.getLiveType());
    }
}
