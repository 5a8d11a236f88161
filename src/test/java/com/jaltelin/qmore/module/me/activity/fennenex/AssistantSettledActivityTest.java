/*
 * Before each test the backend is started and user 23001 is signed in. A masterInfo row of type
 * cross_border with status 1 is stored, and camera and storage permissions are granted. pick,
 * collect and pickVideo drive the number-picker dialogs and the file picking. One test fills a
 * major's form, deletes one video file, submits, and checks that nothing new is stored. The other
 * ticks a requirement and walks the settle screen's tabs. It then fills and submits a
 * mother_tongue form and feeds the form's result back to the settle screen.
 */
package com.jaltelin.qmore.module.me.activity.fennenex;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.NumberPicker;

import androidx.recyclerview.widget.RecyclerView;

import app.base.util.JsonUtils;

import com.google.gson.JsonObject;
import com.jaltelin.qmore.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

import stubs.backend.BackendServer;
import testing.Backend;
import testing.SignedIn;

import static testing.Clicks.tapForResult;
import static testing.Clicks.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Becoming an assistant: a requirement ticked stays ticked when drawn again; a verified kind or one under review is not applied for again; a free kind's form is sent for review; a major's certificates picked arrive on its form, which is not sent while a video fails to upload. */
@RunWith(RobolectricTestRunner.class)
public class AssistantSettledActivityTest {

    private BackendServer backend;

    @Before
    public void start() throws Exception {
        backend = Backend.start();
        SignedIn.as("13800023001", "123456");
        JsonObject review = new JsonObject();
        review.addProperty("user_id", 23001);
        review.addProperty("type", "cross_border");
        // Status 1 is also what a freshly submitted form is stored with, as the free-kind test
        // checks, so this cross_border row stands for an application already sent.
        review.addProperty("status", 1);
        backend.tables.insert("masterInfo", review);
        // The permissions are granted up front, so opening the photo and video pickers needs no
        // permission prompt.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
    }

    @After
    public void stop() {
        shadowOf(Looper.getMainLooper()).idle();
        backend.stop();
    }

    /** Confirms the option at index of the picker a tap opened. */
    private static void pick(View view, int index) {
        tap(view);
        List<View> found = new ArrayList<>();
        // Searches the newest dialog's whole view tree, since the picker and its confirm button
        // can be nested at any depth.
        collect(ShadowDialog.getLatestDialog().getWindow().getDecorView(), found);
        Button confirm = null;
        for (View v : found) {
            if (v instanceof NumberPicker) {
                ((NumberPicker) v).setValue(index);
            } else if (v instanceof Button) {
                // The last Button met in tree order is the one tapped as confirm.
                confirm = (Button) v;
            }
        }
        tap(confirm);
    }

    /**
     * Walks the tree depth-first, adding each view before its children.
     */
    private static void collect(View view, List<View> found) {
        found.add(view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), found);
            }
        }
    }

    /** Picks a video file for the first row of a language's video list. */
    private static void pickVideo(SettleAssistantTeacherActivity form, RecyclerView list, String name) throws Exception {
        // An exact 1080×1920 layout gives the list a view holder for position 0 to tap.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        tap(list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.act_personal_teach_iv_introduce_video));
        // The video icon opens JsonUtils.selectDialog, and its pick entry starts the activity
        // whose result is answered below.
        Intent picker = tapForResult(form, JsonUtils.selectDialog.findViewById(R.id.select_pick));
        File video = new File(form.getCacheDir(), name);
        // Three bytes are written so that a real file stands behind the Uri handed back.
        try (FileOutputStream out = new FileOutputStream(video)) {
            out.write(new byte[]{1, 2, 3});
        }
        shadowOf(form).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(video)));
        // The select dialog's popup has to be closed once the picked file arrives.
        assertTrue(!JsonUtils.selectDialog.popupWindow.isShowing());
    }

    @Test
    public void aMajorsCertificatesPickedArrive() throws Exception {
        Intent apply = new Intent(RuntimeEnvironment.getApplication(), SettleAssistantTeacherActivity.class)
                .putExtra("ASSISTANT_TEACHER_TYPE_KEY", "major").putExtra("user_id", "23001");
        SettleAssistantTeacherActivity form = Robolectric.buildActivity(SettleAssistantTeacherActivity.class, apply).setup().get();
        tap(form.mRlZhengming);
        Intent picker = tapForResult(form, JsonUtils.selectDialog.findViewById(R.id.select_pick));
        File certificate = new File(form.getCacheDir(), "degree.png");
        try (FileOutputStream out = new FileOutputStream(certificate)) {
            out.write(new byte[]{1, 2, 3});
        }
        shadowOf(form).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(certificate)));
        // The picked file arrives as its absolute path, the only entry in relevantInformationList.
        assertEquals(java.util.Collections.singletonList(certificate.getAbsolutePath()), form.relevantInformationList);

        // Identity option 4 and sex option 0 are set through the picker dialogs, and nationality
        // through the city result.
        pick(form.mTvIdentify, 4);
        shadowOf(form).receiveResult(tapForResult(form, form.mTvNationality), Activity.RESULT_OK, new Intent().putExtra("city", "Mexico"));
        pick(form.mTvSex, 0);
        form.mTvMobile.setText("13800023001");
        String english = "[{\"code\":\"en\",\"value\":\"English\"}]";
        shadowOf(form).receiveResult(tapForResult(form, form.mTvMotherLanguage), Activity.RESULT_OK, new Intent().putExtra("key_language", "{\"code\":\"es\",\"value\":\"Español\"}"));
        shadowOf(form).receiveResult(tapForResult(form, form.mTvTeachLanguage), Activity.RESULT_OK, new Intent().putExtra("language", english));
        shadowOf(form).receiveResult(tapForResult(form, form.mTvZWLanguage), Activity.RESULT_OK, new Intent().putExtra("language", english));
        pickVideo(form, form.mRvMotherLanguageList, "es.mp4");
        pickVideo(form, form.mRvTeachLanguageList, "teach.mp4");
        pickVideo(form, form.mRvZwLanguageList, "en.mp4");
        // The row count is taken before submitting, so a row sent by the failed submit would show
        // up as a change.
        int sent = SignedIn.rows(backend, "masterInfo").size();
        assertTrue(new File(form.getCacheDir(), "teach.mp4").delete()); // gone before it uploads
        tap(form.mTvSummit);
        // The wait ends on either outcome, finishing or the Network_Error toast, so a failed
        // upload does not hold it until timeout.
        Backend.await(() -> form.isFinishing() || form.getString(R.string.Network_Error).equals(ShadowToast.getTextOfLatestToast()));
        // After the failed upload the form stays open, its loading dialog is hidden, and no row
        // was added.
        assertTrue(!form.isFinishing() && !form.loadingDialog.dialog.isShowing());
        assertEquals(sent, SignedIn.rows(backend, "masterInfo").size());
    }

    @Test
    public void aFreeKindIsAppliedForAndWaitsForReview() throws Exception {
        AssistantSettledActivity settled = Robolectric.buildActivity(AssistantSettledActivity.class).setup().get();
        // masterInfos stays null until the settle screen's data has loaded, so the tabs are used
        // only after that.
        Backend.await(() -> settled.masterInfos != null);
        RecyclerView settle = settled.tabViews.get(0).findViewById(R.id.tab_settled_assistant_rv_settle_detail);
        settle.measure(0, 0);
        settle.layout(0, 0, 1080, 1920);
        tap(settle.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.item_assistant_tab_detail_checkbox_iv_checkbox));
        // Redrawing after the tick has to show row 0 still checked, with the check_state image.
        settle.getAdapter().notifyDataSetChanged(); // the ticked row drawn again
        settle.measure(0, 0);
        settle.layout(0, 0, 1080, 1920);
        android.widget.ImageView box = settle.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.item_assistant_tab_detail_checkbox_iv_checkbox);
        assertEquals(R.mipmap.check_state, shadowOf(box.getDrawable()).getCreatedFromResId());
        // Agree is tapped before settle. On tab 0 the settle tap only shows the authenticated
        // toast, so a verified kind is not applied for again.
        tap(settled.findViewById(R.id.bottom_assistant_settled_fl_agree));
        tap(settled.tvSettle);
        assertEquals(settled.getString(R.string.authenticated), ShadowToast.getTextOfLatestToast());
        // The second tab's label reads Waiting_for_Review, and the third tab's reads
        // Immediate_entry.
        settled.viewPager.setCurrentItem(1);
        assertEquals(settled.getString(R.string.Waiting_for_Review), settled.tvSettle.getText().toString());
        settled.viewPager.setCurrentItem(2);
        assertEquals(settled.getString(R.string.Immediate_entry), settled.tvSettle.getText().toString());

        // Settle on the third tab starts the form with the kind "mother_tongue".
        Intent apply = tapForResult(settled, settled.tvSettle);
        assertEquals("mother_tongue", apply.getStringExtra("ASSISTANT_TEACHER_TYPE_KEY"));
        SettleAssistantTeacherActivity form = Robolectric.buildActivity(SettleAssistantTeacherActivity.class, apply).setup().get();
        pick(form.mTvIdentify, 4);
        shadowOf(form).receiveResult(tapForResult(form, form.mTvNationality), Activity.RESULT_OK, new Intent().putExtra("city", "Mexico"));
        pick(form.mTvSex, 0);
        form.mTvMobile.setText("13800023001");
        tap(form.mTvSummit);
        // The first submit has no mother tongue, so it stops at the choose-mother-tongue toast.
        assertEquals(form.getString(R.string.Please_choose_mother_tongue), ShadowToast.getTextOfLatestToast());
        shadowOf(form).receiveResult(tapForResult(form, form.mTvMotherLanguage), Activity.RESULT_OK,
                new Intent().putExtra("key_language", "{\"code\":\"es\",\"value\":\"Español\"}"));
        shadowOf(form).receiveResult(tapForResult(form, form.mTvZWLanguage), Activity.RESULT_OK,
                new Intent().putExtra("language", "[{\"code\":\"en\",\"value\":\"English\"},{\"code\":\"fr\",\"value\":\"Français\"}]"));
        pickVideo(form, form.mRvMotherLanguageList, "es.mp4");
        pickVideo(form, form.mRvZwLanguageList, "en.mp4");
        tap(form.mTvSummit);
        Backend.await(form::isFinishing);

        List<JsonObject> rows = SignedIn.rows(backend, "masterInfo");
        JsonObject sent = rows.get(rows.size() - 1);
        assertEquals("23001", sent.get("user_id").getAsString());
        assertEquals("mother_tongue", sent.get("type").getAsString());
        assertEquals(1, sent.get("status").getAsInt());
        assertEquals("Mexico", sent.get("nationality").getAsString());
        assertEquals("es", sent.get("mother_tongue").getAsString());
        assertEquals("en/fr", sent.get("language").getAsString());
        assertTrue(sent.get("mother_tongue_url").getAsString().endsWith(".mp4"));
        assertTrue(sent.get("language_url").getAsString().endsWith(".mp4"));

        // The form's result code and intent are handed to the settle screen, which then labels the
        // kind Waiting_for_Review.
        shadowOf(settled).receiveResult(apply, shadowOf(form).getResultCode(), shadowOf(form).getResultIntent());
        assertEquals(settled.getString(R.string.Waiting_for_Review), settled.tvSettle.getText().toString());
        // Toasts are cleared so the toast checked next comes only from this tap on settle.
        ShadowToast.reset();
        tap(settled.tvSettle);
        assertEquals(settled.getString(R.string.Waiting_for_Review), ShadowToast.getTextOfLatestToast());

        // The explanation control starts a page whose address is passed in the "url" extra.
        tap(settled.findViewById(R.id.bottom_assistant_settled_tv_shuoming));
        assertEquals("http://127.0.0.1:8765/app/#/Helper", shadowOf(settled).getNextStartedActivity().getStringExtra("url"));
    }
}
