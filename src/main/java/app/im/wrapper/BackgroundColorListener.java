/*
 * Spinner handler that turns the chosen background color entry into its int value from the host
 * panel's color options and sends it to the board listener.
 */
package app.im.wrapper;

import android.view.View;
import android.widget.AdapterView;
import android.widget.Spinner;

import com.jaltelin.qmore.R;
import com.tencent.qcloud.tim.ticclass.core.impl.IMoreListener;

public class BackgroundColorListener implements AdapterView.OnItemSelectedListener {

    public final BoardSettingsPanel host;
    public final IMoreListener listener;

    public BackgroundColorListener(BoardSettingsPanel host, IMoreListener listener) {
        this.host = host;
        this.listener = listener;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // Uses the spinner's own current selection, found through the host root view, rather than
        // the position argument.
        position = ((Spinner) BoardSettingsPanel.getRootView(host).findViewById(R.id.sp_setBackgroundColor)).getSelectedItemPosition();
        // Indexes at or past colorOptions.length send nothing.
        if (position < host.colorOptions.length) {
            int backgroundColor = host.colorOptions[position].value;
            listener.onSetBackgroundColore(backgroundColor);
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }

}
