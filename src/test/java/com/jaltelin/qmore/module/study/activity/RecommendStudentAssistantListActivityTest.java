/*
 * Opens the recommended assistants list against the local backend and reads the first assistant
 * from the adapter's data. It then checks that the first row shows that user's nickname, and that
 * tapping the row starts the assistant detail activity with the user's id. Setup starts the
 * backend and signs in with an empty login result; teardown stops it.
 */
package com.jaltelin.qmore.module.study.activity;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import app.base.util.user.UserManager;

import com.jaltelin.qmore.module.me.activity.personalinfo.UserAssistantTeacherDetailActivity;

import com.jaltelin.qmore.R;
import com.pelvelin.base_lib.model.LoginResultEntity;
import com.pelvelin.base_lib.model.study.MasterInfoHomeModel;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import stubs.backend.BackendServer;
import testing.Backend;
import testing.Clicks;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

/** The recommended student assistants: each row shows the assistant's name, and a tap opens the assistant's page. */
@RunWith(RobolectricTestRunner.class)
public class RecommendStudentAssistantListActivityTest {

    private BackendServer backend;

    @Before
    public void start() throws Exception {
        backend = Backend.start();
        UserManager.saveLoginResult(new LoginResultEntity());
    }

    @After
    public void stop() {
        backend.stop();
    }

    @Test
    @SuppressWarnings("unchecked")
    public void listsTheAssistantsAndOpensATappedOne() throws Exception {
        RecommendStudentAssistantListActivity activity = Robolectric.buildActivity(RecommendStudentAssistantListActivity.class).setup().get();
        // The adapter field is cast to BaseRecyclerAdapter2 to reach getData; this is an unchecked
        // generic cast, hence the annotation on the method.
        Backend.await(() -> activity.listAdapter != null && activity.listAdapter.getItemCount() > 0
                && ((app.base.adapter.BaseRecyclerAdapter2<MasterInfoHomeModel.MasterInfoHomeEntity>) activity.listAdapter).getData() != null);
        MasterInfoHomeModel.MasterInfoHomeEntity first =
                ((app.base.adapter.BaseRecyclerAdapter2<MasterInfoHomeModel.MasterInfoHomeEntity>) activity.listAdapter).getData().get(0);

        // A size ORed with EXACTLY gives the list a fixed frame, so the layout binds the first
        // row.
        activity.recyclerView.measure(1080 | View.MeasureSpec.EXACTLY, 1920 | View.MeasureSpec.EXACTLY);
        activity.recyclerView.layout(0, 0, 1080, 1920);
        View row = activity.recyclerView.findViewHolderForAdapterPosition(0).itemView;
        String name = ((TextView) row.findViewById(R.id.item_recommend_studengt_assistant_tv_nickName)).getText().toString();
        // Keeps the test from passing on two empty strings when the nickname is missing from both
        // the data and the view.
        assertFalse(name.isEmpty());
        assertEquals(first.getMap().getUserinfo().getNick_name(), name);

        Clicks.click(row);
        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals(UserAssistantTeacherDetailActivity.class.getName(), opened.getComponent().getClassName());
        // The extra key is read as spelled, "KET_CONTACTITEM", and must hold the same user id as
        // the data row.
        assertEquals(first.getMap().getUserinfo().getUser_id(), opened.getExtras().get("KET_CONTACTITEM"));
    }
}
