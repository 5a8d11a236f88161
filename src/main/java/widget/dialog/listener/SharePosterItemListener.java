/*
 * Acts on taps in the share poster dialog's icon list, where each item is the drawable resource id
 * of its icon. Three of the icons start a share, and the download icon saves the poster. Long
 * presses are ignored.
 */
package widget.dialog.listener;

import android.graphics.Bitmap;
import android.view.View;

import com.jaltelin.qmore.R;
import com.jaltelin.qmore.widget.Dialog.SharePosterDialogFragment;
import app.base.adapter.BaseRecyclerAdapter;
import app.base.util.image.BitmapUtils;

public class SharePosterItemListener implements BaseRecyclerAdapter.OnItemClickListener {
  public final SharePosterDialogFragment fragment;

  public SharePosterItemListener(SharePosterDialogFragment fragment) {
    this.fragment = fragment;
  }

  @Override public void onItemLongClick(View itemVIew, Object item, int position) {
  }

  @Override public void onItemClick(View itemVIew, Object item, int position) {
    // Items must be non-null Integers, or the cast and unboxing fail. Ids that match no case do
    // nothing.
    Integer resourceId = (Integer) item;
    switch (resourceId) {
      case R.mipmap.weixin_green:
        SharePosterDialogFragment.shareToWechat(fragment);
        break;
      case R.mipmap.wechatmoment:
        SharePosterDialogFragment.shareToMoments(fragment);
        break;
      case R.mipmap.weibo_yuan:
        SharePosterDialogFragment.shareToWeibo(fragment);
        break;
      case R.mipmap.postere_download:
        // Save the poster view as an image
        Bitmap bitmap = BitmapUtils.getViewBitmap(fragment.llSharePostereBg);
        // The file name is the current time in milliseconds, so saves made at different moments
        // get distinct files.
        BitmapUtils.saveBitmap(bitmap, System.currentTimeMillis() + ".png", fragment.getContext());
        break;
    }
  }
}
