/*
 * Orders schedule params by start time for MechanismScheduleCallback. It casts each raw object to
 * MechanismScheduleParam and compares the start times with compareTo.
 */
package app.me.mechanism.schedule;

import com.pelvelin.base_lib.model.MechanismScheduleParam;

import java.util.Comparator;

public class MechanismScheduleComparator implements Comparator {
	public MechanismScheduleComparator(MechanismScheduleCallback callback) {}

	@Override
	public int compare(Object o1, Object o2) {
		return compare((MechanismScheduleParam) o1, (MechanismScheduleParam) o2);
	}

	private int compare(MechanismScheduleParam p1, MechanismScheduleParam p2) {
		return p1.getStart_time().compareTo(p2.getStart_time());
	}
}
