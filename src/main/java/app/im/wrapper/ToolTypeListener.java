package app.im.wrapper;

import android.view.View;
import android.widget.AdapterView;

import com.tencent.qcloud.tim.ticclass.core.impl.IMoreListener;

/**
 * Spinner handler that maps the selected position to a tool type value from the host panel and
 * sends it to the board listener.
 */
public class ToolTypeListener implements AdapterView.OnItemSelectedListener {

    public final BoardSettingsPanel host;
    public final IMoreListener listener;

    public ToolTypeListener(BoardSettingsPanel host, IMoreListener listener) {
        this.host = host;
        this.listener = listener;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // Uses the position argument directly, unlike the other spinner handlers; positions past
        // the end of toolTypes are dropped.
        if (position < host.toolTypes.length) {
            int toolType = host.toolTypes[position].value;
            listener.onSetToolType(toolType);
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }
}
