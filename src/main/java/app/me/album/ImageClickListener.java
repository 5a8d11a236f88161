/*
 * Opens the full-screen photo viewer for a tapped album cell. It passes every URL in the adapter,
 * the tapped index, and the cell's on-screen centre as animation pivot extras.
 */
package app.me.album;

import android.content.Intent;
import android.view.View;

import app.base.util.JsonUtils;
import app.common.CommonUtils;
import app.ui.text.SafeClickListener;

import com.pelvelin.base_lib.ui.activity.PhotoViewActivity;

public class ImageClickListener extends SafeClickListener {

    public final AlbumAdapter adapter;
    public final int position;

    public ImageClickListener(AlbumAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onSingleClick(View v) {
        /* 打开图片浏览器 */
        Intent intent = new Intent(adapter.context, PhotoViewActivity.class);
        /* 数据：当前图片的下标 */
        intent.putExtra("currentPosition", position);

        /* 数据：第二个Activity要显示的图片的url数组 */
        intent.putExtra("urls", JsonUtils.listToUrls(adapter.getData()));

        /* 获取点击图片的中心点在屏幕上的位置 */
        int[] location = new int[2];
        // location receives the view's left and top in screen coordinates.
        v.getLocationOnScreen(location);

        /* 计算坐标系统中实现的位置和中心坐标： pivotx/pivoty */
        int px, py;

        px = CommonUtils.widthFractionPlus(v, 2, location[0]);
        // The vertical centre is the view's screen top plus half its measured height; for example,
        // a top of 400 and a height of 300 give 550.
        py = location[1] + v.getMeasuredHeight() / 2;

        /* 数据：点击的图片的中心点位置 */
        intent.putExtra("activity_animation_pivotx", px);
        intent.putExtra("activity_animation_pivoty", py);

        /* 数据：启用activity切换动画 */
        intent.putExtra("activity_animation_enable", true);

        // The viewer is started from the adapter's activity, not from the clicked view.
        adapter.activity.startActivity(intent);
    }
}
