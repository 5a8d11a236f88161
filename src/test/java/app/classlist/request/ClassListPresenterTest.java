/*
 * Attaches a stub page to each of two presenters, fires one load against the local backend, waits
 * for the presenter to hand the page a list and checks the ids. The page's list starts null, so a
 * non-null list shows the presenter answered. A login token is saved before each test, and the
 * backend is stopped after.
 */
package app.classlist.request;

import app.base.util.user.UserManager;

import com.pelvelin.base_lib.model.LoginResultEntity;
import com.pelvelin.base_lib.model.banner.BannerModel;
import com.pelvelin.base_lib.model.personal.MasterAppointmentEntity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import stubs.backend.BackendServer;
import testing.Backend;

import static org.junit.Assert.assertEquals;

/**
 * The presenters of the live-class home tab and of the class pager: what they ask the backend and
 * what they hand their views.
 */
@RunWith(RobolectricTestRunner.class)
public class ClassListPresenterTest {

    private BackendServer backend;

    /** A live-class list page: it keeps what its presenter shows. */
    public static class ClassPage implements MasterAppointmentView, TeacherClassListView {
        /**
         * Null until showAppointments runs; both tests poll on it.
         */
        List<MasterAppointmentEntity> classes;
        List<BannerModel.BannerEntity> banners;

        @Override
        public void showBanners(List<BannerModel.BannerEntity> list) {
            banners = list;
        }

        @Override
        public void showAppointments(List<MasterAppointmentEntity> list) {
            classes = list;
        }

        /**
         * Fixed paging of page 1 with 10 rows, for presenters that ask the view how much to load.
         */
        @Override
        public int getCurrentPage() {
            return 1;
        }

        @Override
        public int getPageSize() {
            return 10;
        }
    }

    @Before
    public void start() throws Exception {
        backend = Backend.start();
        LoginResultEntity login = new LoginResultEntity();
        login.userToken = "token";
        UserManager.saveLoginResult(login);
    }

    @After
    public void stop() {
        backend.stop();
    }

    /**
     * Keeps list order, so the string comparison checks order as well as membership.
     */
    private static List<String> ids(List<MasterAppointmentEntity> classes) {
        List<String> ids = new ArrayList<>();
        for (MasterAppointmentEntity entity : classes) {
            ids.add(entity.getId());
        }
        return ids;
    }

    @Test
    public void theHomeTabListsTheOpenClassesInTheChosenLanguage() throws Exception {
        ClassPage page = new ClassPage();
        MasterAppointmentPresenter presenter = new MasterAppointmentPresenter();
        presenter.attachView(page);
        // Only the type and the language filter are set; the other three filters are null.
        presenter.loadAppointments("open_class", "en", null, null, null);
        Backend.await(() -> page.classes != null);
        assertEquals("[5201, 5203, 5205, 5206]", ids(page.classes).toString());
    }

    @Test
    public void thePagerListsEveryLanguageNearestTeacherFirst() throws Exception {
        ClassPage page = new ClassPage();
        TeacherClassListPresenter presenter = new TeacherClassListPresenter();
        presenter.attachView(page);
        // Language is null and a latitude and longitude are passed as strings; the test expects
        // class 5204 first in the returned order.
        presenter.loadTeacherClasses("open_class", null, null, "39.90", "116.40");
        Backend.await(() -> page.classes != null);
        assertEquals("5204", page.classes.get(0).getId());
    }
}
