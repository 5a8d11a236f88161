/*
 * Declares onShare, which takes the clicked view, a tip and a share title.
 */
package app.classroom.ui;

import android.view.View;

public interface ShareCallback {

    void onShare(View v, String tip, String shareTitle);

}
