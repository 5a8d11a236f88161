/*
 * Covers app-wide handlers reached through EventBus posts. Each test starts with no login, a stub
 * backend holding a newer Android version row, and a GuideActivity already open. Posting a
 * VersionIterationModel brings up ApkUpdateDialog. What its update button does depends on whether
 * the package manager lets the app request installs: with that, UpdateService starts with the APK
 * address; without it, a confirm dialog comes first. The download then follows from
 * QmoreApplication.onStoragePermissionResult or, on MainActivity, from the settings screen's
 * result. Two more tests post an ErrorEvent and an EnterMineCatCoinEvent and confirm the dialogs
 * they open.
 */
package com.jaltelin.qmore.module.mian;

import testing.Clicks;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.provider.Settings;
import android.widget.TextView;

import app.base.util.user.UserManager;
import app.listener.ApkUpdateDialog;

import com.google.gson.JsonObject;
import com.jaltelin.qmore.R;
import com.jaltelin.qmore.module.me.activity.pay.MineCatPayActivity;
import com.jaltelin.qmore.module.mian.activity.GuideActivity;
import com.jaltelin.qmore.module.mian.activity.MainActivity;
import com.jaltelin.qmore.utils.apk.UpdateService;
import com.pelvelin.base_lib.model.ApkVersion.VersionIterationModel;
import com.pelvelin.base_lib.model.LoginResultEntity;
import com.pelvelin.base_lib.model.event.EnterMineCatCoinEvent;
import com.pelvelin.base_lib.model.event.ErrorEvent;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import stubs.backend.BackendServer;
import testing.Backend;
import testing.SignedIn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The app-wide answers: a newer version, an expired IM login, too few coins. */
@RunWith(RobolectricTestRunner.class)
public class QmoreApplicationTest {

    /**
     * The address the version row carries; UpdateService must receive it unchanged.
     */
    private static final String APK = "http://127.0.0.1:8765/upload/qmore-2.0.apk";
    private BackendServer backend;
    private Application app;

    @Before
    public void start() throws Exception {
        SignedIn.reset();
        app = RuntimeEnvironment.getApplication();
        backend = Backend.start();
        JsonObject version = new JsonObject();
        version.addProperty("platform", "android");
        version.addProperty("version", "2.0");
        version.addProperty("url", APK);
        version.addProperty("iteration_content", "Faster classes");
        backend.tables.insert("systemVersion", version);
        // Sets up a GuideActivity so that a screen is open when the events are posted.
        Robolectric.buildActivity(GuideActivity.class).setup();
    }

    @After
    public void stop() {
        backend.stop();
    }

    /**
     * Posts an empty VersionIterationModel, waits until the newest dialog is an ApkUpdateDialog,
     * and returns that dialog.
     */
    private ApkUpdateDialog offer() throws InterruptedException {
        EventBus.getDefault().post(new VersionIterationModel());
        Backend.await(() -> ShadowDialog.getLatestDialog() instanceof ApkUpdateDialog);
        return (ApkUpdateDialog) ShadowDialog.getLatestDialog();
    }

    @Test
    public void aNewerVersionIsOfferedAndDownloaded() throws Exception {
        shadowOf(app.getPackageManager()).setCanRequestPackageInstalls(true);
        ApkUpdateDialog dialog = offer();
        String info = ((TextView) dialog.findViewById(R.id.dialog_apk_update_tv_versionInfo)).getText().toString();
        // The info text must contain 2.0 and end with the iteration content; on failure, the
        // message shows the text.
        assertTrue(info, info.contains("2.0") && info.endsWith("Faster classes"));

        Clicks.click(dialog.findViewById(R.id.dialog_apk_update_tv_update));
        // getNextStartedService takes the start it returns off Robolectric's queue, so the later
        // null checks see only starts made after it.
        Intent service = shadowOf(app).getNextStartedService();
        assertEquals(UpdateService.class.getName(), service.getComponent().getClassName());
        assertEquals(APK, service.getStringExtra(UpdateService.EXTRA_URL));
    }

    @Test
    public void withoutTheInstallPermissionTheDownloadWaitsForIt() throws Exception {
        shadowOf(app.getPackageManager()).setCanRequestPackageInstalls(false);
        Clicks.click(offer().findViewById(R.id.dialog_apk_update_tv_update));
        // Without the install permission, the update click starts no service.
        assertNull(shadowOf(app).getNextStartedService());

        Clicks.click(ShadowDialog.getLatestDialog().findViewById(R.id.dialog_confirm_tv_ok));
        // A denied result leaves the download unstarted; only the granted result starts it, with
        // the same address.
        QmoreApplication.onStoragePermissionResult(100, new int[]{PackageManager.PERMISSION_DENIED});
        assertNull(shadowOf(app).getNextStartedService());
        QmoreApplication.onStoragePermissionResult(100, new int[]{PackageManager.PERMISSION_GRANTED});
        assertEquals(APK, shadowOf(app).getNextStartedService().getStringExtra(UpdateService.EXTRA_URL));
    }

    @Test
    public void onTheMainScreenTheInstallPermissionIsAskedInTheSettingsAndTheDownloadFollows() throws Exception {
        shadowOf(app.getPackageManager()).setCanRequestPackageInstalls(false);
        SignedIn.as("13800000001", "123456");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Clicks.click(offer().findViewById(R.id.dialog_apk_update_tv_update));
        Clicks.click(ShadowDialog.getLatestDialog().findViewById(R.id.dialog_confirm_tv_ok));
        // On MainActivity, the confirm opens the settings screen for unknown app sources, started
        // for a result.
        Intent settings = shadowOf(main).getNextStartedActivityForResult().intent;
        assertEquals(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, settings.getAction());
        assertNull(shadowOf(app).getNextStartedService());

        // allowed there, and back on the main screen
        shadowOf(app.getPackageManager()).setCanRequestPackageInstalls(true);
        // The settings screen returns RESULT_CANCELED with no data. The download still starts
        // because the permission is now granted, so the code checks the permission, not the result
        // code.
        shadowOf(main).receiveResult(settings, Activity.RESULT_CANCELED, null);
        assertEquals(APK, shadowOf(app).getNextStartedService().getStringExtra(UpdateService.EXTRA_URL));
    }

    @Test
    public void anExpiredImLoginAsksToSignInAgainAndSignsOut() {
        // An empty login result is saved so that the sign-out has a login to clear.
        UserManager.saveLoginResult(new LoginResultEntity());
        GuideActivity screen = Robolectric.buildActivity(GuideActivity.class).setup().get();
        EventBus.getDefault().post(new ErrorEvent(70001, "expired"));
        // Confirming the dialog the error event opens must sign out and finish the open screen.
        Clicks.click(ShadowDialog.getLatestDialog().findViewById(R.id.dialog_confirm_tv_ok));
        assertFalse(UserManager.isLogin());
        assertTrue(screen.isFinishing());
    }

    @Test
    public void notEnoughCoinsOffersTheTopUpScreen() {
        GuideActivity screen = Robolectric.buildActivity(GuideActivity.class).setup().get();
        // The event carries the screen, and the top-up screen is checked as that screen's next
        // started activity.
        EventBus.getDefault().post(new EnterMineCatCoinEvent(screen));
        Clicks.click(ShadowDialog.getLatestDialog().findViewById(R.id.dialog_confirm_tv_ok));
        assertEquals(MineCatPayActivity.class.getName(),
                shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
    }
}
