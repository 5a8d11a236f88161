/*
 * Plays the shrink-and-restore press animation on the tapped view and does nothing else, since its
 * end callback is empty.
 */
package app.chat.member;

import android.view.View;

import app.base.util.JsonUtils;

public class EmptyScaleClickListener
        implements View.OnClickListener
{
    public EmptyScaleClickListener(LiveAppointmentAdapter adapter)
    {
    }

    @Override
    public void onClick(View v)
    {
        // Uses the same scale and timing arguments as the like and comment listeners.
        JsonUtils.animateClick(v, 0.8F, 1.0F, 100, 0, new EmptyAnimEndAction(this));
    }
}
