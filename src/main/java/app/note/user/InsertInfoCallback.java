/*
 * On a successful insert request, hands the text captured at construction to the presenter's view
 * via showInsertedText; the response body is ignored.
 */
package app.note.user;

import app.api.HttpCallback;
import app.ui.BaseView;

import com.pelvelin.base_lib.model.personal.InsertInfoResultModel;

public class InsertInfoCallback extends HttpCallback<InsertInfoResultModel> {
    
    public final NoteSearchPresenter presenter;
    public final String text;
    
    /**
     * The presenter's view must implement NoteSearchView or the cast in onSuccess fails.
     */
    public InsertInfoCallback(NoteSearchPresenter presenter, BaseView baseView, String text) {
        super(baseView);
        this.presenter = presenter;
        this.text = text;
    }
    
    @Override
    public void onSuccess(InsertInfoResultModel insertInfoResultModel) {
        ((NoteSearchView) presenter.view).showInsertedText(text);
    }
}
