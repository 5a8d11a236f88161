package app.chat.member;

import app.base.util.anim.listener.AnimEndAction;

/**
 * End action that does nothing; the constructor argument is ignored.
 */
public class EmptyAnimEndAction
		extends AnimEndAction
{
	public EmptyAnimEndAction(EmptyScaleClickListener emptyscaleclicklistener)
	{
	}

	@Override
	public void onAnimEnd()
	{
	}
}
