/*
 * Completes a successful login from the create-account screen: it stores the returned login data,
 * shows a success toast, announces the change on the default event bus and closes the screen.
 */
package app.ui.account.callback;

import com.jaltelin.qmore.R;
import com.jaltelin.qmore.module.me.activity.simpleVersion.CreateAccountActivity;
import com.pelvelin.base_lib.model.LoginResultModel;
import com.pelvelin.base_lib.model.event.SimplifiedVersionEvent;
import com.pelvelin.base_lib.ui.activity.BaseActivity;

import app.api.HttpCallback;
import app.base.util.ToastUtils;
import app.base.util.user.UserManager;
import app.ui.BaseView;
import org.greenrobot.eventbus.EventBus;

public class LoginSuccessCallback extends HttpCallback {
    public final CreateAccountActivity activity;

    public LoginSuccessCallback(CreateAccountActivity createAccountActivity, BaseView baseView) {
        super(baseView);
        this.activity = createAccountActivity;
    }

    @Override
    public void onSuccess(Object result) {
        // The raw callback hands over an Object, so a result that is not a LoginResultModel throws
        // ClassCastException before anything is saved.
        UserManager.saveLoginData(((LoginResultModel) result).getData());
        BaseActivity context = this.activity;
        ToastUtils.show(context, context.getResources().getString(R.string.login_success));
        // Posts SimplifiedVersionEvent(false) through EventBus.getDefault().post.
        EventBus.getDefault().post(new SimplifiedVersionEvent(false));
        // Finishing comes last, after the data is stored and the event is posted.
        this.activity.finish();
    }
}
