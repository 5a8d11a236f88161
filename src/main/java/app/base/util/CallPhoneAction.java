/*
 * Permission callback that places a phone call: when the check succeeds, it starts an ACTION_CALL
 * intent whose data is a tel: URI built from the stored number; when the check fails, it does
 * nothing.
 */
package app.base.util;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import app.common.CommonUtils;

public final class CallPhoneAction implements PermissionRequester.PermissionCallback {

    public final String phoneNumber;
    public final Context context;

    public CallPhoneAction(String phoneNumber, Context context) {
        this.phoneNumber = phoneNumber;
        this.context = context;
    }

    @Override
    public void valdateSuccess() {
        Intent intent = CommonUtils.newIntent(android.content.Intent.ACTION_CALL);
        // The number is appended as is, so "123" becomes "tel:123".
        intent.setData(Uri.parse(CommonUtils.newBuilder("tel:").append(phoneNumber).toString()));
        context.startActivity(intent);
    }

    @Override
    public void valdateFail() {

    }
}
