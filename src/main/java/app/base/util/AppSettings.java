/*
 * Decides from the app's current configuration locale whether text should be shown in Chinese, and
 * exposes that one answer through a single shared instance and many alias methods. No state is
 * kept, so each call reads the locale afresh and picks up a language change without any reset.
 */
package app.base.util;

import android.content.Context;
import android.os.Build;

import app.base.AppContext;

import java.util.Locale;

/**
 * The app's language setting as the screens read it: true when the app shows Chinese, so codes
 * (languages, ages, topics) are shown by their Chinese names. The app follows the device
 * language. The flag is read under many names; each one answers the same question.
 */
public class AppSettings {
    /**
     * Created eagerly; getInstance and get both return this same object.
     */
    private static final AppSettings INSTANCE = new AppSettings();

    public static AppSettings getInstance() {
        return INSTANCE;
    }

    public static AppSettings get() {
        return INSTANCE;
    }

    /** True when the app's language is Chinese. */
    public boolean isChinese() {
        // The device default is the fallback while AppContext.context is still null.
        Locale locale = Locale.getDefault();
        Context context = AppContext.context;
        if (context != null) {
            // From API 24 (N) the configuration holds a locale list, whose first entry is the one
            // in use; older versions keep a single locale field.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                locale = context.getResources().getConfiguration().getLocales().get(0);
            } else {
                locale = context.getResources().getConfiguration().locale;
            }
        }
        // Only the language part is compared, so zh-CN, zh-TW and plain zh all count as Chinese,
        // while en-US or a null locale gives false.
        return locale != null && "zh".equals(locale.getLanguage());
    }

    /**
     * Every method from here to the end returns isChinese() unchanged, so a change to that rule
     * changes all of them at once.
     */
    public boolean isLocalized() {
        return isChinese();
    }

    public boolean isTranslateEnabled() {
        return isChinese();
    }

    public boolean isEnabled() {
        return isChinese();
    }

    public boolean isMultiLanguage() {
        return isChinese();
    }

    public boolean shouldTranslate() {
        return isChinese();
    }

    public boolean isShowLanguageName() {
        return isChinese();
    }

    public boolean prefersLanguageValue() {
        return isChinese();
    }

    public boolean isChineseMode() {
        return isChinese();
    }

    public boolean needsTranslation() {
        return isChinese();
    }

    public boolean isUseValue() {
        return isChinese();
    }

    public boolean isTranslationOn() {
        return isChinese();
    }

    public boolean isLocalLanguage() {
        return isChinese();
    }

    public boolean isLanguageChanged() {
        return isChinese();
    }

    public boolean isChineseLocale() {
        return isChinese();
    }

    public boolean usePrimaryOptions() {
        return isChinese();
    }

    public boolean showLanguageValues() {
        return isChinese();
    }

    public boolean shouldTranslateLanguage() {
        return isChinese();
    }

    public boolean shouldConvertLanguage() {
        return isChinese();
    }

    public boolean needTranslate() {
        return isChinese();
    }

    public boolean isTranslationEnabled() {
        return isChinese();
    }

    public boolean isTranslateLanguage() {
        return isChinese();
    }

    public boolean isLocalizedDisplay() {
        return isChinese();
    }

    public boolean isLocalizeEnabled() {
        return isChinese();
    }

    public boolean isLanguageTranslate() {
        return isChinese();
    }

    public boolean isLanguageNameShown() {
        return isChinese();
    }

    public boolean isAgeGradeEnabled() {
        return isChinese();
    }

    public boolean isTranslateOn() {
        return isChinese();
    }
}
