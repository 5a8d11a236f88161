package app.base.util;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.pm.PackageManager;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Asks for runtime permissions and tells a callback the outcome: at once when every permission is
 * already granted, else after the user answers. The screen that asked hands its
 * onRequestPermissionsResult to {@link #onRequestPermissionsResult}; one request is pending at a
 * time.
 */
public class PermissionRequester {
    public static final int REQUEST_CODE = 0x5051;

    /** What to do once the permissions are granted, or when one is refused. */
    public interface PermissionCallback {
        void valdateSuccess();

        void valdateFail();
    }

    private static PermissionCallback pending;

    private final Activity activity;
    private final Fragment fragment;
    private final Context context;
    private final List<String> permissions = new ArrayList<>();

    public PermissionRequester(Context context) {
        this.context = context;
        this.activity = activityOf(context);
        this.fragment = null;
    }

    public PermissionRequester(Fragment fragment) {
        this.context = fragment.getContext();
        this.activity = fragment.getActivity();
        this.fragment = fragment;
    }

    static Activity activityOf(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    public PermissionRequester setPermissions(String... permissions) {
        this.permissions.clear();
        this.permissions.addAll(Arrays.asList(permissions));
        return this;
    }

    public PermissionRequester permissions(String... permissions) {
        return setPermissions(permissions);
    }

    public PermissionRequester addPermission(String permission) {
        permissions.add(permission);
        return this;
    }

    /** Requests the permissions set so far, with callback told the outcome. */
    public void setCallback(PermissionCallback callback) {
        request(callback);
    }

    public void request(PermissionCallback callback) {
        List<String> missing = new ArrayList<>();
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                missing.add(permission);
            }
        }
        if (missing.isEmpty()) {
            if (callback != null) {
                callback.valdateSuccess();
            }
            return;
        }
        pending = callback;
        String[] asked = missing.toArray(new String[0]);
        if (fragment != null) {
            fragment.requestPermissions(asked, REQUEST_CODE);
        } else if (activity != null) {
            ActivityCompat.requestPermissions(activity, asked, REQUEST_CODE);
        } else if (callback != null) {
            pending = null;
            callback.valdateFail();
        }
    }

    /** The answer to the pending request: the callback hears whether all were granted. */
    public static void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        PermissionCallback callback = pending;
        if (requestCode != REQUEST_CODE || callback == null) {
            return;
        }
        pending = null;
        boolean granted = grantResults != null && grantResults.length > 0;
        if (grantResults != null) {
            for (int result : grantResults) {
                granted &= result == PackageManager.PERMISSION_GRANTED;
            }
        }
        if (granted) {
            callback.valdateSuccess();
        } else {
            callback.valdateFail();
        }
    }
}
