package app.live.anchor;

import input.InputCallback;

/**
 * Input callback that submits the reply typed for a CommentItemClickListener.
 * The callback is invoked when the user taps "OK" in the reply input dialog.
 */
public class ReplyOkListener implements InputCallback {

    public final CommentItemClickListener owner;

    public ReplyOkListener(CommentItemClickListener owner) {
        this.owner = owner;
    }

    /**
     * Sends the typed text as a reply to the comment and user held by the owning listener.
     */
    @Override
    public void okClicked(String content) {
        owner.adapter.sendReply(content, owner.user, owner.comment);
    }

}
