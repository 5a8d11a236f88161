/*
 * Tests for the note presenters against a stub backend started inside each test. Screen acts as
 * the view: it stores the delivered list, reports the page it was set to and a page size of 1.
 * page() builds a fresh Screen and NoteSearchPresenter for every call, loads, and waits for the
 * list. With one note per page, the seeded notes come out one per page, newest first. The second
 * test posts the same collect action twice through ApiClient, then lists the collected notes with
 * UserListPresenter.
 */
package app.note.user;

import com.pelvelin.base_lib.model.UserInfoEntity;
import com.pelvelin.base_lib.model.dynamic.NoteUserEntity;
import com.pelvelin.base_lib.model.push.NoteMessageModel;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import app.api.HttpCallback;
import app.net.ApiClient;
import stubs.backend.BackendServer;
import testing.Backend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * The pages the notes feed and the collected list rest on: a user's notes or everyone's, newest
 * first with author and likes joined in, and the notes a user collected (each once).
 */
@RunWith(RobolectricTestRunner.class)
public class NoteSearchPresenterTest {

    private BackendServer backend;

    /** A list screen as the feed is, on the page it asks for. */
    public static class Screen implements NoteSearchView, UserListView {
        /**
         * Starts at 1 and is overwritten by page() before the load, since the presenter asks the
         * view which page to fetch.
         */
        int page = 1;
        /**
         * Stays null until a list is delivered; the awaits use non-null as the loaded signal, so
         * an empty page still ends the wait.
         */
        List<NoteUserEntity> notes;

        @Override
        public void showUserList(List<NoteUserEntity> users) {
            notes = users;
        }

        @Override
        public int getCurrentPage() {
            return page;
        }

        @Override
        public int getPageSize() {
            // One note per page, so page n holds the nth newest note: page 1 gives 9002, page 2
            // gives 9001, and page 3 comes back empty.
            return 1;
        }

        /**
         * The remaining callbacks are not checked by these tests and do nothing.
         */
        @Override
        public void showUserInfo(UserInfoEntity info) {
        }

        @Override
        public void showNoteMessage(NoteMessageModel.NoteMessageEntity entity) {
        }

        @Override
        public void showInsertedText(String text) {
        }
    }

    @After
    public void stop() {
        backend.stop();
    }

    private static List<NoteUserEntity> page(String userId, int page) throws Exception {
        Screen screen = new Screen();
        screen.page = page;
        NoteSearchPresenter presenter = new NoteSearchPresenter();
        presenter.attachView(screen);
        // A null user id asks for everyone's notes; a user id limits the page to that user's
        // notes.
        presenter.loadNotePage(userId);
        Backend.await(() -> screen.notes != null);
        return screen.notes;
    }

    @Test
    public void pagesEveryonesNotesNewestFirstOrOneUsers() throws Exception {
        backend = Backend.start();
        List<NoteUserEntity> first = page(null, 1);
        assertEquals(9002, first.get(0).getId());
        assertEquals(9001, page(null, 2).get(0).getId());
        assertTrue(page(null, 3).isEmpty());
        // User 1002 has one note, and it arrives with its author, its likers and its single
        // comment joined in.
        List<NoteUserEntity> anas = page("1002", 1);
        assertEquals(1, anas.size());
        assertEquals("Ana", anas.get(0).getMap().getUserinfo().getNick_name());
        assertEquals("Lin", anas.get(0).getMap().getLikeinfo().get(0).getNick_name());
        assertEquals(1, anas.get(0).getMap().getNoteCommentEntities().size());
    }

    @Test
    public void aNoteCollectedTwiceIsListedOnce() throws Exception {
        backend = Backend.start();
        // Each iteration waits for its own answer before the next request, so the two collects
        // reach the backend one after the other.
        Object[] answers = new Object[2];
        for (int i = 0; i < 2; i++) {
            int n = i;
            ApiClient.insertAction("token-1001", 1001, 9001, "collect", "note", null, new HttpCallback<Object>(null) {
                @Override
                public void onSuccess(Object o) {
                    answers[n] = o;
                }
            });
            Backend.await(() -> answers[n] != null);
        }
        Screen screen = new Screen();
        UserListPresenter presenter = new UserListPresenter();
        presenter.attachView(screen);
        presenter.loadNoteUsers("1001");
        Backend.await(() -> screen.notes != null);
        // The note collected twice is listed once.
        assertEquals(1, screen.notes.size());
        assertEquals(9001, screen.notes.get(0).getId());
    }
}
