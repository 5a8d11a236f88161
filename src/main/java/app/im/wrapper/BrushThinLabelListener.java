/*
 * Seek bar handler that mirrors the brush thickness value into the tv_BrushThin label as plain
 * digits.
 */
package app.im.wrapper;

import android.widget.SeekBar;
import android.widget.TextView;

import com.jaltelin.qmore.R;

public class BrushThinLabelListener implements SeekBar.OnSeekBarChangeListener {

    public final BoardSettingsPanel host;

    public BrushThinLabelListener(BoardSettingsPanel host) {
        this.host = host;
    }

    /**
     * Runs on each progress change, whether from the user or from code, so the label follows the
     * bar during a drag; e.g. progress 12 shows "12".
     */
    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        ((TextView) BoardSettingsPanel.getRootView(host).findViewById(R.id.tv_BrushThin)).setText(String.valueOf(progress));
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }

}
