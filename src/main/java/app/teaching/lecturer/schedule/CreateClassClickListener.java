/*
 * Click handler for the floating create button. It packs the fragment's user id, the current time,
 * the fragment's keyword, two nulls and false into a ClassArrageBean, then opens
 * LiveClassArrangeActivity with that bean as an extra.
 */
package app.teaching.lecturer.schedule;

import android.view.View;

import app.ui.text.SafeClickListener;

import com.jaltelin.qmore.module.home.activity.classSelect.LiveClassArrangeActivity;
import com.pelvelin.base_lib.model.ExtraEntity;
import com.pelvelin.base_lib.model.personal.ClassArrageBean;

import java.util.Date;

public class CreateClassClickListener extends SafeClickListener {
    public final LiveClassFragment fragment;

    public CreateClassClickListener(LiveClassFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSingleClick(View view) {

        // String.valueOf turns a null user id into the text "null" rather than throwing.
        ClassArrageBean bean = new ClassArrageBean(
                String.valueOf(LiveClassFragment.getUserId(fragment)),
                new Date(),
                LiveClassFragment.getKeyword(fragment),
                null,
                null,
                false);
        fragment.startActivity(LiveClassArrangeActivity.class, new ExtraEntity("LiveClassArrangeActivity", bean));
    }
}
