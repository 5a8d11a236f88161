/*
 * Reuses the live-class study card page for minute cards by reporting the type "minute" to its
 * base fragment.
 */
package app.studycard.get;

import com.jaltelin.qmore.module.me.fragment.studycard.LiveClassStudyCardGetFragment;

/**
 * <p>
 * 分钟卡类型的学习卡获取页面<br/>
 */
public class MinuteStudyCardFragment extends LiveClassStudyCardGetFragment {


    @Override
    public String getType() {
        return "minute";
    }
}
