/*
 * Opens the friend information screen for one user, using the owning GiftReceiveAdapter's context;
 * the user info captured at construction must be non-null when clicked, as its user id is read on
 * every click.
 */
package app.teaching.appointment;

import android.view.View;

import com.jaltelin.qmore.module.im.activity.FriendInformationActivity;
import com.pelvelin.base_lib.model.UserInfoEntity;

public class FriendInfoClickListener2 implements View.OnClickListener {
    public final GiftReceiveAdapter adapter;
    public final UserInfoEntity userInfoEntity;

    public FriendInfoClickListener2(GiftReceiveAdapter giftReceiveAdapter, UserInfoEntity userInfoEntity) {
        this.adapter = giftReceiveAdapter;
        this.userInfoEntity = userInfoEntity;
    }

    @Override
    public void onClick(View view) {
        FriendInformationActivity.start(this.adapter.context, this.userInfoEntity.getUser_id());
    }
}
