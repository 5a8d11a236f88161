/*
 * Click handler that passes the clicked view and stored path to TeachIntroAdapter.openPlayer.
 */
package app.teaching.appointment;

import android.view.View;

public class ShowFileClickListener implements View.OnClickListener {

    public final TeachIntroAdapter owner;
    public final String path;

    public ShowFileClickListener(TeachIntroAdapter owner, String path) {
        this.owner = owner;
        this.path = path;
    }

    @Override
    public void onClick(View v) {
        owner.openPlayer(v, path);
    }
}
