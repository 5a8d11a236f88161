/*
 * Study-card list fragment that queries cards with card type 2.
 */
package app.studycard.cytalia;

public class CardTypeTwoProvider extends StudyCardListBase {
	@Override
	public Integer getCardType() {
		return 2;
	}
}
