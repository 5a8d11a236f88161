/*
 * On a throttled click, asks the location screen to open the city selection screen with
 * select_type set to type_city.
 */
package app.base;

import android.view.View;

import app.ui.animation.ThrottledClickListener;

import com.pelvelin.base_lib.ui.activity.CitySelectActivity;
import com.pelvelin.base_lib.ui.activity.LocationActivity;

public class OpenCitySelectClickListener extends ThrottledClickListener {
    public final LocationActivity activity;
    public OpenCitySelectClickListener(LocationActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onNoDoubleClick(View v) {
        // Request code 100 identifies this launch when its result returns to the activity.
        activity.startActivityForResult(CitySelectActivity.class, "select_type", "type_city", 100);
    }
}
