/*
 * Spinner handler that looks up the chosen brush color in the host panel's color options and sends
 * its int value to the board listener.
 */
package app.im.wrapper;

import android.view.View;
import android.widget.AdapterView;
import android.widget.Spinner;

import com.jaltelin.qmore.R;
import com.tencent.qcloud.tim.ticclass.core.impl.IMoreListener;

public class BrushColorListener implements AdapterView.OnItemSelectedListener {

    public final BoardSettingsPanel host;
    public final IMoreListener listener;

    public BrushColorListener(BoardSettingsPanel host, IMoreListener listener) {
        this.host = host;
        this.listener = listener;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // Re-reads the selection from sp_setBrushColor instead of using the position argument;
        // positions not below colorOptions.length send nothing.
        position = ((Spinner) BoardSettingsPanel.getRootView(host).findViewById(R.id.sp_setBrushColor)).getSelectedItemPosition();
        if (position < host.colorOptions.length) {
            int brushColor = host.colorOptions[position].value;
            listener.onSetBrushColor(brushColor);
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }

}
