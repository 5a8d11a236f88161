/*
 * Lists my study cards in MineStudyCardActivity's two pager tabs and buys from a row, against a
 * backend stub signed in as a fixed account. It also holds static helpers that the other studycard
 * tests call. text and view lay a RecyclerView out and return a child of a row at an adapter
 * position. fragment searches the activity's fragments, child managers included, for the first
 * page of a given class. The test checks the assistant tab's two rows and a recharge tap from the
 * second row. It then switches tabs and checks a live card's remaining time.
 */
package com.jaltelin.qmore.module.me.activity.studycard;

import testing.Clicks;

import android.os.Looper;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import app.studycard.cytalia.NullCardTypeProvider;
import app.studycard.cytalia.StudyCardListBase;
import app.studycard.get.StudyCardListFragment;

import com.jaltelin.qmore.R;
import com.jaltelin.qmore.module.me.activity.cytaLia.ChildPager.AssistantStudyCardBuyActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import stubs.backend.BackendServer;
import testing.Backend;
import testing.SignedIn;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** My study cards: the assistant cards (in use before overdue, no live card), the live cards, buying from a row. */
@RunWith(RobolectricTestRunner.class)
public class MineStudyCardActivityTest {

    private BackendServer backend;

    @Before
    public void start() throws Exception {
        backend = Backend.start();
        SignedIn.as("13800014001", "123456");
    }

    @After
    public void stop() {
        shadowOf(Looper.getMainLooper()).idle();
        backend.stop();
    }

    /**
     * The cast is unchecked, so an id that is not a TextView throws ClassCastException.
     */
    public static TextView text(RecyclerView list, int position, int id) {
        return (TextView) view(list, position, id);
    }

    /** A view of the row at the position, the list laid out first. */
    public static android.view.View view(RecyclerView list, int position, int id) {
        // An unspecified measure and a fixed 1000 by 3000 layout make the list create holders for
        // its visible rows. A row outside that box still has no holder, and the next line then
        // throws NullPointerException.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 3000);
        return list.findViewHolderForAdapterPosition(position).itemView.findViewById(id);
    }

    /** The page of the type the screen's pagers show, a page's own pager's pages among them. */
    public static <F extends Fragment> F fragment(androidx.fragment.app.FragmentActivity activity, Class<F> type) {
        // The copy grows while it is walked: each fragment that does not match appends its
        // children to the end. The search therefore goes level by level, the activity's pages
        // before a page's own pager pages. The first match in that order is returned, and none
        // fails the test with AssertionError.
        java.util.List<Fragment> pages = new java.util.ArrayList<>(activity.getSupportFragmentManager().getFragments());
        for (int i = 0; i < pages.size(); i++) {
            Fragment f = pages.get(i);
            if (type.isInstance(f)) {
                return type.cast(f);
            }
            pages.addAll(f.getChildFragmentManager().getFragments());
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    @Test
    public void listsTheCardsAndBuysFromARow() throws Exception {
        MineStudyCardActivity activity = Robolectric.buildActivity(MineStudyCardActivity.class).setup().visible().get();
        shadowOf(Looper.getMainLooper()).idle();
        StudyCardListBase all = fragment(activity, NullCardTypeProvider.class);
        Backend.await(() -> all.adapter != null && all.adapter.getItemCount() == 2);
        assertEquals(activity.getString(R.string.Professional_study_card), text(all.recyclerView, 0, R.id.item_mine_studycard_tv_type).getText().toString());
        // The second assistant row is past its date, so its date field shows the overdue string
        // instead of a date.
        assertEquals(activity.getString(R.string.overdue), text(all.recyclerView, 1, R.id.item_mine_studycard_tv_overDate).getText().toString());

        Clicks.click(text(all.recyclerView, 1, R.id.item_mine_studycard_tv_chongzhi));
        // The buy activity's static intentTag is checked to be cross_border after the tap, before
        // the started activity's class is checked.
        assertEquals("cross_border", AssistantStudyCardBuyActivity.intentTag);
        assertEquals(AssistantStudyCardBuyActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        // Moving to the second tab and draining the looper attaches the live list fragment, which
        // would not be found by the search before that.
        activity.viewPager.setCurrentItem(1);
        shadowOf(Looper.getMainLooper()).idle();
        StudyCardListFragment lives = fragment(activity, StudyCardListFragment.class);
        Backend.await(() -> lives.adapter != null && lives.adapter.getItemCount() == 2);
        assertEquals(activity.getString(R.string.Remaining_course_time_params, "120"),
                text(lives.recyclerView, 0, R.id.item_mine_studycard_tv_sytime).getText().toString());
    }
}
