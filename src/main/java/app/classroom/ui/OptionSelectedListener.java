/*
 * Receives the chosen option's index, which the dialogs' click handlers here send as 0 or 1.
 */
package app.classroom.ui;

public interface OptionSelectedListener {

    void onOptionSelected(int optionIndex);

}
