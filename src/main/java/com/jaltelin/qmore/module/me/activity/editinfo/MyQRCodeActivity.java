/*
 * Shows the logged-in user's QR code. initData asks ApiClient for it with the user's token and id,
 * passing a QrCodeLoadCallback tied to this activity. The title bar's right-hand "save" text gets
 * a QrCodeShareClickListener. The bitmap is shared between these classes through the static
 * accessors for qrBitmap.
 */
package com.jaltelin.qmore.module.me.activity.editinfo;

import android.graphics.Bitmap;
import android.widget.ImageView;

import app.net.ApiClient;

import butterknife.InjectView;

import app.common.CommonUtils;
import app.editinfo.experience.QrCodeShareClickListener;
import app.editinfo.experience.QrCodeLoadCallback;
import app.base.util.user.UserManager;

import com.jaltelin.qmore.R;
import com.pelvelin.base_lib.model.LoginResultEntity;
import com.pelvelin.base_lib.ui.activity.BaseTitleActivity;
import com.pelvelin.base_lib.ui.widget.title.CustomerTitle;

public class MyQRCodeActivity extends BaseTitleActivity
{
    @Override
    public int getChildLayoutId()
    {
        return R.layout.activity_myar_code;
    }

    @InjectView(R.id.myqr_code_photoview)
    public ImageView photoView;
    public Bitmap qrBitmap;

    @Override
    public void initData()
    {
        // Expects a stored login result; the token and user id both come from it.
        LoginResultEntity entity = UserManager.getLoginResult();
        ApiClient.requestQrCode(entity.getUserToken(), CommonUtils.getUserId(entity), new QrCodeLoadCallback(this, null));
    }

    @Override
    public void initTitle(CustomerTitle titleBar)
    {
        titleBar.setTitle(getResources().getString(R.string.My_QR_code));
        titleBar.setRightText(getResources().getString(R.string.save));
        titleBar.setRightTextListener(new QrCodeShareClickListener(this));

    }

    /**
     * Static accessors let classes in other packages read and write qrBitmap, which stays null
     * until it is first set.
     */
    public static Bitmap getQrBitmap(MyQRCodeActivity activity)
    {
        return activity.qrBitmap;
    }

    /**
     * Returns the bitmap just assigned, so the caller can use it in the same expression.
     */
    public static Bitmap setQrBitmap(MyQRCodeActivity activity, Bitmap bitmap)
    {
        return activity.qrBitmap = bitmap;
    }
}
