/*
 * Robolectric test of the form that adds a teacher to mechanism 19101, signed in as the mechanism
 * account with camera and storage permissions granted. click() idles the main looper before each
 * click so work queued by the previous step has run. answer() replies RESULT_OK to the next screen
 * the form started for result, which is how the avatar, place and language pickers are filled.
 * After a commit the test checks each picker's value on the form, the toast that stopped the
 * commit, and that the backend holds no user 19005.
 */
package com.jaltelin.qmore.module.me.activity.mechanism;

import android.Manifest;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.widget.ListView;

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
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/**
 * Adding a teacher to a mechanism (the teacher list's add button): the avatar, identity (the
 * teacher's kinds), sex, place and teaching language pickers fill the form, whose checks run in
 * order before anything is sent.
 */
@RunWith(RobolectricTestRunner.class)
public class InsertMasterInfoActivityTest {

    private BackendServer backend;

    @Before
    public void start() throws Exception {
        backend = Backend.start();
        SignedIn.as("13900019001", "123456");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
    }

    @After
    public void stop() {
        backend.stop();
    }

    private static void click(Activity activity, int id) {
        shadowOf(Looper.getMainLooper()).idle();
        activity.findViewById(id).performClick();
    }

    private static void answer(Activity activity, Intent result) {
        // getNextStartedActivityForResult takes the next request that has not been answered yet,
        // so each answer must follow the click that started it.
        Intent request = shadowOf(activity).getNextStartedActivityForResult().intent;
        shadowOf(activity).receiveResult(request, Activity.RESULT_OK, result);
    }

    @Test
    public void thePickersFillTheFormAndAMissingLanguageVideoStopsIt() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), InsertMasterInfoActivity.class).putExtra("id", "19101");
        InsertMasterInfoActivity add = Robolectric.buildActivity(InsertMasterInfoActivity.class, intent).setup().get();

        // The head row opens the shared select dialog, and its pick button starts the image
        // picker, answered below with a three-byte file.
        click(add, R.id.activity_insert_master_info_ll_head);
        JsonUtils.selectDialog.findViewById(R.id.select_pick).performClick();
        File avatar = new File(add.getCacheDir(), "avatar.png");
        try (FileOutputStream out = new FileOutputStream(avatar)) {
            out.write(new byte[]{1, 2, 3});
        }
        answer(add, new Intent().setData(Uri.fromFile(avatar)));
        click(add, R.id.activity_insert_master_info_ll_sex);
        // Confirming the sex picker without moving it keeps its first value, expected to show as
        // sex_nan.
        add.mSexPicker.confirmButton.performClick();
        // The identities offered are the teacher kinds the backend makes the teacher's profiles of.
        click(add, R.id.activity_insert_master_info_ll_identity);
        ListView kinds = add.mIdentifyPicker.dialog.getListView();
        // Items 1 and 4 of the multi-choice list are checked and confirmed; getStringList joins
        // their codes with a comma in list order, giving major,private_education.
        kinds.performItemClick(kinds.getAdapter().getView(1, null, kinds), 1, 1);
        kinds.performItemClick(kinds.getAdapter().getView(4, null, kinds), 4, 4);
        add.mIdentifyPicker.dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("major,private_education", InsertMasterInfoActivity.getStringList(add));
        click(add, R.id.activity_insert_master_info_ll_nhom_address);
        // latlng holds the latitude and longitude joined by a dash, so 23.1-113.2 gives a latitude
        // of 23.1.
        answer(add, new Intent().putExtra("keyDetailAddress", "Guangzhou").putExtra("latlng", "23.1-113.2"));
        click(add, R.id.activity_insert_master_info_ll_teaching_language);
        // The language screen answers with a JSON array, and only the codes, here fr, are kept in
        // teachingLanguageCodes.
        answer(add, new Intent().putExtra("language", "[{\"code\":\"fr\",\"value\":\"French\"}]"));
        add.etNickName.setText("Ana Silva");
        add.etAge.setText("30");
        add.etMobile.setText("13900019009");
        click(add, R.id.activity_insert_master_info_tv_commit_masterInfo);

        // One avatar image is held after the pick.
        assertEquals(1, add.headImages.size());
        assertEquals(add.getString(R.string.sex_nan), add.tvSex.getText().toString());
        assertEquals("Guangzhou", add.tvNhomAddress.getText().toString());
        assertEquals(23.1, add.latitude, 0.0001);
        assertEquals("fr", add.teachingLanguageCodes);
        // Even though fr was picked, the commit stops at the teaching language check.
        assertEquals(add.getString(R.string.Please_choose_Teaching_language), ShadowToast.getTextOfLatestToast());
        // No row for user 19005 appears, because nothing was sent.
        assertNull(backend.tables.find("user", 19005));
    }
}
