package app.studycard.cytalia;

import com.pelvelin.base_lib.model.personal.CytaLiaModel.CytaLiaEntity;

import java.util.Comparator;

/**
 * Puts cards whose status is not 1 (not overdue) before overdue ones.
 */
public class StudyCardStatusComparator implements Comparator {
	public StudyCardStatusComparator(StudyCardListBase studyCardListBase) {}

	@Override
	public int compare(Object obj1, Object obj2) {
		CytaLiaEntity s1 = (CytaLiaEntity) obj1;
		CytaLiaEntity s2 = (CytaLiaEntity) obj2;
		// Both cards' statuses are read, so a non-overdue card compares as smaller than an
		// overdue one, and cards of the same kind compare as equal.
		if (s1.getStatus() != 1)
			return s2.getStatus() != 1 ? 0 : -1;
		return s2.getStatus() != 1 ? 1 : 0;
	}
}
