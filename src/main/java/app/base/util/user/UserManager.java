package app.base.util.user;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import app.base.AppContext;

import com.pelvelin.base_lib.db.LanguageEntity;
import com.pelvelin.base_lib.model.LoginResultEntity;
import com.pelvelin.base_lib.model.login.RegisterUserInfoModel;
import com.pelvelin.base_lib.model.login.WxLoginModel;
import com.pelvelin.base_lib.model.login.WxLoginUserEntity;

import com.google.gson.Gson;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The signed-in user and the app's flags, kept in SharedPreferences so they outlive the process:
 * the login result (token and user info), the language filter and its history, per-chat switches,
 * the notification settings and the launch count. The last known location, the push registration
 * id and the user's id and token are held in static fields for quick reads.
 */
public class UserManager {
    private static final String PREFS = "qmore_user";
    static final String KEY_LOGIN_RESULT = "login_result";
    static final String KEY_LANGUAGE = "language";
    static final String KEY_LANGUAGE_HISTORY = "language_history";
    static final String KEY_COUNTRY_LIST = "country_list";
    static final String KEY_LAUNCH_COUNT = "launch_count";
    private static final String KEY_SWITCH_PREFIX = "switch_";

    private static final Gson gson = new Gson();
    /** Values read from or saved to storage, by key, so repeated reads share one object. */
    private static final Map<String, Object> cache = new HashMap<>();
    private static boolean launchCounted;

    /** The signed-in user's id and token (several callers read them under other names). */
    public static String userId;
    public static String uid;
    public static String token;
    public static String userToken;
    public static String accessToken;

    /** The last location fix; the listeners store its radius as altitude and its direction as accuracy. */
    public static String latitude;
    public static String longitude;
    public static String altitude;
    public static String accuracy;
    public static String location;
    public static String city;
    public static String cityCode;
    public static String areaCode;

    /** The push registration id, and the payload of the push that opened the app. */
    public static String registrationId;
    public static String pushData;

    /** The account being registered, and the WeChat user being bound, between their screens. */
    public static RegisterUserInfoModel userInfo;
    public static WxLoginUserEntity wxLoginUser;

    static SharedPreferences prefs() {
        return AppContext.context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    /** Reads the object stored as JSON under key, or null. */
    @SuppressWarnings("unchecked")
    static synchronized <T> T read(String key, Type type) {
        if (cache.containsKey(key)) {
            return (T) cache.get(key);
        }
        String json = prefs().getString(key, null);
        T value = TextUtils.isEmpty(json) ? null : (T) gson.fromJson(json, type);
        cache.put(key, value);
        return value;
    }

    /** Stores value as JSON under key; null removes it. */
    static synchronized void save(String key, Object value) {
        cache.put(key, value);
        if (value == null) {
            prefs().edit().remove(key).apply();
        } else {
            prefs().edit().putString(key, gson.toJson(value)).apply();
        }
    }

    /** The signed-in user's token and profile, or null when nobody is signed in. */
    public static LoginResultEntity getLoginResult() {
        LoginResultEntity result = read(KEY_LOGIN_RESULT, LoginResultEntity.class);
        if (result != null && userToken == null) {
            keepIds(result);
        }
        return result;
    }

    public static LoginResultEntity getInstance() {
        return getLoginResult();
    }

    public static LoginResultEntity getLoginEntity() {
        return getLoginResult();
    }

    public static LoginResultEntity getLoginInfo() {
        return getLoginResult();
    }

    public static LoginResultEntity getUser() {
        return getLoginResult();
    }

    public static LoginResultEntity getLoginUser() {
        return getLoginResult();
    }

    public static LoginResultEntity getUserInfo() {
        return getLoginResult();
    }

    /** Signs the user in on this device (a login, or an updated profile). */
    public static synchronized void saveLoginResult(LoginResultEntity result) {
        save(KEY_LOGIN_RESULT, result);
        keepIds(result);
    }

    public static void saveLoginData(LoginResultEntity result) {
        saveLoginResult(result);
    }

    public static void saveLogin(LoginResultEntity result) {
        saveLoginResult(result);
    }

    public static void saveWxLogin(WxLoginModel.WxLoginEntity result) {
        saveLoginResult(result);
    }

    private static void keepIds(LoginResultEntity result) {
        token = userToken = accessToken = result == null ? null : result.getUserToken();
        userId = uid = result == null || result.getUserInfoEntity() == null
                ? null : String.valueOf(result.getUserInfoEntity().getUser_id());
    }

    /** True while a login result is stored. */
    public static boolean isLogin() {
        return getLoginResult() != null;
    }

    /** Signs the user out on this device: the login result, id and token are dropped. */
    public static synchronized void clearLoginInfo() {
        save(KEY_LOGIN_RESULT, null);
        userId = uid = token = userToken = accessToken = null;
    }

    /** Loads what is stored; the values are read again from storage on next use. */
    public static synchronized void refresh() {
        cache.clear();
        init();
    }

    public static void init() {
        getLoginResult();
    }

    public static boolean getBoolean(String key) {
        return prefs().getBoolean(key, false);
    }

    public static void putBoolean(String key, boolean value) {
        prefs().edit().putBoolean(key, value).apply();
    }

    /**
     * How many times the app has been started, this start included; the first call of a process
     * counts its start.
     */
    public static synchronized int getLaunchCount() {
        int count = prefs().getInt(KEY_LAUNCH_COUNT, 0);
        if (!launchCounted) {
            launchCounted = true;
            count++;
            prefs().edit().putInt(KEY_LAUNCH_COUNT, count).apply();
        }
        return count;
    }

    /** Remembers a chat's switch (translation of its messages), by chat id. */
    public static void saveSwitchState(String chatId, boolean checked) {
        putBoolean(KEY_SWITCH_PREFIX + chatId, checked);
    }

    public static boolean isTransEnabled(String chatId, boolean defaultValue) {
        return prefs().getBoolean(KEY_SWITCH_PREFIX + chatId, defaultValue);
    }

    /** The language the lists are filtered by (null for all). */
    public static LanguageEntity getLanguage() {
        return read(KEY_LANGUAGE, LanguageEntity.class);
    }

    public static LanguageEntity getSelectedLanguage() {
        return getLanguage();
    }

    public static void setLanguage(LanguageEntity language) {
        save(KEY_LANGUAGE, language);
    }

    public static void saveLanguage(LanguageEntity language) {
        setLanguage(language);
    }

    public static void saveLanguageHistory(List<?> languages) {
        save(KEY_LANGUAGE_HISTORY, languages);
    }

    /** The countries picked last on the multi-select screen. */
    public static List<String> getCountryList() {
        return read(KEY_COUNTRY_LIST, new com.google.gson.reflect.TypeToken<List<String>>() {
        }.getType());
    }

    public static void saveCountryList(List<String> countries) {
        save(KEY_COUNTRY_LIST, countries);
    }

    public static void setNewsNotifyEnabled(boolean enabled) {
        putBoolean("news_notify", enabled);
    }

    public static void setNewsSoundEnabled(boolean enabled) {
        putBoolean("news_sound", enabled);
    }

    public static void setNewsVibrateEnabled(boolean enabled) {
        putBoolean("news_vibrate", enabled);
    }

    public static void setNewsDetailEnabled(boolean enabled) {
        putBoolean("news_detail", enabled);
    }

    public static void setAutoDownloadUnderTraffic(boolean enabled) {
        putBoolean("auto_download_under_traffic", enabled);
    }

    /** The languages picked last on the language picker, oldest first; null before the first pick. */
    public static List<LanguageEntity> getLanguageHistory() {
        return read(KEY_LANGUAGE_HISTORY, new com.google.gson.reflect.TypeToken<List<LanguageEntity>>() {
        }.getType());
    }

    /** The notification switches are on until turned off. */
    public static boolean isNewsNotifyEnabled() {
        return prefs().getBoolean("news_notify", true);
    }

    public static boolean isNewsSoundEnabled() {
        return prefs().getBoolean("news_sound", true);
    }

    public static boolean isNewsVibrateEnabled() {
        return prefs().getBoolean("news_vibrate", true);
    }

    public static boolean isNewsDetailEnabled() {
        return prefs().getBoolean("news_detail", true);
    }

    public static boolean isAutoDownloadUnderTraffic() {
        return getBoolean("auto_download_under_traffic");
    }
}
