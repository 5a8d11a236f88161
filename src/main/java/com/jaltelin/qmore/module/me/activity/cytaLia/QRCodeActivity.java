/*
 * Shows a square QR code built from the "data" intent extra. initData sizes the bitmap to the
 * screen width minus 24 pixels, so a 1080-pixel-wide screen gives 1056 by 1056, puts it on the
 * bound ImageView, and hands taps on the image to QRCodeCloseClickListener.
 */
package com.jaltelin.qmore.module.me.activity.cytaLia;

import android.content.Intent;
import android.graphics.Bitmap;
import android.widget.ImageView;

import butterknife.InjectView;

import app.cytalia.callbacks.QRCodeCloseClickListener;
import app.base.util.JsonUtils;

import com.jaltelin.qmore.R;
import com.pelvelin.base_lib.ui.activity.BaseActivity;

/**
 * 功能：二维码展示
 */
public class QRCodeActivity extends BaseActivity {

    @InjectView(R.id.activity_qrcode_iv_icon)
    public ImageView ivQRCode;

    @Override
    public int getLayoutId() {
        return R.layout.acivity_qrcode;
    }

    @Override
    public void initData() {
        Intent intent = getIntent();
        String data = intent.getStringExtra("data");
        int QRCodeWidthAndHeight = getResources().getDisplayMetrics().widthPixels - 24;
        Bitmap qrCodeBitmap = JsonUtils.createQRCode(data, QRCodeWidthAndHeight, QRCodeWidthAndHeight);
        ivQRCode.setImageBitmap(qrCodeBitmap);

        ivQRCode.setOnClickListener(new QRCodeCloseClickListener(this));
    }

}
