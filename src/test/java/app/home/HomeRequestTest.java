package app.home;

import app.net.ApiClient;

import com.pelvelin.base_lib.model.personal.InsertInfoResultModel;
import com.pelvelin.base_lib.model.home.ClassListModel;
import com.pelvelin.base_lib.model.personal.MasterAppointmentEntity;
import com.pelvelin.base_lib.model.personal.MasterMechanismModel;
import com.pelvelin.base_lib.model.study.MasterInfoHomeModel;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import stubs.backend.BackendServer;
import testing.Answer;
import testing.Backend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

/**
 * The requests the home lists rest on, against the backend stand-in: teachers by kind, nearest or
 * hottest first, mechanisms nearest first, and a class arranged then listed.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeRequestTest {

    private BackendServer backend;

    @Before
    public void start() throws Exception {
        backend = Backend.start();
    }

    @After
    public void stop() {
        backend.stop();
    }

    private static List<MasterAppointmentEntity> classes(String language, String ageGrade) throws Exception {
        Answer<ClassListModel> answer = new Answer<>();
        ApiClient.queryClassList("open_class", "token", 1, 10, language, ageGrade, null, null, null, answer);
        Backend.await(() -> answer.model != null);
        return answer.model.getData();
    }

    @Test
    public void tutorsComeNearestFirstOrHottestFirst() throws Exception {
        Answer<MasterInfoHomeModel> near = new Answer<>();
        ApiClient.getNearbyList("22.54", "114.05", "2", "private_education", "1", "10", null, null, null, null, near);
        Backend.await(() -> near.model != null);
        assertEquals(5005, near.model.getData().get(0).getUser_id());

        Answer<MasterInfoHomeModel> hot = new Answer<>();
        ApiClient.getNearbyList("22.54", "114.05", null, "private_education", null, null, null, null, "hot", null, hot);
        Backend.await(() -> hot.model != null);
        assertEquals(5004, hot.model.getData().get(0).getUser_id());

        Answer<MasterInfoHomeModel> online = new Answer<>();
        ApiClient.queryMasterInfoList(null, null, "2", "private_education", "1", "10", null, "1", null, "ja", online);
        Backend.await(() -> online.model != null);
        assertEquals(1, online.model.getData().size());
    }

    @Test
    public void mechanismsNearAPlaceComeNearestFirst() throws Exception {
        Answer<MasterMechanismModel> answer = new Answer<>();
        ApiClient.queryNearbyMechanisms("121.47", "31.23", 2, 1, 10, "offline_mechanism", null, answer);
        Backend.await(() -> answer.model != null);
        assertEquals("Bund English Corner", answer.model.getData().get(0).getMechanism_name());
    }

    @Test
    public void anArrangedClassIsListedAndAnEmptyOneIsRefused() throws Exception {
        Answer<InsertInfoResultModel> sent = new Answer<>();
        ApiClient.submitAppointment("token", "[{\"type\":\"open_class\",\"title\":\"Topic/Food\",\"language\":\"pt\",\"age_grade\":\"Adult\"}]",
                5005, null, "android", null, null, false, null, sent);
        Backend.await(() -> sent.model != null);
        List<MasterAppointmentEntity> listed = classes("pt", "Adult");
        assertEquals(1, listed.size());
        assertEquals("Topic/Food", listed.get(0).getTitle());
        assertNotNull(listed.get(0).getMap().getUserinfo());

        Answer<InsertInfoResultModel> empty = new Answer<>();
        ApiClient.submitAppointment("token", "[]", 5005, null, "android", null, null, false, null, empty);
        Backend.await(() -> empty.failure != null);
        assertEquals(400, empty.failure.intValue());
    }
}
