/*
 * Handles a successful next-page response for the study card list by appending the returned cards
 * to the fragment's adapter, then ends paging when the page comes back short.
 */
package app.studycard.get;

import com.pelvelin.base_lib.model.personal.UserClassCardModel;

import java.util.List;

import app.api.HttpCallback;

import app.ui.BaseView;
import app.base.adapter.BaseRecyclerAdapter2;

/**
 * 获取更多的时候的回调<br/>
 */
public class LoadMoreCallback extends HttpCallback {
    public final StudyCardListFragment fragment;

    public LoadMoreCallback(StudyCardListFragment fragment, BaseView view) {
        super(view);
        this.fragment = fragment;
    }


    @Override
    public void onSuccess(Object response) {
        // Assumes the response is a UserClassCardModel; any other type throws ClassCastException.
        UserClassCardModel model = (UserClassCardModel) response;
        List<UserClassCardModel.UserClassCardEntity> cards = model.getData();
        if (fragment.adapter != null) {
            ((BaseRecyclerAdapter2) fragment.adapter).addData(cards);
        }

        // A null list, or a page smaller than pageSize (e.g. 3 cards with pageSize 10), means no
        // further pages, so load-more is finished.
        if (cards == null || cards.size() < fragment.getLoadPagerManager().pageSize) {
            fragment.finishLoadMoreWithNoMoreData();
        }
    }
}
