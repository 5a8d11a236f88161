package app.chat.member;

import app.base.util.anim.listener.AnimEndAction;

public class ScaleAnimEndAction
		extends AnimEndAction
{
	public final ScaleClickListener click;

	public ScaleAnimEndAction(ScaleClickListener click)
	{
		this.click = click;
	}

	@Override
	public void onAnimEnd()
	{
		// Opens the comment dialog for the entity after the animation ends.
		click.adapter.showCommentDialog(click.entity);
	}
}
