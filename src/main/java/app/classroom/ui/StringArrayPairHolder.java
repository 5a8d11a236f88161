package app.classroom.ui;

import app.teaching.appointment.LanguageAdapter;

public class StringArrayPairHolder implements LanguageAdapter.LanguageListener {

    public final String[] first;
    public final String[] second;

    /**
     * Keeps both arrays by reference, so later changes to them show here.
     */
    public StringArrayPairHolder(TeachLanguageSelectDialog dialog, String[] languageList, String[] languageIDList) {
        this.first = languageList;
        this.second = languageIDList;
    }

    /** The language picked and the kind of teacher it is taught as: what the dialog's confirm hands on. */
    @Override
    public void onLanguageSelected(String language, String identityType) {
        first[0] = language;
        second[0] = identityType;
    }
}
