/*
 * On completion of the com.mob operation it calls SplashActivity.onPolicyGrantComplete; failures
 * are ignored and the constructor's activity is not stored.
 */
package app.guide;

import com.jaltelin.qmore.module.mian.activity.SplashActivity;
import com.mob.OperationCallback;

public class SplashOperationCallback extends OperationCallback {

    public SplashOperationCallback(SplashActivity activity) {
    }


    @Override
    public void onComplete(Object data) {

        Void var = (Void)data;

        SplashActivity.onPolicyGrantComplete();

    }

    @Override
    public void onFailure(final Throwable t) {
    }

}
