/*
 * Reports end state 3 to the TransitionListener's callback via AnimUtils.dispatchAnimState, which
 * ignores a null callback.
 */
package animation;

public class StartEnterRunnable implements Runnable
{

    public final TransitionListener listener;

    public StartEnterRunnable(TransitionListener transitionListener)
    {
        listener = transitionListener;
    }

    public void run()
    {
        AnimUtils.dispatchAnimState(listener.callback, 3);
    }
}
