package testing;

import app.api.HttpCallback;
import app.base.lib.util.ClickUtils;
import app.base.util.user.UserManager;
import app.net.ApiClient;

import butterknife.internal.DebouncingOnClickListener;

import com.google.gson.JsonObject;
import com.pelvelin.base_lib.model.LoginResultEntity;
import com.pelvelin.base_lib.model.LoginResultModel;

import java.lang.reflect.Field;
import java.util.List;

import stubs.backend.BackendServer;

/** A user logged in through the app's own login request, as the login screen does; and the codes the backend sent. */
public final class SignedIn {

    private SignedIn() {
    }

    /**
     * Forgets any earlier login (the user store keeps values between tests) and lets clicks through
     * (the click guards keep the last click, and ButterKnife's a flag that a test may leave off).
     */
    public static void reset() throws ReflectiveOperationException {
        UserManager.refresh();
        UserManager.clearLoginInfo();
        ClickUtils.lastClickTime = 0;
        Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
        enabled.setAccessible(true);
        enabled.setBoolean(null, true);
    }

    public static LoginResultEntity as(String loginName, String password) throws Exception {
        reset();
        LoginResultEntity[] result = new LoginResultEntity[1];
        ApiClient.login(loginName, password, "1", new HttpCallback<LoginResultModel>(null) {
            @Override
            public void onSuccess(LoginResultModel model) {
                result[0] = model.getData();
            }
        });
        Backend.await(() -> result[0] != null);
        UserManager.saveLogin(result[0]);
        return result[0];
    }

    /** The code the backend last sent to the phone number or mail address, or null. */
    public static String codeSentTo(BackendServer backend, String target) {
        String code = null;
        synchronized (backend.tables) {
            for (JsonObject row : backend.tables.table("verificationCode")) {
                if (row.get("target").getAsString().equals(target)) {
                    code = row.get("code").getAsString();
                }
            }
        }
        return code;
    }

    /** A row of the backend's user table. */
    public static JsonObject user(BackendServer backend, int id) {
        synchronized (backend.tables) {
            return backend.tables.find("user", id);
        }
    }

    public static List<JsonObject> rows(BackendServer backend, String table) {
        synchronized (backend.tables) {
            return new java.util.ArrayList<>(backend.tables.table(table));
        }
    }

    /** Clicks the item at the position of a list, laid out first as on a phone screen. */
    public static void clickItem(androidx.recyclerview.widget.RecyclerView list, int position) {
        list.measure(android.view.View.MeasureSpec.makeMeasureSpec(1080, android.view.View.MeasureSpec.EXACTLY),
                android.view.View.MeasureSpec.makeMeasureSpec(1920, android.view.View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        Clicks.click(list.findViewHolderForAdapterPosition(position).itemView);
    }
}
