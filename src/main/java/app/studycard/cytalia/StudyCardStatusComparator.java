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
		// Only the first card's status is read, so any non-overdue first argument compares as
		// smaller.
		if (s1.getStatus() != 1)
			return -1;
		return 1;
	}
}
