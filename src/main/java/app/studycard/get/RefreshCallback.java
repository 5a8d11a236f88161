/*
 * Handles a successful refresh of the study card list by rebuilding the adapter and replacing its
 * data. When fewer than two cards come back and the adapter exists, it pads the list with
 * placeholder cards of status 10. The result is one curriculum card and one minute card.
 * StudyCardAdapter2 draws status 10 as not purchased, with a buy button. A list shorter than
 * pageSize ends paging.
 */
package app.studycard.get;

import com.pelvelin.base_lib.model.personal.UserClassCardModel;

import java.util.ArrayList;
import java.util.List;

import app.api.HttpCallback;

import app.ui.BaseView;
import app.base.adapter.BaseRecyclerAdapter2;

/**
 * 获取更新的结果<br/>
 */
public class RefreshCallback extends HttpCallback {

    public final StudyCardListFragment fragment;

    public RefreshCallback(StudyCardListFragment fragment, BaseView view) {
        super(view);
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(Object response) {
        UserClassCardModel model = (UserClassCardModel) response;
        List<UserClassCardModel.UserClassCardEntity> cards = model.getData();
        // Runs before fragment.adapter is checked and used below.
        fragment.initAdapter();


        //添加以下数据
        if (fragment.adapter != null && (cards == null || cards.size() < 2)) {
            // With exactly one card, a placeholder of the other type is appended to the same list;
            // e.g. a lone "curriculum" card gets a "minute" card with 0 minutes, giving two rows.
            if (cards != null && cards.size() == 1) {
                String cardsName = cards.get(0).getType();
                //判断 当前是课程卡片还是分钟卡片
                if (cardsName.equals("curriculum")) {
                    UserClassCardModel.UserClassCardEntity card = new UserClassCardModel.UserClassCardEntity();
                    card.setType("minute");
                    card.setMinute_num(0);
                    card.setStatus(10);
                    cards.add(card);
                } else {
                    UserClassCardModel.UserClassCardEntity card = new UserClassCardModel.UserClassCardEntity();
                    card.setType("curriculum");
                    card.setStatus(10);
                    card.setCurriculum_num(0);
                    cards.add(card);
                }
            } else {
                // A null or empty result is replaced by a new list holding a curriculum
                // placeholder followed by a minute placeholder, both with a count of 0.
                cards = new ArrayList<>();
                UserClassCardModel.UserClassCardEntity card = new UserClassCardModel.UserClassCardEntity();
                card.setType("curriculum");
                card.setStatus(10);
                card.setCurriculum_num(0);
                cards.add(card);
                UserClassCardModel.UserClassCardEntity minuteCard = new UserClassCardModel.UserClassCardEntity();
                minuteCard.setType("minute");
                minuteCard.setMinute_num(0);
                minuteCard.setStatus(10);
                cards.add(minuteCard);
            }
        }
        ((BaseRecyclerAdapter2) fragment.adapter).setData(cards);

        // A padded list of two still counts as short whenever pageSize is above two, so refresh
        // then finishes with no more data.
        if (cards == null || cards.size() < fragment.getLoadPagerManager().pageSize) {
            fragment.finishRefreshWithNoMoreData();
        }
    }


}
