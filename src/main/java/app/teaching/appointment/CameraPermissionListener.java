/*
 * When the finish-class button is tapped, requests the camera permission. It hands the result to
 * an EndClassValidationCallback built around this listener, which also exposes the owning adapter.
 */
package app.teaching.appointment;

import android.Manifest;
import android.view.View;

import app.base.util.PermissionRequester;
import app.ui.animation.ThrottledClickListener;

public class CameraPermissionListener extends ThrottledClickListener {

    public final PrivateCourseAdapter adapter;

    public CameraPermissionListener(PrivateCourseAdapter adapter) {
        super();
        this.adapter = adapter;
    }

    @Override
    public void onNoDoubleClick(View view) {
        // A new requester is built on every tap from the adapter's context, so no permission list
        // carries over between clicks.
        PermissionRequester permissionRequester = new PermissionRequester(adapter.context);
        permissionRequester.addPermission(Manifest.permission.CAMERA);
        permissionRequester.request(new EndClassValidationCallback(this));
    }
}
