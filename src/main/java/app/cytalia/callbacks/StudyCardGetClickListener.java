/*
 * Click handler that opens LiveClassStudyCardGetActivity from the CytaLia screen when
 * SafeClickListener passes the click to onSingleClick. It keeps only the activity and sends no
 * data.
 */
package app.cytalia.callbacks;

import android.view.View;

import com.jaltelin.qmore.module.me.activity.cytaLia.CytaLiaActivity;
import com.jaltelin.qmore.module.me.activity.studycard.LiveClassStudyCardGetActivity;
import app.ui.text.SafeClickListener;

public class StudyCardGetClickListener extends SafeClickListener {
    public final CytaLiaActivity activity;

    public StudyCardGetClickListener(CytaLiaActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSingleClick(View v) {
        // 跳转到领卡页面
        activity.startActivity(LiveClassStudyCardGetActivity.class);
    }

}
