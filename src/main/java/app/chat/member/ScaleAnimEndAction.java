/*
 * Opens the comment dialog for the ScaleClickListener's entity once the press animation has
 * finished.
 */
package app.chat.member;

import app.core.lib.base.animation.callback.AnimCallback;

public class ScaleAnimEndAction
		extends AnimCallback
{
	public final ScaleClickListener click;

	public ScaleAnimEndAction(ScaleClickListener click)
	{
		this.click = click;
	}

	@Override
	public void onAnimEnd()
	{
		click.adapter.showCommentDialog(click.entity);
	}
}
