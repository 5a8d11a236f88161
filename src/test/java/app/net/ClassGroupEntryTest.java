package app.net;

import app.api.HttpCallback;

import com.pelvelin.base_lib.model.home.MessageGroupEntity;
import com.pelvelin.base_lib.model.home.MessageGroupListModel;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import stubs.backend.BackendServer;
import testing.Backend;
import testing.SignedIn;

import static org.junit.Assert.assertEquals;

/** Entering a live class: the class's group is found from its appointment, which the group carries. */
@RunWith(RobolectricTestRunner.class)
public class ClassGroupEntryTest {

    private BackendServer backend;
    private List<MessageGroupEntity> groups;
    private Integer failCode;

    @Before
    public void start() throws Exception {
        backend = Backend.start();
        SignedIn.as("13800006002", "123456");
    }

    @After
    public void stop() {
        backend.stop();
    }

    private void query(int appointmentId) throws Exception {
        ApiClient.queryClassGroup("t", appointmentId, new HttpCallback<MessageGroupListModel>(null) {
            @Override
            public void onSuccess(MessageGroupListModel model) {
                groups = model.getData();
            }

            @Override
            public void onFail(Integer code, String msg) {
                failCode = code;
            }
        });
        Backend.await(() -> groups != null || failCode != null);
    }

    @Test
    public void theGroupCarriesItsAppointmentAndOwner() throws Exception {
        query(6101);
        assertEquals(1, groups.size());
        MessageGroupEntity group = groups.get(0);
        assertEquals(6001, group.getOwner_id());
        assertEquals("online_video", group.getMap().getAppointmentInfo().getClassroom_type());
        assertEquals(Integer.valueOf(6001), group.getMap().getAppointmentInfo().getMaster_id());
    }

    @Test
    public void anUnknownClassIsRefused() throws Exception {
        query(6999);
        assertEquals(Integer.valueOf(404), failCode);
    }
}
