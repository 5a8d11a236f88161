/*
 * Spinner handler that turns the selected image file name into an asset URL and asks the board
 * listener to use it as the background.
 */
package app.im.wrapper;

import android.view.View;
import android.widget.AdapterView;
import android.widget.Spinner;

import com.jaltelin.qmore.R;
import com.tencent.qcloud.tim.ticclass.core.impl.IMoreListener;

public class BackgroundImageListener implements AdapterView.OnItemSelectedListener {

    public final BoardSettingsPanel host;
    public final IMoreListener listener;

    public BackgroundImageListener(BoardSettingsPanel host, IMoreListener listener) {
        this.host = host;
        this.listener = listener;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // Reads the item from the spinner itself rather than from the callback arguments, and only
        // String items are handled.
        Object item = ((Spinner) BoardSettingsPanel.getRootView(host).findViewById(R.id.sp_setBackgroundImage)).getSelectedItem();
        if (item != null && item instanceof String) {
            StringBuilder builder = new StringBuilder("file:///android_asset/img/");
            String selectImg = builder.append((String) item).toString();
            listener.onSetBackgroundImage(selectImg);
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }

}
