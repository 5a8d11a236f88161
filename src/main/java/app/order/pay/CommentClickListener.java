/*
 * Click listener for an order row in MineOrderAdapter that opens the course comment screen,
 * passing the key and order ids it captured when the row was bound.
 */
package app.order.pay;

import android.content.Intent;
import android.view.View;

import app.ui.text.SafeClickListener;

import com.jaltelin.qmore.module.home.activity.live.courseDetails.LiveCourseCommentActivity;
import com.pelvelin.base_lib.ui.activity.BaseActivity;

public class CommentClickListener extends SafeClickListener {

    /**
     * Supplies the launch context, which must be a BaseActivity or the cast in onSingleClick
     * throws ClassCastException.
     */
    public final MineOrderAdapter adapter;
    public final String keyId;
    public final String orderId;

    public CommentClickListener(MineOrderAdapter mineOrderAdapter, String key_id, String order_id) {
        this.adapter = mineOrderAdapter;
        this.keyId = key_id;
        this.orderId = order_id;
    }

    @Override
    public void onSingleClick(View v) {
        //跳转到课程评论界面
        Intent intent = new Intent(adapter.context, LiveCourseCommentActivity.class);
        intent.putExtra("key_id", keyId);
        intent.putExtra("order_id", orderId);
        ((BaseActivity) adapter.context).startActivity(intent);
    }
}
