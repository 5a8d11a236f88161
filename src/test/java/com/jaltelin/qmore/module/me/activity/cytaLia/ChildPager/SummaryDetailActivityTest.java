/*
 * Builds a SummaryEntity from JSON with a teacher and two summary points and passes it to
 * SummaryDetailActivity as the "SummaryDatail" extra. It then checks the items the screen builds.
 * Each heading's content is that field from every point, joined in point order with the "、" mark.
 * For example, content gives "Airports、Hotels" and proposal gives "Read aloud、Listen daily".
 */
package com.jaltelin.qmore.module.me.activity.cytaLia.ChildPager;

import android.content.Intent;

import com.jaltelin.qmore.R;
import com.pelvelin.base_lib.model.ExtraEntity;
import com.pelvelin.base_lib.model.personal.SummaryEntity;
import com.pelvelin.base_lib.ui.activity.BaseActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.base.util.JsonUtils;

import static org.junit.Assert.assertEquals;

/** A lesson's summary: the teacher, then content, key words, grammar and advice, each the lesson's points joined. */
@RunWith(RobolectricTestRunner.class)
public class SummaryDetailActivityTest {

    @Test
    public void thePointsAreJoinedUnderTheirHeadings() {
        SummaryEntity summary = JsonUtils.fromJson("{\"title\":\"Travel\",\"map\":{"
                + "\"userinfo\":{\"user_id\":14002,\"nick_name\":\"Tom\"},\"summaryinfo\":["
                + "{\"content\":\"Airports\",\"word\":\"gate\",\"grammar\":\"will\",\"proposal\":\"Read aloud\"},"
                + "{\"content\":\"Hotels\",\"word\":\"lobby\",\"grammar\":\"going to\",\"proposal\":\"Listen daily\"}]}}",
                SummaryEntity.class);
        Intent intent = BaseActivity.putExtras(new Intent(RuntimeEnvironment.getApplication(), SummaryDetailActivity.class),
                new ExtraEntity("SummaryDatail", summary));
        SummaryDetailActivity activity = Robolectric.buildActivity(SummaryDetailActivity.class, intent).setup().get();
        // Four items for content, key words, grammar and advice, in that order, so index 1 carries
        // the Key_words heading and index 3 the advice.
        assertEquals(4, activity.itemList.size());
        assertEquals(activity.getString(R.string.Key_words), activity.itemList.get(1).title);
        assertEquals("Airports、Hotels", activity.itemList.get(0).content);
        assertEquals("Read aloud、Listen daily", activity.itemList.get(3).content);
    }
}
