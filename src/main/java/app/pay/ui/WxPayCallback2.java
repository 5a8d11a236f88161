package app.pay.ui;

import b.t.da;

import app.api.HttpCallback;
import app.base.ui.BaseView;

import com.pelvelin.base_lib.model.personal.WxPayModel;

/**
 * On success hands the returned data to da.a; the listener is not stored.
 */
public class WxPayCallback2 extends HttpCallback {
    public WxPayCallback2(VipPayListener listener, BaseView view) {
        super(view);
    }

    @Override
    public void onSuccess(Object t) {
        WxPayModel model = (WxPayModel) t;
        da.a(model.getData());
    }
}
