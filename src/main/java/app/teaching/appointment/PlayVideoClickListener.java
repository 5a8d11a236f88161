/*
 * Click handler that plays its URL through the TeachIntroAdapter, reached via the
 * IntroVideoCallback that created it.
 */
package app.teaching.appointment;

import android.view.View;

public class PlayVideoClickListener implements View.OnClickListener {

    public final IntroVideoCallback owner;
    public final String url;

    public PlayVideoClickListener(IntroVideoCallback owner, String url) {

        this.owner = owner;
        this.url = url;
    }

    @Override
    public void onClick(View v) {
        owner.owner.openPlayer(v, url);
    }
}
