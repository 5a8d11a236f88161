/*
 * Binds the QR code image view into QRCodeActivity.ivQRCode on inject and nulls it on reset;
 * findRequiredView fails with the quoted description if the id is missing.
 */
package com.jaltelin.qmore.module.me.activity.cytaLia;

import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.jaltelin.qmore.R;

public class QRCodeActivity$$ViewInjector<T extends QRCodeActivity> implements ButterKnife.Injector<T> {
    @Override
    public void inject(ButterKnife.Finder finder, final T target, Object source) {
        target.ivQRCode = (ImageView) finder.castView((View) finder.findRequiredView(source,
                R.id.activity_qrcode_iv_icon, "field 'ivQRCode'"), R.id.activity_qrcode_iv_icon, "field 'ivQRCode'");
    }

    @Override
    public void reset(T target) {
        target.ivQRCode = null;
    }
}
