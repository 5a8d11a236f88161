/*
 * Handles the response to the offline-appointment request sent by ScannerAnalyzeCallback. Success
 * finishes the ScannerActivity and closes its loading indicator, and completion closes the
 * indicator whatever the outcome.
 */
package app.chat.listener;

import com.pelvelin.base_lib.model.personal.InsertInfoResultModel;

import app.api.HttpCallback;
import app.ui.BaseView;

public class InsertInfoCallback extends HttpCallback {
    public final ScannerAnalyzeCallback owner;

    public InsertInfoCallback(ScannerAnalyzeCallback owner, BaseView baseView) {
        super(baseView);
        this.owner = owner;
    }

    @Override
    public void onComplete() {
        // super.onComplete runs first, so HttpCallback's own completion handling happens before
        // the scanner's indicator is closed.
        super.onComplete();
        owner.activity.closeLoading();
    }

    @Override
    public void onSuccess(Object result) {
        InsertInfoResultModel insertInfoResultModel = (InsertInfoResultModel) result;
        owner.activity.finish();
        owner.activity.closeLoading();
    }
}
