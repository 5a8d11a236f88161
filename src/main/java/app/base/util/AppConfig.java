package app.base.util;

/**
 * App-wide build settings: the debug switch and the mechanism types the settle form offers.
 */
public class AppConfig {
    /** Debug logging and checks; off in the shipped app. */
    public static boolean debug = false;

    private static final AppConfig INSTANCE = new AppConfig();

    /** The mechanism types, in the order the type picker lists them: online, then offline. */
    public final String[] mechanismTypes = {"online_mechanism", "offline_mechanism"};

    public static AppConfig getInstance() {
        return INSTANCE;
    }
}
