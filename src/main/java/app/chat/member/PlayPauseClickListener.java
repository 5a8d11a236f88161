/*
 * Toggles the adapter's vodPlayer on a tap: it pauses when playing and resumes otherwise.
 */
package app.chat.member;

import android.view.View;

public class PlayPauseClickListener
		implements View.OnClickListener
{
	public final LiveAppointmentAdapter adapter;

	public PlayPauseClickListener(LiveAppointmentAdapter adapter)
	{
		this.adapter = adapter;
	}

	@Override
	public void onClick(View v)
	{
		// A tap before any player exists does nothing.
		if( adapter.vodPlayer != null )
		{
            if( adapter.vodPlayer.isPlaying() ) {
                adapter.pausePlayback();
            } else {
                adapter.resumePlayback();
            }
		}
	}
}
