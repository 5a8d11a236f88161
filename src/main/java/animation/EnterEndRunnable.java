/*
 * Hands the TransitionListener's activity to CreateGroupHolder.onEnterAnimationEnd when run;
 * TransitionListener posts it with a 100 ms delay.
 */
package animation;

public class EnterEndRunnable implements Runnable
{

    public final TransitionListener listener;

    public EnterEndRunnable(TransitionListener transitionListener)
    {
        listener = transitionListener;
    }

    public void run()
    {
        CreateGroupHolder.onEnterAnimationEnd(listener.activity);
    }
}
