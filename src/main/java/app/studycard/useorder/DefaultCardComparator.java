/*
 * Orders cards so that the one marked for default use comes first.
 */
package app.studycard.useorder;

import com.jaltelin.qmore.module.me.activity.studycard.LiveStudyCardUseOrderActivity;
import com.pelvelin.base_lib.model.personal.UserClassCardModel.UserClassCardEntity;

import java.util.Comparator;

public class DefaultCardComparator implements Comparator {
	public DefaultCardComparator(LiveStudyCardUseOrderActivity activity) {}

	@Override
	public int compare(Object obj1, Object obj2) {
		int flag1 = ((UserClassCardEntity) obj1).isDefault_use() ? 2 : 1;
		int flag2 = ((UserClassCardEntity) obj2).isDefault_use() ? 2 : 1;
		// Example: a default first argument (2) against a non-default second (1) gives 1 - 2 = -1,
		// so it sorts ahead; equal flags give 0.
		return flag2 - flag1;
	}
}
