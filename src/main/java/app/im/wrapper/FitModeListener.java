/*
 * Spinner handler that turns the selected fit mode entry into the host's fitModes value and passes
 * it to the board listener.
 */
package app.im.wrapper;

import android.view.View;
import android.widget.AdapterView;
import android.widget.Spinner;

import com.jaltelin.qmore.R;
import com.tencent.qcloud.tim.ticclass.core.impl.IMoreListener;

public class FitModeListener implements AdapterView.OnItemSelectedListener {

    public final BoardSettingsPanel host;
    public final IMoreListener listener;

    public FitModeListener(BoardSettingsPanel host, IMoreListener listener) {
        this.host = host;
        this.listener = listener;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // The selection is read again from sp_fitMode; e.g. with three fit modes only positions 0
        // to 2 are forwarded.
        position = ((Spinner) BoardSettingsPanel.getRootView(host).findViewById(R.id.sp_fitMode)).getSelectedItemPosition();
        if (position < host.fitModes.length) {
            int fitMode = host.fitModes[position].value;
            listener.onSetFitMode(fitMode);
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }
}
