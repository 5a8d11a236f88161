/*
 * Spinner handler that maps the chosen text style entry to its value in the host's textStyles and
 * forwards it to the board listener.
 */
package app.im.wrapper;

import android.view.View;
import android.widget.AdapterView;
import android.widget.Spinner;

import com.jaltelin.qmore.R;
import com.tencent.qcloud.tim.ticclass.core.impl.IMoreListener;

public class TextStyleListener implements AdapterView.OnItemSelectedListener {

    public final BoardSettingsPanel host;
    public final IMoreListener listener;

    public TextStyleListener(BoardSettingsPanel host, IMoreListener listener) {
        this.host = host;
        this.listener = listener;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // Reads the current selection from sp_setTextStyle; an index at or beyond
        // textStyles.length is ignored, e.g. 4 with four styles.
        position = ((Spinner) BoardSettingsPanel.getRootView(host).findViewById(R.id.sp_setTextStyle)).getSelectedItemPosition();
        if (position < host.textStyles.length) {
            int textStyle = host.textStyles[position].value;
            listener.onSetTextStyle(textStyle);
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }
}
