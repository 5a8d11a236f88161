/*
 * Robolectric tests of the overseas identity form against a stub backend. Each test signs in
 * through SignedIn and grants camera and storage permissions before any form opens. The first test
 * fills the form one field at a time, answering the language and place screens with result intents
 * and handing back two small files as card photos, and then reads the last overseasIdentity row.
 * The second test turns a seeded row into a refused one, opens it through the identity centre's
 * list under a Chinese locale, sends it again and checks the row's stored language. Teardown idles
 * the main looper before the backend stops.
 */
package com.jaltelin.qmore.module.me.activity.indentifycenter;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;

import com.google.gson.JsonObject;
import com.jaltelin.qmore.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.List;

import app.base.util.JsonUtils;
import stubs.backend.BackendServer;
import testing.Backend;
import testing.SignedIn;

import static testing.Clicks.tapForResult;
import static testing.Clicks.tap;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** The overseas identity form: each field asked for in turn, the two card photos uploaded and a new record sent for review. */
@RunWith(RobolectricTestRunner.class)
public class IdIdentifyActivityTest {

    private BackendServer backend;

    @Before
    public void start() throws Exception {
        backend = Backend.start();
        SignedIn.as("13800000001", "123456");
        // The grants are made on the shadow application, so any permission check made by the photo
        // steps finds them granted.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
    }

    @After
    public void stop() {
        shadowOf(Looper.getMainLooper()).idle();
        backend.stop();
    }

    private static void pickPhoto(IdIdentifyActivity activity, View view, String name) throws Exception {
        // Tapping the photo view opens the shared dialog held in JsonUtils.selectDialog, and
        // tapForResult returns the intent its pick button starts.
        tap(view);
        Intent picker = tapForResult(activity, JsonUtils.selectDialog.findViewById(R.id.select_pick));
        File picture = new File(activity.getCacheDir(), name);
        try (FileOutputStream out = new FileOutputStream(picture)) {
            // The three bytes only give the picker a real file to point at; the sent card_onhand
            // is later checked only for ending in .png.
            out.write(new byte[]{1, 2, 3});
        }
        // Answering the picker's request with RESULT_OK and a file URI hands the picture back to
        // the form as if it had been chosen.
        shadowOf(activity).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
    }

    @Test
    public void aFilledFormIsSentWithItsCardPhotos() throws Exception {
        IdIdentifyActivity form = Robolectric.buildActivity(IdIdentifyActivity.class).setup().get();
        // An empty form stops at its first check, the identity.
        tap(form.tvCommit);
        assertEquals(form.getString(R.string.Please_select_identity), ShadowToast.getTextOfLatestToast());

        tap(form.tvIdentity);
        // Wheel index 1 is the choice the final assertion expects to be sent as overseas_student.
        form.identityPicker.wheel.setValue(1);
        tap(form.identityPicker.confirmButton);
        form.etSchoolName.setText("King's College");
        // With the identity and school set, the next missing field reported is the department, so
        // the checks run in field order.
        tap(form.tvCommit);
        assertEquals(form.getString(R.string.Department_tip), ShadowToast.getTextOfLatestToast());
        form.etDepartment.setText("Arts");
        form.etMajor.setText("History");
        // Each picker screen is started for result and answered directly: the language as a JSON
        // object whose code en is what gets sent, and the native place and living city as plain
        // names.
        shadowOf(form).receiveResult(tapForResult(form, form.tvLanguageType), Activity.RESULT_OK,
                new Intent().putExtra("key_language", "{\"code\":\"en\",\"value\":\"English\"}"));
        shadowOf(form).receiveResult(tapForResult(form, form.tvNative_place), Activity.RESULT_OK, new Intent().putExtra("city", "Brazil"));
        shadowOf(form).receiveResult(tapForResult(form, form.tvLifeCity), Activity.RESULT_OK, new Intent().putExtra("city", "London"));
        pickPhoto(form, form.ivStudentCardFroPhoto, "card.png");
        pickPhoto(form, form.ivHandleStudentCardPhoto, "hand.png");

        tap(form.tvCommit);
        // Success is observed as the form finishing; the last row is then read, since the seed may
        // already hold earlier ones.
        Backend.await(form::isFinishing);
        List<JsonObject> rows = SignedIn.rows(backend, "overseasIdentity");
        JsonObject sent = rows.get(rows.size() - 1);
        // 1001 is the user id the test expects for the account signed in during setup.
        assertEquals(1001, sent.get("user_id").getAsInt());
        assertEquals("overseas_student", sent.get("identity_type").getAsString());
        assertEquals("London", sent.get("city").getAsString());
        assertEquals("en", sent.get("language").getAsString());
        assertEquals(2, sent.get("status").getAsInt());
        assertEquals(true, sent.get("card_onhand").getAsString().endsWith(".png"));
    }

    /** The refused record opened from the centre while the app runs in Chinese (its language shown by name) is sent again with the language's code. */
    @Test
    @Config(qualifiers = "zh")
    public void aRefusedRecordSentAgainInChineseKeepsItsLanguageCode() throws Exception {
        // Switches to account 13800001102, whose records the centre lists, replacing the sign-in
        // from setup.
        SignedIn.as("13800001102", "123456");
        // Both edits are made while holding the tables' monitor, the same object the final read
        // locks.
        synchronized (backend.tables) {
            // Status 3 together with a refusal text makes seeded record 1111 a refused one before
            // the centre loads it.
            backend.tables.find("overseasIdentity", 1111).addProperty("status", 3);
            backend.tables.find("overseasIdentity", 1111).addProperty("refuse_contect", "The card is blurred");
        }
        IdentifyManagerActivity centre = Robolectric.buildActivity(IdentifyManagerActivity.class).setup().get();
        // The adapter is set only once the list has loaded, so the test waits for it before
        // clicking.
        Backend.await(() -> centre.recyclerView.getAdapter() != null);
        SignedIn.clickItem(centre.recyclerView, 1);
        // The centre's click starts the form for result, and that intent is replayed into a fresh
        // form so it opens on record 1111.
        IdIdentifyActivity form = Robolectric.buildActivity(IdIdentifyActivity.class, shadowOf(centre).getNextStartedActivityForResult().intent).setup().get();
        assertEquals("\u97e9\u8bed", form.tvLanguageType.getText().toString());
        tap(form.tvCommit);
        Backend.await(form::isFinishing);
        synchronized (backend.tables) {
            // The stored value is compared with the code ko, so the name the form displayed must
            // be turned back into its code when the record is sent.
            assertEquals("ko", backend.tables.find("overseasIdentity", 1111).get("language").getAsString());
        }
    }
}
