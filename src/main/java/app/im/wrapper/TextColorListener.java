/*
 * Spinner handler that sends the int value of the chosen text color, taken from the host panel's
 * colorOptions, to the board listener.
 */
package app.im.wrapper;

import android.view.View;
import android.widget.AdapterView;
import android.widget.Spinner;

import com.jaltelin.qmore.R;
import com.tencent.qcloud.tim.ticclass.core.impl.IMoreListener;

public class TextColorListener implements AdapterView.OnItemSelectedListener {

    public final BoardSettingsPanel host;
    public final IMoreListener listener;

    public TextColorListener(BoardSettingsPanel host, IMoreListener listener) {
        this.host = host;
        this.listener = listener;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // Position comes from sp_setTextColor itself; the same colorOptions array is indexed by
        // the brush and background color handlers too.
        position = ((Spinner) BoardSettingsPanel.getRootView(host).findViewById(R.id.sp_setTextColor)).getSelectedItemPosition();
        if (position < host.colorOptions.length) {
            int textColor = host.colorOptions[position].value;
            listener.onSetTextColor(textColor);
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }
}
