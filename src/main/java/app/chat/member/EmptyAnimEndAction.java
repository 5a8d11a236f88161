/*
 * An animation-end callback that does nothing, so EmptyScaleClickListener's press animation runs
 * with no follow-up action.
 */
package app.chat.member;

import app.core.lib.base.animation.callback.AnimCallback;

public class EmptyAnimEndAction
		extends AnimCallback
{
	public EmptyAnimEndAction(EmptyScaleClickListener emptyscaleclicklistener)
	{
	}

	@Override
	public void onAnimEnd()
	{
	}
}
