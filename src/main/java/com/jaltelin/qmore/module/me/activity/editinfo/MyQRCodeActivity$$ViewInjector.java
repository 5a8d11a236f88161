/*
 * On inject, binds the single QR image view into the activity's photoView field; on reset, clears
 * that field so no view reference outlives the layout.
 */
package com.jaltelin.qmore.module.me.activity.editinfo;

import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.jaltelin.qmore.R;

public class MyQRCodeActivity$$ViewInjector<T extends MyQRCodeActivity> implements ButterKnife.Injector<T>
{

    @Override
    public void inject(ButterKnife.Finder finder, T activity, Object source)
    {
        activity.photoView = ((ImageView) finder.castView((View) finder.findRequiredView(source, R.id.myqr_code_photoview, "field 'photoView'"), R.id.myqr_code_photoview, "field 'photoView'"));
    }

    @Override
    public void reset(T activity)
    {
        activity.photoView = null;
    }
}
