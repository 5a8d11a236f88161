package app.base;

import android.app.Application;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/**
 * The application base: holds the application, its context and the main-thread handlers that
 * code all over the app reaches statically.
 */
public class AppContext extends Application {

    public static AppContext instance;
    public static Application application;
    public static Context context;
    public static final Handler handler = new Handler(Looper.getMainLooper());
    public static final Handler mainHandler = handler;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        application = this;
        context = getApplicationContext();
    }

    /** The app's location (the study and home tabs start and stop it). */
    public final app.location.LocationHelper locationHelper = new app.location.LocationHelper();

    /** The app-wide loading indicator. */
    public final ProgressHelper loadingHelper = new ProgressHelper();
}
