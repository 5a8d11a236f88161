/*
 * Receives confirmed input text, which InputConfirmListener never passes empty.
 */
package input;

public interface InputCallback
{

    public abstract void okClicked(String text);
}
