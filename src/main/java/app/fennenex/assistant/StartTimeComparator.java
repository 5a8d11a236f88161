/*
 * Comparator that orders ClassBean items by the natural compareTo of their start_time values.
 */
package app.fennenex.assistant;

import com.jaltelin.qmore.module.me.activity.fennenex.FenneNexActivity;
import com.pelvelin.base_lib.model.personal.ClassBean;

import java.util.Comparator;

public class StartTimeComparator implements Comparator {
    public StartTimeComparator(FenneNexActivity activity) {
    }

    @Override
    public int compare(Object o1, Object o2) {
        ClassBean model1 = (ClassBean) o1;
        ClassBean model2 = (ClassBean) o2;
        // Both items must be ClassBean instances with non-null start times; otherwise the cast or
        // the call throws.
        return model1.getStart_time().compareTo(model2.getStart_time());
    }
}
