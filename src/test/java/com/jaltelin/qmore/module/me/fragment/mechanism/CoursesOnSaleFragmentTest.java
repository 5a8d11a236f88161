package com.jaltelin.qmore.module.me.fragment.mechanism;

import android.content.Intent;
import android.os.Looper;

import com.jaltelin.qmore.R;
import com.jaltelin.qmore.module.me.activity.mechanism.CoursesOnSaleActivity;
import com.jaltelin.qmore.module.me.activity.mywindow.ExclusiveCourseDetailActivity;
import com.pelvelin.base_lib.model.MasterSetPriceEntity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.base.util.JsonUtils;
import stubs.backend.BackendServer;
import testing.Backend;
import testing.SignedIn;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** The courses a mechanism has on sale: its offline courses on sale with their counts, and one opened. */
@RunWith(RobolectricTestRunner.class)
public class CoursesOnSaleFragmentTest {

    private BackendServer backend;

    @After
    public void stop() throws Exception {
        shadowOf(Looper.getMainLooper()).idle();
        backend.stop();
        SignedIn.reset();
    }

    @Test
    public void listsTheOfflineCoursesOnSaleAndOpensOne() throws Exception {
        backend = Backend.start();
        SignedIn.as("13900019001", "123456");
        CoursesOnSaleActivity page = Robolectric.buildActivity(CoursesOnSaleActivity.class).setup().get();
        CoursesOnSaleFragment list = (CoursesOnSaleFragment) page.getSupportFragmentManager().findFragmentById(R.id.activity_chat_container);
        Backend.await(() -> list.courseAdapter != null && list.courseAdapter.getItemCount() > 0);
        assertEquals(1, list.courseAdapter.getItemCount());
        assertEquals("French for beginners", ((MasterSetPriceEntity) list.courseAdapter.getData().get(0)).getTitle());
        assertEquals(page.getString(R.string.CourseOnSaleMechanismStatistics, "1", "0", "1"), list.tvMechanismStatistics.getText().toString());

        SignedIn.clickItem(list.rvCourseList, 0);
        Intent detail = shadowOf(page).getNextStartedActivityForResult().intent;
        assertEquals(ExclusiveCourseDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("19301", JsonUtils.fromJson(detail.getStringExtra("data"), MasterSetPriceEntity.class).getId());
    }
}
