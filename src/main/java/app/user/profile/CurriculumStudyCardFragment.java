/*
 * Reuses the live class study card list screen, changing only the type string it reports to
 * "curriculum".
 */
package app.user.profile;

import com.jaltelin.qmore.module.me.fragment.studycard.LiveClassStudyCardGetFragment;

public class CurriculumStudyCardFragment extends LiveClassStudyCardGetFragment {

    @Override
    public String getType() {
         return "curriculum";
    }
}
