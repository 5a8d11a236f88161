/*
 * Same comment-screen launch as the listener used by MineOrderAdapter, but owned by
 * MineOrderAdapter2: a click starts LiveCourseCommentActivity with the captured key_id and
 * order_id extras.
 */
package app.order.pay;

import android.content.Intent;
import android.view.View;

import app.ui.text.SafeClickListener;

import com.jaltelin.qmore.module.home.activity.live.courseDetails.LiveCourseCommentActivity;
import com.pelvelin.base_lib.ui.activity.BaseActivity;

public class CommentNavClickListener extends SafeClickListener {

    /**
     * Supplies the launch context, which the click handler casts to BaseActivity, so it must be
     * one.
     */
    public final MineOrderAdapter2 owner;
    public final String keyId;
    public final String orderId;

    public CommentNavClickListener(MineOrderAdapter2 owner, String keyId, String orderId) {
        this.owner = owner;
        this.keyId = keyId;
        this.orderId = orderId;
    }

    @Override
    public void onSingleClick(View v) {
        //跳转到课程评论界面
        Intent intent = new Intent(owner.context, LiveCourseCommentActivity.class);
        intent.putExtra("key_id", keyId);
        intent.putExtra("order_id", orderId);
        ((BaseActivity) owner.context).startActivity(intent);
    }
}
