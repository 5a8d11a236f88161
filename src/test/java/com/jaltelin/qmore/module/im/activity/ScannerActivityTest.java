/*
 * Drives ScannerActivity under Robolectric by feeding its ScanFragment made-up camera preview
 * frames. frameOf paints a QR code into the luminance plane of a YUV 4:2:0 sized buffer. scan
 * opens the activity, finds the fragment in fl_my_container, and passes it a blank frame and then
 * the coded one. Tests seed the stub backend's tables and set the static
 * ScannerActivity.lastScanResult to choose what a scan does. They then use Backend.await to wait
 * for the screen to finish, a toast to appear or an activity to start. stop clears that static,
 * the paid flag and the backend after each test, so one test's mode cannot reach the next.
 */
package com.jaltelin.qmore.module.im.activity;

import android.content.Intent;
import android.hardware.Camera;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.jaltelin.qmore.R;

import app.base.ui.fragment.BaseAdapterFragment;
import app.order.list.MechanismOfflineOrderFragment;
import app.order.list.MechanismOrderFragment;

import com.jaltelin.qmore.module.me.activity.mywindow.CourseSellRecordActivity;
import com.jaltelin.qmore.module.me.activity.order.MechanismClassEvaluateActivity;
import com.jaltelin.qmore.module.me.activity.order.SaleOnCourseOrderActivity;
import com.jaltelin.qmore.module.me.activity.order.SaleOnCourseOrderActivityTest;

import java.time.Duration;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import android.Manifest;

import com.jaltelin.qmore.module.me.activity.Cooperation.H5TitleActivity;
import com.pelvelin.base_lib.model.LoginResultEntity;
import com.pelvelin.base_lib.model.UserInfoEntity;

import app.base.util.user.UserManager;
import app.scan.code.ui.ScanFragment;
import billing.AlipayClient;
import stubs.backend.BackendServer;
import testing.Backend;
import testing.Clicks;
import testing.SignedIn;

import static com.jaltelin.qmore.module.me.activity.order.SaleOnCourseOrderActivityTest.bought;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Signing a class off by scanning the code its teacher shows; a plain scan opens the scanned page. */
@RunWith(RobolectricTestRunner.class)
public class ScannerActivityTest {
    /**
     * Side in pixels of both the generated code and the preview size set in camera(), so the
     * buffers match. For 240 that is 57600 luminance bytes plus half as many chroma bytes, 86400
     * bytes in all.
     */
    private static final int SIZE = 240;

    /**
     * Only some tests start a backend and the others leave this null, which is why stop checks it
     * before stopping.
     */
    private BackendServer backend;

    @After
    public void stop() {
        // Static fields survive from test to test in the same JVM, so the scan mode is reset here
        // rather than trusted to start empty.
        ScannerActivity.lastScanResult = null;
        AlipayClient.setPaid(false);
        if (backend != null) {
            backend.stop();
        }
    }

    /** A camera preview frame (its luminance plane) showing a QR code of the text. */
    private static byte[] frameOf(String text) throws Exception {
        // The matrix is SIZE by SIZE with set bits for dark modules, and get takes x before y.
        BitMatrix code = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, SIZE, SIZE);
        // The chroma half after the SIZE*SIZE luminance bytes is left zero, since only the
        // luminance plane carries the code.
        byte[] frame = new byte[SIZE * SIZE * 3 / 2];
        for (int y = 0; y < SIZE; y++) {
            for (int x = 0; x < SIZE; x++) {
                // Row-major luminance: a dark module becomes 0 and a light one 255. The cast
                // stores 255 as byte -1, which reads back as 255 when treated as unsigned.
                frame[y * SIZE + x] = (byte) (code.get(x, y) ? 0 : 255);
            }
        }
        return frame;
    }

    private static Camera camera() {
        // Each call opens Robolectric's shadow camera and sets its preview size, so the size read
        // back from it matches the frame buffer.
        Camera camera = Camera.open();
        Camera.Parameters parameters = camera.getParameters();
        parameters.setPreviewSize(SIZE, SIZE);
        camera.setParameters(parameters);
        return camera;
    }

    private static ScannerActivity scan(String text) throws Exception {
        // The default scanner intent carries "data" = "9". The signed-off booking uses
        // mechanism_id "9", while the refused one uses "10".
        return scan(new Intent(RuntimeEnvironment.getApplication(), ScannerActivity.class).putExtra("data", "9"), text);
    }

    private static ScannerActivity scan(Intent intent, String text) throws Exception {
        // setup() runs create, start and resume, so the fragment is in fl_my_container before any
        // frame is passed in.
        ScannerActivity activity = Robolectric.buildActivity(ScannerActivity.class, intent).setup().get();
        ScanFragment fragment = (ScanFragment) activity.getSupportFragmentManager().findFragmentById(R.id.fl_my_container);
        // A blank frame that holds no code goes in first, then the frame with the code, each with
        // a freshly sized camera.
        fragment.onPreviewFrame(new byte[SIZE * SIZE * 3 / 2], camera());
        fragment.onPreviewFrame(frameOf(text), camera());
        return activity;
    }

    @Test
    public void aScannedClassIsSignedOff() throws Exception {
        backend = Backend.start();
        JsonObject booking = new JsonObject();
        booking.addProperty("mechanism_id", "9");
        booking = backend.tables.insert("userAppointment", booking);
        // Mode "end_class" turns a scan of "class==" followed by an appointment id into a sign-off
        // of that appointment.
        ScannerActivity.lastScanResult = "end_class";

        // The text ends with the id the table gave the row on insert, read back from the returned
        // object.
        ScannerActivity activity = scan("class==" + booking.get("id").getAsInt());
        // The screen finishing marks the sign-off as done. The assertion then reads is_sign from
        // the object insert returned, so it relies on that object being the stored row.
        Backend.await(activity::isFinishing);
        assertTrue(booking.get("is_sign").getAsBoolean());
    }

    /** A scan from the add-friend hub after a class's sign-off opens the scanned page. */
    @Test
    public void aScanFromTheAddFriendHubOpensTheScannedPage() throws Exception {
        LoginResultEntity login = new LoginResultEntity();
        login.userInfoEntity = new UserInfoEntity();
        login.userInfoEntity.setUser_id(7001);
        // Saves a login for user 7001 so the add-friend hub has a current user. The camera
        // permission lets its scan button open the scanner.
        UserManager.saveLoginResult(login);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        ScannerActivity.lastScanResult = "end_class";

        AddFriendActivity hub = Robolectric.buildActivity(AddFriendActivity.class).setup().get();
        // The hub's scan row starts the scanner. Its intent, with whatever extras the hub adds, is
        // passed to scan so the test follows the hub's real launch instead of the default intent.
        Clicks.click(hub.findViewById(R.id.swepa_lay));
        ScannerActivity activity = scan(shadowOf(hub).getNextStartedActivity(), "card-42");
        // Waits until the scanner starts something without consuming it, then takes it and checks
        // that it is the titled web page whose url ends with "id=" and the scanned text.
        Backend.await(() -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent page = shadowOf(activity).getNextStartedActivity();
        assertEquals(H5TitleActivity.class.getName(), page.getComponent().getClassName());
        assertTrue(page.getStringExtra("url").endsWith("id=card-42"));
    }

    /** The album button asks the picture picker for the media store's images, to read a code from one. */
    @Test
    public void theAlbumOpensThePicturePicker() throws Exception {
        // Both storage permissions are granted up front, so pressing the album button reaches the
        // picker in the test.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE);
        ScannerActivity activity = Robolectric.buildActivity(ScannerActivity.class).setup().get();
        // The title bar's right-hand text acts as the album button.
        Clicks.click(activity.customerTitle.getTxtRight());
        // The picker is started for a result, so a chosen image comes back to this activity to be
        // read for a code.
        Intent picker = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_PICK, picker.getAction());
        assertEquals(android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI, picker.getData());
        assertEquals("image/*", picker.getType());
    }

    /** Any other code opens its learning-book page. */
    @Test
    public void aScannedBookOpensItsPage() throws Exception {
        // No backend runs and lastScanResult stays null here. "book-7" has neither the "class=="
        // nor the "order==" form, and the check only looks at the url prefix.
        ScannerActivity activity = scan("book-7");
        Backend.await(activity::isFinishing);
        assertTrue(shadowOf(activity).getNextStartedActivity().getStringExtra("url").startsWith("http://127.0.0.1:8765/app/#/LearningBook"));
    }

    /** A code of another mechanism's class signs nothing, and the scanner stays open. */
    @Test
    public void anotherMechanismsClassIsNotSigned() throws Exception {
        backend = Backend.start();
        JsonObject booking = new JsonObject();
        booking.addProperty("mechanism_id", "10");
        booking = backend.tables.insert("userAppointment", booking);
        // Mode "end_use_order" with "order==" and the id. The row's mechanism_id "10" differs from
        // the default scanner's "9".
        ScannerActivity.lastScanResult = "end_use_order";

        ScannerActivity activity = scan("order==" + booking.get("id").getAsInt());
        // The refusal shows only as this toast. The scanner must stay open and the row must not
        // gain is_sign.
        Backend.await(() -> "the appointment is not this mechanism's".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(activity.isFinishing());
        assertFalse(booking.has("is_sign"));
    }

    /**
     * An offline course bought through the app: another mechanism's scan of the code its buyer's
     * screen shows is refused; its own mechanism's "Verify" uses it, its sale then offers the
     * comments, and the buyer's screen opens the evaluation and reads it used.
     */
    @Test
    public void anOfflineCourseBoughtThroughTheAppIsVerifiedByItsMechanism() throws Exception {
        backend = Backend.start();
        SignedIn.as("13800000001", "123456");
        // buy is given a deep copy of price row 19301, so the stored row changes only through the
        // backend. The wait then polls the stored row until pay_num reaches 4.
        SaleOnCourseOrderActivityTest.buy(backend.tables.find("masterSetPrice", 19301).deepCopy());
        Backend.await(() -> backend.tables.find("masterSetPrice", 19301).get("pay_num").getAsInt() == 4);
        SaleOnCourseOrderActivity orders = Robolectric.buildActivity(SaleOnCourseOrderActivity.class, new Intent(RuntimeEnvironment.getApplication(),
                SaleOnCourseOrderActivity.class).putExtra("user_id", "1001")).setup().get();
        BaseAdapterFragment<?> offline = SaleOnCourseOrderActivityTest.page(orders, MechanismOfflineOrderFragment.class);
        Backend.await(() -> offline.adapter != null && offline.adapter.getItemCount() == 2);
        Clicks.click(bought(offline).findViewById(R.id.item_saleoncourse_order_tv_study));
        // The study button starts an activity whose "data" extra is the code the buyer's screen
        // shows. That same string is scanned below.
        String code = shadowOf(orders).getNextStartedActivity().getStringExtra("data");

        ScannerActivity.lastScanResult = "end_use_order";
        // Scanned through the default intent, whose mechanism id is "9", the code is refused with
        // the same toast as another mechanism's class, and the scanner stays open.
        ScannerActivity other = scan(code);
        Backend.await(() -> "the appointment is not this mechanism's".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(other.isFinishing());

        // Signs in as the selling mechanism and grants the camera, so its Verify button can start
        // the scanner.
        SignedIn.as("13900019001", "123456");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        CourseSellRecordActivity records = Robolectric.buildActivity(CourseSellRecordActivity.class).setup().get();
        MechanismOrderFragment sales = (MechanismOrderFragment) records.getSupportFragmentManager().findFragmentById(R.id.activity_chat_container);
        Backend.await(() -> sales.adapter != null && sales.adapter.getItemCount() == 2);
        Clicks.click(bought(sales).findViewById(R.id.item_mine_order_tv_Used_status));
        Intent verify = shadowOf(records).getNextStartedActivity();
        // The scanner is built from the Verify intent and the test waits for it to finish. The
        // sales screen's result is then delivered by hand with receiveResult, because Robolectric
        // does not return it on its own.
        Backend.await(scan(verify, code)::isFinishing);
        shadowOf(records).receiveResult(verify, 0, null);
        // The sale row's status button changing to the View_comments text shows that the order now
        // counts as used on the mechanism's side.
        Backend.await(() -> records.getString(R.string.View_comments).equals(((TextView) bought(sales).findViewById(R.id.item_mine_order_tv_Used_status)).getText().toString()));

        // Advances the main looper by one second so that delayed work on the buyer's order screen
        // runs. The wait after it then catches the evaluation screen being started.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        Backend.await(() -> shadowOf(orders).peekNextStartedActivity() != null);
        assertEquals(MechanismClassEvaluateActivity.class.getName(), shadowOf(orders).getNextStartedActivity().getComponent().getClassName());
        // Reloads the offline list so its row shows the Used status and a visible evaluate button.
        offline.triggerAutoRefresh();
        Backend.await(() -> orders.getString(R.string.Used).equals(((TextView) bought(offline).findViewById(R.id.item_saleoncourse_order_tv_status)).getText().toString()));
        assertEquals(View.VISIBLE, bought(offline).findViewById(R.id.item_saleoncourse_order_tv_evaluate).getVisibility());
    }
}
