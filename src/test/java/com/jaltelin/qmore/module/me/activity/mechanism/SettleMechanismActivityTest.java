/*
 * Drives the mechanism settling form against the stub backend. Before each test, camera and
 * storage permissions are granted and the static isUpdate flag is cleared. open() starts the form
 * either empty or filled from an existing mechanism, pick() feeds a picture file through the
 * form's picker, and mechanismOf() looks up a user's stored mechanism row. The tests cover an
 * offline mechanism whose picture is gone before upload, a new online one sent for review, a
 * refused one sent again and a pending one that is blocked.
 */
package com.jaltelin.qmore.module.me.activity.mechanism;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;

import com.google.gson.JsonObject;
import com.jaltelin.qmore.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;

import app.base.util.JsonUtils;
import stubs.backend.BackendServer;
import testing.Backend;
import testing.SignedIn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Settling a mechanism: a new one (with its logo) waits for review, an offline one whose picture fails to upload is not sent; a refused one is sent again; a pending one can't be. */
@RunWith(RobolectricTestRunner.class)
public class SettleMechanismActivityTest {

    private BackendServer backend;

    @Before
    public void start() throws Exception {
        backend = Backend.start();
        // isUpdate is static, so a true left by another test would put this form in update mode.
        SettleMechanismActivity.isUpdate = false;
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
    }

    @After
    public void stop() {
        backend.stop();
    }

    private static SettleMechanismActivity open(String mechanismJson) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SettleMechanismActivity.class);
        // Without data the form starts a new mechanism; with data it is filled from that
        // mechanism.
        if (mechanismJson != null) {
            intent.putExtra("data", mechanismJson);
        }
        return Robolectric.buildActivity(SettleMechanismActivity.class, intent).setup().get();
    }

    /**
     * Scans the whole table for the first row with the user's id; null means the user has no
     * mechanism, which the first test relies on.
     */
    private JsonObject mechanismOf(int userId) {
        synchronized (backend.tables) {
            for (JsonObject row : backend.tables.table("mastermechanism")) {
                if (row.get("user_id").getAsInt() == userId) {
                    return row.deepCopy();
                }
            }
        }
        return null;
    }

    /** Picks a picture file through the picker that the view opens. */
    private static File pick(SettleMechanismActivity settle, int viewId, String name) throws Exception {
        // Flushes queued main-thread work so the view is ready to take the click.
        shadowOf(Looper.getMainLooper()).idle();
        settle.findViewById(viewId).performClick();
        // The click opens a picture dialog held in JsonUtils.selectDialog, and its pick option
        // starts the picker.
        JsonUtils.selectDialog.findViewById(R.id.select_pick).performClick();
        File picture = new File(settle.getCacheDir(), name);
        // Written so the returned URI points at a file that exists; the content is just three
        // bytes.
        try (FileOutputStream out = new FileOutputStream(picture)) {
            out.write(new byte[]{1, 2, 3});
        }
        Intent picker = shadowOf(settle).getNextStartedActivityForResult().intent;
        // The picker's answer carries the file's URI, as a gallery's would.
        shadowOf(settle).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
        return picture;
    }

    @Test
    public void anOfflineMechanismIsNotSentWithoutAPicture() throws Exception {
        SignedIn.as("13800000001", "123456");
        SettleMechanismActivity settle = open(null);
        settle.findViewById(R.id.activity_settle_mechanism_ll_mechanismType).performClick();
        // Value 1 picks the offline type; the next test keeps the wheel's first value, which
        // stores online_mechanism.
        settle.typePicker.wheel.setValue(1);
        settle.typePicker.confirmButton.performClick();
        pick(settle, R.id.activity_settle_mechanism_rl_mechanism_logo, "logo.png");
        File intro = pick(settle, R.id.activity_settle_mechanism_tv_Picture_introduction, "hall.png");
        File material = pick(settle, R.id.activity_settle_mechanism_ll_Relevant_material_certification, "licence.png");
        settle.etMechanismName.setText("Lin School");
        settle.etContactName.setText("Lin");
        settle.etContactTelephone.setText("13800000001");
        for (File gone : new File[]{intro, material}) { // a picture of each group gone before it uploads
            // Truncating intro on every pass recreates it after the first pass has deleted it, so
            // on the second pass only the certification file is missing.
            new FileOutputStream(intro).close();
            assertTrue(gone.delete());
            // Cleared right before the commit, so the toast awaited below can only come from this
            // commit.
            ShadowToast.reset();
            shadowOf(Looper.getMainLooper()).idle();
            settle.tvCommit.performClick();
            Backend.await(() -> ShadowToast.getTextOfLatestToast() != null);
            assertEquals(settle.getString(R.string.Network_Error), ShadowToast.getTextOfLatestToast());
            // The form stays open and its loading dialog is dismissed, leaving the user free to
            // try again.
            assertFalse(settle.isFinishing() || settle.loadingDialog.dialog.isShowing());
            // No row was stored for the user, so the mechanism was never sent.
            assertEquals(null, mechanismOf(1001));
        }
    }

    @Test
    public void aNewOnlineMechanismWaitsForReview() throws Exception {
        SignedIn.as("13800000001", "123456");
        SettleMechanismActivity settle = open(null);
        settle.findViewById(R.id.activity_settle_mechanism_ll_mechanismType).performClick();
        // Confirming without moving the wheel keeps its first value, the online type.
        settle.typePicker.confirmButton.performClick();
        pick(settle, R.id.activity_settle_mechanism_rl_mechanism_logo, "logo.png");
        settle.etContactName.setText("Lin");
        settle.etContactTelephone.setText("13800000001");
        shadowOf(Looper.getMainLooper()).idle();
        settle.tvCommit.performClick();
        Backend.await(settle::isFinishing);
        assertEquals(settle.getString(R.string.wait_review), ShadowToast.getTextOfLatestToast());
        JsonObject mechanism = mechanismOf(1001);
        assertEquals("online_mechanism", mechanism.get("type").getAsString());
        // A new mechanism is stored with status 1; the refused one below returns to it when sent
        // again.
        assertEquals(1, mechanism.get("status").getAsInt());
        assertEquals("Lin", mechanism.get("contacts").getAsString());
        assertTrue(mechanism.get("mechanism_logo").getAsString().endsWith(".png"));
    }

    @Test
    public void aRefusedMechanismIsSentAgainAndAPendingOneIsNot() throws Exception {
        SignedIn.as("13900019004", "123456");
        SettleMechanismActivity settle = open("{\"id\":\"19102\",\"user_id\":19004,\"type\":\"online_mechanism\",\"status\":3,\"mechanism_logo\":\"http://127.0.0.1:8765/img/mech19102.png\","
                + "\"contacts\":\"Ken Ito\",\"contact_telephone\":\"13900019005\",\"refuse_contect\":\"No answer\"}");
        // A mechanism with status 3 and a refusal reason labels the commit button Resubmit.
        assertEquals(settle.getString(R.string.Resubmit), settle.tvCommit.getText().toString());
        settle.tvCommit.performClick();
        Backend.await(settle::isFinishing);
        JsonObject mechanism = mechanismOf(19004);
        assertEquals(1, mechanism.get("status").getAsInt());
        assertEquals("13900019005", mechanism.get("contact_telephone").getAsString());

        // The same mechanism, now at status 1 and with a different telephone; had it been sent,
        // the stored telephone would change.
        SettleMechanismActivity pending = open("{\"id\":\"19102\",\"user_id\":19004,\"type\":\"online_mechanism\",\"status\":1,"
                + "\"contacts\":\"Ken Ito\",\"contact_telephone\":\"13900019004\"}");
        pending.tvCommit.performClick();
        // The toast is read without waiting because a pending mechanism is stopped before anything
        // is sent.
        assertEquals(pending.getString(R.string.Waiting_for_Review), ShadowToast.getTextOfLatestToast());
        assertFalse(pending.isFinishing());
        assertEquals("13900019005", mechanismOf(19004).get("contact_telephone").getAsString());
    }
}
