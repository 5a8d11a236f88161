/*
 * Loads the signed-in student's study cards from the local backend, then passes them to two
 * dialogs that ApiClient shows. With both kinds of card, picking the lesson card and confirming
 * moves default_use from card 17301 to 17302 and shows a toast. With only the curriculum card, an
 * unanswered confirmation closes itself after 14 and by 16 seconds and leaves default_use as it
 * was.
 */
package app.classroom.ui;

import android.app.Activity;
import android.app.Dialog;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.jaltelin.qmore.R;
import com.pelvelin.base_lib.model.personal.UserClassCardModel;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.TimeUnit;
import java.util.List;

import app.api.HttpCallback;
import app.common.CommonUtils;
import app.net.ApiClient;
import stubs.backend.BackendServer;
import testing.Backend;
import testing.SignedIn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The study card a student's classes use: chosen between the two kinds, or confirmed when one. */
@RunWith(RobolectricTestRunner.class)
public class StudyCardDialogTest {

    private BackendServer backend;

    @Before
    public void start() throws Exception {
        backend = Backend.start();
    }

    @After
    public void stop() throws Exception {
        backend.stop();
        SignedIn.reset();
    }

    /**
     * Reads the card row under the tables' lock; an unknown id gives a null row and a
     * NullPointerException.
     */
    private boolean defaultUse(int id) {
        synchronized (backend.tables) {
            JsonObject card = backend.tables.find("userClassCard", id);
            return card.get("default_use").getAsBoolean();
        }
    }

    /** The student's cards as the room loads them before it asks. */
    private List<UserClassCardModel.UserClassCardEntity> cards() throws Exception {
        SignedIn.as("13800017002", "123456");
        // A one-element array lets the callback hand back its list, which the wait polls for.
        Object[] cards = new Object[1];
        // Asks for page 1 of 10 cards with the token and user id that SignedIn.as stored.
        ApiClient.queryClassCards(CommonUtils.getToken(), CommonUtils.getUserId(), 1, 10,
                new HttpCallback<UserClassCardModel>(null) {
                    @Override
                    public void onSuccess(UserClassCardModel model) {
                        cards[0] = model.getData();
                    }
                });
        Backend.await(() -> cards[0] != null);
        // The list comes back as an Object from the array, so the cast is unchecked.
        @SuppressWarnings("unchecked")
        List<UserClassCardModel.UserClassCardEntity> list = (List<UserClassCardModel.UserClassCardEntity>) cards[0];
        return list;
    }

    @Test
    public void theStudentPicksTheLessonCard() throws Exception {
        List<UserClassCardModel.UserClassCardEntity> cards = cards();
        Activity room = Robolectric.buildActivity(Activity.class).setup().get();
        ApiClient.showCardDialog(room, cards);
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Both balances are shown: minutes from one card, lessons from the other.
        assertEquals("120 minutes left", ((TextView) dialog.findViewById(R.id.dialig_select_study_card_tv_minutes)).getText().toString());
        assertEquals("5 lessons left", ((TextView) dialog.findViewById(R.id.dialig_select_study_card_tv_secondaries)).getText().toString());
        // Selecting the lesson card's frame before OK makes it the one confirmed.
        dialog.findViewById(R.id.dialig_select_study_card_fl_secondarycard).performClick();
        dialog.findViewById(R.id.dialig_select_study_card_tv_ok).performClick();
        // The change reaches the backend asynchronously, so the new default is awaited before the
        // old one is checked.
        Backend.await(() -> defaultUse(17302));
        assertFalse(defaultUse(17301));
        assertFalse(dialog.isShowing());
        Backend.await(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals(room.getString(R.string.modify_successfully), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void anUnansweredConfirmationClosesAfterFifteenSecondsAndChangesNothing() throws Exception {
        List<UserClassCardModel.UserClassCardEntity> cards = cards();
        // Keeps only cards of type curriculum; calling equals on the literal also drops cards
        // whose type is null.
        cards.removeIf(card -> !"curriculum".equals(card.getType()));
        Activity room = Robolectric.buildActivity(Activity.class).setup().get();
        ApiClient.showClassDialog(room, cards);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("5 lessons left", ((TextView) dialog.findViewById(R.id.dialig_sure_study_card_tv_minutes)).getText().toString());
        // Still showing at 14 seconds and gone at 16 pins the self-close between those times.
        ShadowLooper.idleMainLooper(14, TimeUnit.SECONDS);
        assertTrue(dialog.isShowing());
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        assertFalse(dialog.isShowing());
        // With no answer, 17301 stays the default card.
        assertTrue(defaultUse(17301));
        assertFalse(defaultUse(17302));
    }
}
