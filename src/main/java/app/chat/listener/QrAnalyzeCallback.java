/*
 * QR decode callback for ScannerActivity. Decoded text opens H5TitleActivity on the LearningBook
 * page of the configured web base URL, with the text added through AgeGradeDictionary.buildUrl. A
 * failed decode shows a toast.
 */
package app.chat.listener;

import android.content.Intent;
import android.graphics.Bitmap;

import com.jaltelin.qmore.R;
import com.jaltelin.qmore.module.im.activity.ScannerActivity;
import com.jaltelin.qmore.module.me.activity.Cooperation.H5TitleActivity;

import app.base.util.ToastUtils;
import app.classroom.ui.AgeGradeDictionary;
import com.uuzuche.lib_zxing.activity.CodeUtils;

public class QrAnalyzeCallback implements CodeUtils.AnalyzeCallback {
    public final ScannerActivity activity;

    public QrAnalyzeCallback(ScannerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAnalyzeSuccess(Bitmap mBitmap, String result) {
        Intent intent = new Intent(activity, H5TitleActivity.class);
        // Unlike ScannerAnalyzeCallback, this path does not finish the scanner and does not filter
        // out empty results, so an empty result still reaches buildUrl.
        intent.putExtra("url", AgeGradeDictionary.getInstance().buildUrl(activity.getString(R.string.web_base_url) + "app/#/LearningBook", result));
        activity.startActivity(intent);
    }

    @Override
    public void onAnalyzeFailed() {
        ToastUtils.show(activity, "解析二维码失败");
    }
}
