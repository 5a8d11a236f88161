/*
 * Study-card list fragment that sends null as the card-type filter.
 */
package app.studycard.cytalia;

public class NullCardTypeProvider extends StudyCardListBase {
	@Override
	public Integer getCardType() {
		return null;
	}
}
