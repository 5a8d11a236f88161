package app.base.util;

/**
 * App-wide build settings: the debug switch (read under several names) and the mechanism types
 * the settle form offers.
 */
public class AppConfig {
    /** Debug logging and checks; off in the shipped app. */
    public static boolean debug = false;
    public static boolean DEBUG = debug;
    public static boolean isDebug = debug;
    public static boolean is_debug = debug;
    public static boolean logEnabled = debug;
    public static boolean enabled = debug;

    private static final AppConfig INSTANCE = new AppConfig();

    /** The mechanism types, in the order the type picker lists them: online, then offline. */
    public final String[] mechanismTypes = {"online_mechanism", "offline_mechanism"};

    public static AppConfig getInstance() {
        return INSTANCE;
    }
}
