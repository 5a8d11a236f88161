/*
 * Holds a global switch that AnimUtils.isAnimationEnabled checks before the per-intent flag.
 */
package animation;

public class AnimConfig
{

    public static boolean enabled = true;
}
