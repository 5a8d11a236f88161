package app.identify;

import app.main.source.project.module.mvp.M_MechanismRecommender;
import app.main.source.project.module.mvp.MechanismRecommenderInfoObserver;
import app.main.source.project.module.mvp.P_MechanismRecommender;
import app.main.source.project.module.mvp.V_MechanismRecommender;
import app.net.ApiClient;

import com.pelvelin.base_lib.model.MyRecommenderInfoModel;
import com.pelvelin.base_lib.model.UserRecommenderIncomeListModel;
import com.pelvelin.base_lib.model.UserRecommenderIncomeLogEntity;
import com.pelvelin.base_lib.model.personal.UserIdentityModel;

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
 * The identity submissions and the agency referral centre against the backend stand-in: what
 * the verification screens send and what the referral screen shows.
 */
@RunWith(RobolectricTestRunner.class)
public class IdentityRequestTest {

    private BackendServer backend;

    @Before
    public void start() throws Exception {
        backend = Backend.start();
    }

    @After
    public void stop() {
        backend.stop();
    }

    private static UserIdentityModel.UserIdentityEntity identityOf(int userId) throws Exception {
        Answer<UserIdentityModel> answer = new Answer<>();
        ApiClient.getUserIdentity("token", userId, answer);
        Backend.await(() -> answer.model != null);
        return answer.model.getData().get(0);
    }

    @Test
    public void aFirstRealNameSubmissionWaitsForReview() throws Exception {
        Answer<Object> sent = new Answer<>();
        ApiClient.submitRealName(null, 1201, "Ana Silva", "P7654321", "Brazil", "http://f", "http://b", "http://h", sent);
        Backend.await(() -> sent.model != null);
        UserIdentityModel.UserIdentityEntity identity = identityOf(1201);
        assertEquals("Ana Silva", identity.getUser_name());
        assertEquals(2, identity.getStatus());
    }

    @Test
    public void aResubmissionPutsTheRefusedRecordBackUnderReview() throws Exception {
        Answer<Object> sent = new Answer<>();
        ApiClient.submitRealName(1101, null, "Lena Park", "M7654321", "Korea", "http://f", "http://b", "http://h", sent);
        Backend.await(() -> sent.model != null);
        UserIdentityModel.UserIdentityEntity identity = identityOf(1102);
        assertEquals(Integer.valueOf(1101), identity.getId());
        assertEquals("M7654321", identity.getId_card());
        assertEquals(2, identity.getStatus());
        assertEquals("", identity.getRefuse_contect());

        Answer<Object> unknown = new Answer<>();
        ApiClient.saveOverseasIdentity(99, null, "student", "s", "d", "m", "en", "UK", "London", "", "http://f", "http://h", unknown);
        Backend.await(() -> unknown.failure != null);
        assertEquals(Integer.valueOf(404), unknown.failure);
    }

    /** The agency referral centre's view, as AgencyReferralOfficerActivity is. */
    public static class Centre implements V_MechanismRecommender {
        MyRecommenderInfoModel.MyRecommenderInfoEntity info;

        @Override
        public void showRecommenderInfo(MyRecommenderInfoModel.MyRecommenderInfoEntity infoEntity) {
            info = infoEntity;
        }

        @Override
        public int getCurrentPage() {
            return 0;
        }

        @Override
        public int getPageSize() {
            return 0;
        }

        @Override
        public void showRecommenderIncomeLogs(List<UserRecommenderIncomeLogEntity> logs) {
        }

        @Override
        public void showRecommenderIncomeList(List<UserRecommenderIncomeListModel.UserRecommenderIncomeEntity> incomeList) {
        }
    }

    @Test
    public void theReferralCentreShowsTheAgenciesAndTheLatestIncome() throws Exception {
        Centre centre = new Centre();
        P_MechanismRecommender presenter = new P_MechanismRecommender();
        presenter.attachView(centre);
        ((M_MechanismRecommender) presenter.model).getRecommenderInfo("1132",
                new MechanismRecommenderInfoObserver(presenter, presenter.view));
        Backend.await(() -> centre.info != null);
        assertEquals("Bright Languages", centre.info.map.inviteMechanismList.get(0).mechanism_name);
        assertEquals(0, centre.info.map.inviteMasterList.size());
        assertNotNull(centre.info.map.latelyUserRecommenderIncomeLogEntity);
        assertEquals("2024-05-20 18:40:05", centre.info.map.latelyUserRecommenderIncomeLogEntity.create_time);
    }
}
