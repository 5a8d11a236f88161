/*
 * Puts MasterSetPriceEntity items with status 2 ahead of all others, for
 * MechanismOfflineCoursesFragment.sortAndReturn.
 */
package app.course.list;

import com.pelvelin.base_lib.model.MasterSetPriceEntity;

import java.util.Comparator;

public class MechanismOfflineComparator implements Comparator {
    public MechanismOfflineComparator(MechanismOfflineCoursesFragment mechanismOfflineCoursesFragment) {
    }

    // 状态为 2 的排在前面
    @Override
    public int compare(Object o1, Object o2) {
        MasterSetPriceEntity first = (MasterSetPriceEntity)o1;
        MasterSetPriceEntity second = (MasterSetPriceEntity)o2;
        boolean firstTop = first.getStatus() == 2;
        boolean secondTop = second.getStatus() == 2;
        // Items in the same group compare equal. Collections.sort is stable, so they keep the
        // server's order: statuses [0,2,1,2] become [2,2,0,1].
        if (firstTop == secondTop) {
            return 0;
        } else if (firstTop) {
            return -1;
        } else {
            return 1;
        }
    }
}
