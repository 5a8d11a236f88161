/*
 * Study-card list fragment that queries cards with card type 1.
 */
package app.studycard.cytalia;

public class CardTypeOneProvider extends StudyCardListBase {
	@Override
	public Integer getCardType() {
		return 1;
	}
}
