/*
 * Gathers static helpers used across the app's screens: reading assets and the Language.plist
 * list, JSON through Gson and org.json, half-down number rounding and display formatting, bottom
 * popups, keyboard and status bar control, QR code creation and scanning, SVG path parsing, and
 * low-level RxJava request, drain and emit helpers. Picture and video picking runs in two phases
 * that share static state. A request method stores the context and handler in static fields and
 * asks for permissions through a presenter. Later, when handleActivityResult is called with the
 * activity result, it hands paths to that stored handler and dismisses selectDialog. Most public
 * methods near the end are thin aliases that forward to one implementation each.
 */
package app.base.util;

import android.Manifest;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.media.MediaPlayer;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Environment;
import android.text.TextUtils;
import android.text.format.DateUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.OvershootInterpolator;
import android.view.animation.ScaleAnimation;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import app.ui.animation.popup.AnchoredPopup;
import app.photo.picker.ActivityMultiSelectPicPresenter;
import app.photo.picker.ActivitySelectPicPresenter;
import app.photo.picker.ContextSelectVideoPresenter;
import app.photo.picker.StringOrListHandler;
import app.base.util.media.MediaPathHelper;
import app.base.util.activity.ActivityHolder;
import app.base.util.hanzi.BitMask;
import app.base.util.hanzi.HanziTable1;
import app.base.util.hanzi.HanziTable2;
import app.base.util.hanzi.HanziTable3;
import animation.CallbackAnimationListener;
import animation.FadeTranslateUpdater;
import animation.OvershootSlideListener;
import animation.PulseListener;
import animation.TranslateXUpdater;
import app.core.lib.base.animation.callback.AnimCallback;
import input.InputCallback;
import input.InputConfirmListener;

import com.dd.plist.PropertyListFormatException;
import com.google.gson.Gson;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.EncodeHintType;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.Result;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeWriter;
import com.pelvelin.base_lib.db.LanguageEntity;
import com.jay.daguerre.Daguerre;

import ui.display.DisplayUtil;

import io.reactivex.disposables.Disposables;
import io.reactivex.exceptions.ProtocolViolationException;
import io.reactivex.internal.disposables.EmptyDisposable;
import io.reactivex.internal.functions.Functions;
import io.reactivex.internal.observers.BlockingObserver;
import io.reactivex.internal.observers.LambdaObserver;
import io.reactivex.internal.operators.observable.ObservableScalarXMap;
import io.reactivex.internal.util.AtomicThrowable;
import io.reactivex.internal.util.ExceptionHelper;
import io.reactivex.internal.util.NotificationLite;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Type;
import java.math.BigDecimal;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Formatter;
import java.util.Hashtable;
import java.util.List;
import java.util.Locale;
import java.util.Vector;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.Callable;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLong;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.xml.parsers.ParserConfigurationException;

import org.json.JSONObject;
import org.json.JSONTokener;
import org.xml.sax.SAXException;

import com.dd.plist.NSArray;
import com.dd.plist.NSDictionary;
import com.dd.plist.PropertyListParser;
import com.scwang.smartrefresh.layout.internal.pathview.PathParser;
import com.uuzuche.lib_zxing.activity.CodeUtils;
import com.uuzuche.lib_zxing.camera.BitmapLuminanceSource;
import com.uuzuche.lib_zxing.decoding.DecodeFormatManager;
import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Observer;
import io.reactivex.Scheduler;
import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.internal.functions.ObjectHelper;
import io.reactivex.internal.fuseable.SimplePlainQueue;
import io.reactivex.internal.fuseable.SimpleQueue;
import io.reactivex.internal.util.ObservableQueueDrain;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

public class JsonUtils {
    public static AlertDialog dialog;
    /**
     * Context of the last picker request; each request*Permissions call overwrites it.
     */
    public static Context context;
    public static MediaPlayer mediaPlayer;
    /**
     * Handler of the last picker request. handleActivityResult delivers paths to it, so a newer
     * request replaces the handler that an older pending result would reach.
     */
    public static StringOrListHandler callback;
    public static AnchoredPopup popup;
    public static int state;
    public static volatile Function<Callable<Scheduler>, Scheduler> onInitMainThreadHandler;
    /**
     * Optional hook that subscribeOnMainThread passes the main-thread scheduler through; when it
     * is null, the scheduler is used unchanged.
     */
    public static volatile Function<Scheduler, Scheduler> onMainThreadHandler;

    /**
     * Reads a text asset line by line and joins the lines. On an IOException the text read so far
     * is returned, which is empty when the asset cannot be opened.
     */
    public static String readAssetText(String name, Context context) {
        InputStreamReader inputReader = null;
        BufferedReader bufReader = null;
        StringBuilder builder = new StringBuilder();
        String line;
        try {
            AssetManager assetManager = context.getAssets();
            inputReader = new InputStreamReader(assetManager.open(name));
            bufReader = new BufferedReader(inputReader);
            // readLine strips line breaks and nothing is appended between lines, so "a\nb" comes
            // back as "ab".
            while ((line = bufReader.readLine()) != null) {
                builder.append(line);
            }
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            // Closing the BufferedReader also closes the InputStreamReader it wraps, so the else
            // branch only matters when the buffer was never created.
            try {
                if (bufReader != null) {
                    bufReader.close();
                } else if (inputReader != null) {
                    inputReader.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return builder.toString();
    }

    /**
     * Sets to null the InputMethodManager's view fields that point at views of the given context,
     * found by reflection on its hidden fields. A null context or a missing manager returns at
     * once. A field that does not exist on this platform version is printed and skipped.
     */
    public static void clearInputMethodViews(Context context) {
        if (context == null) {
            return;
        }
        InputMethodManager inputMethodManager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (inputMethodManager == null) {
            return;
        }
        // Clear the views held by the input method manager so they do not leak the context
        String[] fields = new String[]{"mCurRootView", "mServedView", "mNextServedView"};
        // The fields are visited in the listed order, and the method returns at the first view of
        // another context, so the fields after it are left as they are.
        for (String field : fields) {
            Field declaredField;
            try {
                declaredField = inputMethodManager.getClass().getDeclaredField(field);
                if (!declaredField.isAccessible()) {
                    declaredField.setAccessible(true);
                }
                // Only non-null View values are compared; any other value leaves the field alone.
                Object fieldValue = declaredField.get(inputMethodManager);
                if (fieldValue != null && fieldValue instanceof View) {
                    Context fieldContext = ((View) fieldValue).getContext();
                    if (fieldContext == context) { // only clear views that belong to this context
                        declaredField.set(inputMethodManager, null);
                    } else {
                        // the view belongs to another context; stop here
                        return;
                    }
                }
            } catch (NoSuchFieldException e) {
                e.printStackTrace();
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            }
        }
    }


    /**
     * Reverse lookup in Language.plist: finds the entry whose "value" equals the given text and
     * returns its "code". Empty text or a null context gives "", while no match or a parse failure
     * gives null, so callers must handle both.
     */
    public static String getLanguageCode(Context context, String value) {
        if (TextUtils.isEmpty(value) || context == null) return "";

        try {
            // The plist is opened and parsed again from assets on every call. The root must be an
            // array of dictionaries with "code" and "value" keys.
            NSArray rootArray = (NSArray) PropertyListParser.parse(context.getAssets().open("Language.plist"));
            for (int i = 0; i < rootArray.getArray().length; i++)
                if (value.equals(((NSDictionary) rootArray.getArray()[i]).objectForKey("value").toJavaObject().toString()))
                    return ((NSDictionary) rootArray.getArray()[i]).objectForKey("code").toJavaObject().toString();

        } catch (IOException e) {
            e.printStackTrace();
        } catch (PropertyListFormatException e) {
            e.printStackTrace();
        } catch (ParseException e) {
            e.printStackTrace();
        } catch (ParserConfigurationException e) {
            e.printStackTrace();
        } catch (SAXException e) {
            e.printStackTrace();
        }
        return null;
    }


    /**
     * Determine if it is a number
     */
    public static boolean isNumeric(String str) {
        // Returns true for strings of ASCII digits only. The pattern uses *, so the empty string
        // also matches, while signs, dots and spaces give false.
        Pattern pattern = Pattern.compile("[0-9]*");
        Matcher isNum = pattern.matcher(str);
        if (!isNum.matches()) {
            return false;
        }
        return true;
    }

    /**
     * Determine whether the network is connected
     */
    public static boolean isNetworkConnected(Context context) {
        // Returns true only when an active network exists and reports connected; a missing
        // ConnectivityManager or no active network gives false.
        ConnectivityManager mConnectivityManager = (ConnectivityManager) context
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo mNetworkInfo = mConnectivityManager == null ? null : mConnectivityManager.getActiveNetworkInfo();
        return mNetworkInfo != null && mNetworkInfo.isConnected();
    }

    /**
     * According to the context, get the corresponding Activity
     *
     * @param context context
     * @return activity
     */
    public static Activity getActivity(Context context) {
        // Walks down ContextWrapper base contexts until an Activity is found. A chain that ends in
        // a context that is not a wrapper, as an application context's does, gives null.
        if (null == context) return null;

        if (context instanceof Activity) return (Activity) context;

        if (context instanceof ContextWrapper) {
            ContextWrapper contextWrapper = (ContextWrapper) context;
            Context baseContext = contextWrapper.getBaseContext();
            return getActivity(baseContext);
        }
        return null;
    }

    /**
     * Hide / show soft keyboards
     */
    public static void toggleSoftInput2(Context context) {
        // Toggles the keyboard, showing it if hidden and hiding it if shown; HIDE_NOT_ALWAYS
        // limits hiding to keyboards that were not forced open.
        InputMethodManager inputMethodManager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        inputMethodManager.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
    }


    /**
     * Get language list
     */
    public static List<LanguageEntity> getLanguageList(Context context) {
        // Builds one LanguageEntity per plist entry from its "code", "key" and "value" strings, in
        // file order. A read or parse error is printed and an empty list comes back.
        List<LanguageEntity> list = new ArrayList<>();

        try {
            NSArray rootArray = (NSArray) PropertyListParser.parse(context.getAssets().open("Language.plist"));

            for (int i = 0; i < rootArray.getArray().length; i++) {
                String code = ((NSDictionary) rootArray.getArray()[i]).objectForKey("code").toJavaObject().toString();
                String value = ((NSDictionary) rootArray.getArray()[i]).objectForKey("value").toJavaObject().toString();
                String strKey = ((NSDictionary) rootArray.getArray()[i]).objectForKey("key").toJavaObject().toString();
                list.add(new LanguageEntity(code, strKey, value));
            }

        } catch (IOException e) {
            e.printStackTrace();
        } catch (PropertyListFormatException e) {
            e.printStackTrace();
        } catch (ParseException e) {
            e.printStackTrace();
        } catch (ParserConfigurationException e) {
            e.printStackTrace();
        } catch (SAXException e) {
            e.printStackTrace();
        }
        return list;
    }

    /**
     * Parses the text with JSONTokener and returns the top value as a JSONObject. Any failure
     * returns null, including a top value that is an array or a plain string, which makes the cast
     * fail.
     */
    public static JSONObject parseJsonObject(String value) {
        JSONObject jsonObject = null;
        try {
            jsonObject = (JSONObject) new JSONTokener(value).nextValue();
        } catch (Exception e) {
            e.printStackTrace();
            jsonObject = null;
        }
        return jsonObject;
    }


    /**
     * Rounds the price half-down to one decimal and puts the currency sign from the literal in
     * front, so "12.345" gives 12.3 after the sign. Empty text is placed after the sign as it is.
     */
    public static String formatPrice(String value) {
        String newValue = value;
        if (!TextUtils.isEmpty(value)) {
            // Non-numeric text makes Float.valueOf throw NumberFormatException, which is not
            // caught here.
            float pValue = Float.valueOf(value);
            float roundPrice = roundToOneDecimal(pValue);
            newValue = String.valueOf(roundPrice);
        }
        return "\u00a5" + newValue;
    }


    /**
     * Convert the bean object to json
     */
    public static String toJsonString(Object object) {
        // Null gives "" rather than Gson's text "null"; a new Gson instance is built on each call.
        if (null == object) {
            return "";
        }
        Gson gson = new Gson();
        return gson.toJson(object);
    }


    /**
     * Rounds through the exact binary value of the float, so ties go down and near-ties follow the
     * stored value: 2.25f gives 2.2, 2.26f gives 2.3, and 2.35f, stored just below 2.35, gives
     * 2.3.
     */
    public static float roundToOneDecimal(float value) {
        BigDecimal bd = new BigDecimal(value);
        BigDecimal setScale = bd.setScale(1, BigDecimal.ROUND_HALF_DOWN);
        return setScale.floatValue();
    }

    /**
     * Show popup window
     */
    public static AnchoredPopup showPopupWithAnimation(View anchor, Context context, int layoutId,
                                                       boolean outsideTouchable) {
        // Builds a full-width, wrap-height popup from layoutId with the shared popup animation and
        // shows it at the bottom of anchor with no offset.
        AnchoredPopup.Params params = new AnchoredPopup.Params(context);
        params.animationStyle = (com.pelvelin.base_lib.R.style.showPopupAnimation);
        params.layoutId = (layoutId);
        params.width = (ViewGroup.LayoutParams.MATCH_PARENT);
        params.height = (ViewGroup.LayoutParams.WRAP_CONTENT);
        // The flag passed as outsideTouchable is stored as the popup's focusable setting.
        params.focusable = (outsideTouchable);
        AnchoredPopup popup = new AnchoredPopup(params);
        // The input-method settings apply only when AnchoredPopup created its PopupWindow.
        // INPUT_METHOD_FROM_FOCUSABLE ties the keyboard to the popup's focusability, and
        // ADJUST_RESIZE shrinks the window to make room for the keyboard.
        if (popup.popupWindow != null) {
            popup.popupWindow.setInputMethodMode(PopupWindow.INPUT_METHOD_FROM_FOCUSABLE);
        }
        if (popup.popupWindow != null) {
            popup.popupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        }
        popup.show(anchor, Gravity.BOTTOM, 0, 0);
        return popup;
    }

    /**
     * Same half-down rounding at two decimals; 1.005f is stored as 1.00499999..., so it gives 1.0.
     */
    public static float roundToTwoDecimals(float value) {
        BigDecimal bd = new BigDecimal(value);
        BigDecimal setScale = bd.setScale(2, BigDecimal.ROUND_HALF_DOWN);
        return setScale.floatValue();
    }

    /**
     * Rounds up to a power of two: 5 gives 8 because 4 has 29 leading zeros and 1 << 3 is 8, and 8
     * stays 8. Both 1 and 0 give 1, since Java masks a shift count of 32 to 0. Inputs above 2^30
     * reach bit 31 and give Integer.MIN_VALUE.
     */
    public static int nextPowerOfTwo(int value) {
        return 1 << (32 - Integer.numberOfLeadingZeros(value - 1));
    }

    /**
     * Gets the AppCompatActivity of the input Context
     */
    public static AppCompatActivity getAppCompatActivity(Context context) {
        // Only androidx.appcompat.view.ContextThemeWrapper wrappers are unwrapped. Any other wrapper returns null, even one around
        // an AppCompatActivity.
        if (context == null) return null;
        if (context instanceof AppCompatActivity) {
            return (AppCompatActivity) context;
        } else if (context instanceof androidx.appcompat.view.ContextThemeWrapper) {
            return getAppCompatActivity(((androidx.appcompat.view.ContextThemeWrapper) context).getBaseContext());
        }
        return null;
    }

    /**
     * Stores the activity and handler in the static fields, then asks for camera and storage
     * permissions and gives the single-picture presenter to the requester.
     */
    public static void requestCameraPermissions(AppCompatActivity activity, StringOrListHandler callback) {
        // These are set before the request because the result later reaches handleActivityResult,
        // which reads the handler from the static field.
        JsonUtils.context = activity;
        JsonUtils.callback = callback;
        PermissionRequester permissionRequester = new PermissionRequester(activity);
        permissionRequester.setPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE);
        permissionRequester.request(new ActivitySelectPicPresenter(activity));
    }

    /**
     * Determine if it is an email address
     */
    public static boolean isEmail(String arg) {
        Pattern pattern = Pattern.compile("^([a-zA-Z0-9_\\-.]+)@((\\[[0-9]{1,3}\\.[0-9]{1,3}\\.[0-9]{1,3}\\.)|(([a-zA-Z0-9\\-]+\\.)+))([a-zA-Z]{2,4}|[0-9]{1,3})(]?)$");
        return pattern.matcher(arg).matches();
    }

    /**
     * Gets the size of the folder
     */
    public static long folderSize(File f) {
        // Sums file lengths under f recursively; directory entries themselves add nothing.
        long size = 0;
        try {
            // listFiles returns null for a plain file or an unreadable directory. The resulting
            // exception is caught and the sum reached so far is returned, so a plain file f gives
            // 0.
            File[] fileList = f.listFiles();
            for (int i = 0; i < fileList.length; i++) {
                // Recurse into subdirectories
                if (fileList[i].isDirectory()) {
                    size = size + folderSize(fileList[i]);

                } else {
                    size = size + fileList[i].length();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return size;
    }


    /**
     * Set the dark / light mode of the system status bar
     */
    public static void setStatusBarDarkMode(Activity activity, boolean darkMode) {
        // Makes the status bar transparent, with content drawn beneath it. When darkMode is true
        // it asks for dark status bar icons, through the platform flag and, on some devices,
        // through vendor flags found by reflection.
        Window window = activity.getWindow();

        int version = Build.VERSION.SDK_INT;
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);

        // LIGHT_STATUS_BAR is the platform flag for dark icons, and LAYOUT_FULLSCREEN with
        // LAYOUT_STABLE lets the layout extend under the bar. The whole visibility value is
        // replaced, so any other flags the decor view had are dropped.
        window.getDecorView()
                .setSystemUiVisibility(
                        (darkMode ? View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR : 0) | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                                | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                );
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(Color.TRANSPARENT);


        // This branch reflects on a vendor LayoutParams class. The flag read from it serves as the
        // mask and, when darkMode is true, also as the value passed to setExtraFlags, so false
        // clears it.
        if ("Xiaomi".equals(Build.MANUFACTURER)) {
            Class<? extends Window> clazz = window.getClass();
            try {
                Class<?> layoutParams = Class.forName("android.view.MiuiWindowManager$LayoutParams");
                Field field = layoutParams.getField("EXTRA_FLAG_STATUS_BAR_DARK_MODE");
                int darkModeFlag = field.getInt(layoutParams);
                Method extraFlagField = clazz.getMethod("setExtraFlags", int.class, int.class);
                extraFlagField.invoke(window, darkMode ? darkModeFlag : 0, darkModeFlag);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            boolean hasSmartBar;
            try {
                // The mere presence of a hasSmartBar method on Build selects the vendor field path
                // below.
                Method method = Build.class.getMethod("hasSmartBar");
                hasSmartBar = method != null;
            } catch (NoSuchMethodException e) {
                // return false if not
                hasSmartBar = false;
            }
            if (hasSmartBar) {
                WindowManager.LayoutParams winParams = window.getAttributes();
                try {
                    Field darkFlag = WindowManager.LayoutParams.class
                            .getDeclaredField("MEIZU_FLAG_DARK_STATUS_BAR_ICON");
                    Field meizuFlags = WindowManager.LayoutParams.class
                            .getDeclaredField("meizuFlags");

                    darkFlag.setAccessible(true);
                    meizuFlags.setAccessible(true);

                    // The bit is read from a static field and then set or cleared in the
                    // per-window flags field; setAttributes then applies the changed params to the
                    // window.
                    int bit = darkFlag.getInt(null);
                    int value = meizuFlags.getInt(winParams);

                    if (darkMode) {
                        value |= bit;
                    } else {
                        value &= ~bit;
                    }

                    meizuFlags.setInt(winParams, value);
                    window.setAttributes(winParams);

                    // Accessibility is reset after use. An exception before this point leaves it
                    // set, and the exception is only printed.
                    darkFlag.setAccessible(false);
                    meizuFlags.setAccessible(false);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Forward lookup in Language.plist: returns the "value" of the entry whose "code" equals key.
     * An empty key, a null context, no match and a parse failure all return key itself.
     */
    public static String getLanguageValue(Context context, String key) {
        String value = key;

        if (TextUtils.isEmpty(key) || context == null) {
            return value;
        } else {

            try {
                NSArray rootArray = (NSArray) PropertyListParser.parse(context.getAssets().open("Language.plist"));

                for (int i = 0; i < rootArray.getArray().length; i++)
                    if (key.equals(((NSDictionary) rootArray.getArray()[i]).objectForKey("code").toJavaObject().toString()))
                        return ((NSDictionary) rootArray.getArray()[i]).objectForKey("value").toJavaObject().toString();

            } catch (IOException e) {
                e.printStackTrace();
            } catch (PropertyListFormatException e) {
                e.printStackTrace();
            } catch (ParseException e) {
                e.printStackTrace();
            } catch (ParserConfigurationException e) {
                e.printStackTrace();
            } catch (SAXException e) {
                e.printStackTrace();
            }

        }
        return value;
    }


    /**
     * Throws the three fatal kinds of Throwable and returns normally for any other, so callers can
     * route the rest to an observer.
     */
    public static void rethrowFatal(Throwable t) {
        if (t instanceof VirtualMachineError)
            throw (VirtualMachineError) t;
        else if (t instanceof ThreadDeath)
            throw (ThreadDeath) t;
        else if (t instanceof LinkageError)
            throw (LinkageError) t;
    }

    /**
     * Atomically subtracts n delivered items from the outstanding request count and returns the
     * new count. The compareAndSet loop retries when another thread changed the count in between.
     */
    public static long subtractRequested(AtomicLong requested, long n) {
        long r, u;
        do {
            r = requested.get();
            // Long.MAX_VALUE marks an unbounded request, which is never decremented.
            if (r == Long.MAX_VALUE)
                return Long.MAX_VALUE;
            u = r - n;
            // Delivering more than was requested is reported through RxJavaPlugins.onError and the
            // count clamps to 0: with 3 requested and 5 produced, u is -2, the error is reported,
            // and 0 is stored.
            if (u < 0) {
                RxJavaPlugins.onError(new IllegalStateException("More produced than requested: " + u));
                u = 0;
            }
        } while (!requested.compareAndSet(r, u));
        return u;
    }

    /**
     * Show a popup window with no input
     */
    public static AnchoredPopup showPopupNoInput(View anchor, Context context, int layoutId) {
        // Like showPopupWithAnimation, but always focusable and with no input-method settings; it
        // is shown at the bottom of anchor.
        AnchoredPopup.Params params = new AnchoredPopup.Params(context);
        params.animationStyle = (com.pelvelin.base_lib.R.style.showPopupAnimation);
        params.layoutId = (layoutId);
        params.width = (ViewGroup.LayoutParams.MATCH_PARENT);
        params.height = (ViewGroup.LayoutParams.WRAP_CONTENT);
        params.focusable = (true);
        AnchoredPopup popup = new AnchoredPopup(params);
        popup.show(anchor, Gravity.BOTTOM, 0, 0);
        return popup;
    }


    /**
     * Deserializes with a fresh Gson using the full Type, so generic targets built from a
     * TypeToken keep their element type. The result is assigned to the caller's T without a check.
     */
    public static <T> T fromJson2(String json, Type t) {
        Gson gson = new Gson();
        return gson.fromJson(json, t);
    }


    /**
     * Places the icon above the text; setCompoundDrawablesWithIntrinsicBounds applies the
     * intrinsic bounds itself.
     */
    public static void setTextDrawableTop(TextView originText, Drawable statsIcon) {
        statsIcon.setBounds(0, 0, statsIcon.getMinimumWidth(), statsIcon.getMinimumHeight());
        originText.setCompoundDrawablesWithIntrinsicBounds(null, statsIcon, null, null);
    }

    /**
     * Half-down at one decimal on an exact decimal: 2.25 gives 2.2, and 2.251 gives 2.3.
     */
    public static BigDecimal roundBigDecimalToOne(BigDecimal d) {
        return d.setScale(1, BigDecimal.ROUND_HALF_DOWN);
    }

    /**
     * Hide the soft keyboard
     */
    public static void hideKeyboard(EditText editText, Context context) {
        // Hides the keyboard through the application context's InputMethodManager, using
        // editText's window token.
        InputMethodManager imm = (InputMethodManager) context.getApplicationContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(editText.getWindowToken(), 0);
    }


    /**
     * Parse SVG path data into path nodes
     */
    public static PathParser.PathDataNode[] parsePathData(String pathData) {
        // Splits SVG path data into nodes, one per command letter, each carrying the numbers that
        // follow it. Null input gives null and empty input gives an empty array. For "M10-5.5.5z",
        // the first segment "M10-5.5.5" yields 10, -5.5 and 0.5, then the tail step adds a "z"
        // node with no numbers.
        if (pathData == null) {
            return null;
        }
        // start marks the current command letter and end scans for the next one, so the first
        // character is taken as a command without being checked.
        int start = 0;
        int end = 1;

        List<PathParser.PathDataNode> list = new ArrayList<PathParser.PathDataNode>();
        while (end < pathData.length()) {
            // Move to the next command letter; 'e' / 'E' belong to exponents
            for (; end < pathData.length(); end++) {
                char ch = pathData.charAt(end);
                // The products are at most 0 exactly when ch lies in A..Z or a..z. The letters e
                // and E are excluded because they appear inside numbers as exponents, as in 1e-3.
                if (((ch - 'Z') * (ch - 'A') <= 0 || (ch - 'z') * (ch - 'a') <= 0) && ch != 'e' && ch != 'E') {
                    break;
                }
            }
            // A segment runs from its command letter to just before the next one; a segment that
            // trims to nothing adds no node.
            String s = pathData.substring(start, end).trim();
            if (s.length() > 0) {
                float[] val;
                // Close commands take no numbers, so their arguments are not parsed.
                if (s.charAt(0) == 'z' || s.charAt(0) == 'Z') {
                    val = new float[0];
                } else {
                    try {
                        // Each number uses at least one character, so the segment length bounds
                        // the count and the buffer cannot overflow.
                        float[] results = new float[s.length()];
                        int count = 0;
                        int length = s.length();
                        // Index 0 holds the command letter, so scanning starts at 1.
                        int startPosition = 1;
                        while (startPosition < length) {
                            int endPosition = startPosition;
                            boolean foundSeparator = false;
                            boolean endWithNegOrDot = false;
                            boolean dotSeen = false;
                            boolean isExponential = false;
                            for (; endPosition < s.length(); endPosition++) {
                                char ch = s.charAt(endPosition);
                                if (ch != ' ') {
                                    if (ch == 'E' || ch == 'e') {
                                        isExponential = true;
                                    } else {
                                        switch (ch) {
                                            case ',':
                                                foundSeparator = true;
                                                break;
                                            case '-':
                                                // a minus sign starts a new number unless it follows an exponent
                                                if (endPosition != startPosition && !isExponential) {
                                                    endWithNegOrDot = true;
                                                    foundSeparator = true;
                                                }
                                                break;
                                            case '.':
                                                // a second dot starts a new number
                                                if (!dotSeen) {
                                                    dotSeen = true;
                                                    break;
                                                }
                                                endWithNegOrDot = true;
                                                foundSeparator = true;
                                                break;
                                            default:
                                                break;
                                        }
                                        // Any other character ends exponent mode, so only a minus
                                        // sign right after e or E stays inside the number.
                                        isExponential = false;
                                    }
                                } else {
                                    // A space ends the number, just as the comma in the switch
                                    // does.
                                    foundSeparator = true;
                                    isExponential = false;
                                }
                                if (foundSeparator) {
                                    break;
                                }
                            }
                            // Empty tokens, which come from runs such as ", " or a leading
                            // separator, are skipped.
                            if (startPosition < endPosition) {
                                results[count] = Float.parseFloat(s.substring(startPosition, endPosition));
                                count++;
                            }
                            // When a minus sign or a second dot ended the number, that character
                            // starts the next one, so the scan restarts on it instead of after it.
                            startPosition = endWithNegOrDot ? endPosition : endPosition + 1;
                        }
                        val = new float[count];
                        // Copies only the parsed numbers; count never exceeds the buffer length.
                        System.arraycopy(results, 0, val, 0, Math.min(count, results.length));
                    } catch (NumberFormatException ex) {
                        throw new RuntimeException("error in parsing \"" + s + "\"", ex);
                    }
                }
                PathParser.PathDataNode node = new PathParser.PathDataNode(s.charAt(0), val);
                list.add(node);
            }

            // The next segment begins at the letter that stopped the scan.
            start = end;
            end++;
        }
        // When the last command letter is the final character, the loop exits before making its
        // segment, so it is added here with no numbers. A one-character input such as "z" reaches
        // only this step.
        if ((end - start) == 1 && start < pathData.length()) {
            float[] val = new float[0];
            PathParser.PathDataNode node = new PathParser.PathDataNode(pathData.charAt(start), val);
            list.add(node);
        }
        return list.toArray(new PathParser.PathDataNode[0]);
    }

    /**
     * Converts pixels to dp, rounded to nearest: 100 px at density 3.0 is 33.33, and adding 0.5
     * then truncating gives 33.
     */
    public static int pxToDp(Context context, float pxValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (pxValue / scale + 0.5f);
    }

    /**
     * Deletes the children depth first and then f itself. It returns false at the first failure
     * and leaves the remaining entries in place.
     */
    public static boolean deleteRecursive(File f) {
        if (f != null && f.isDirectory()) {
            String[] fileStrList = f.list();
            // A directory whose entries cannot be listed reports true without being deleted.
            if (fileStrList == null) return true;
            for (int i = 0; i < fileStrList.length; i++) {
                if (!deleteRecursive(new File(f, fileStrList[i]))) {
                    return false;
                }
            }
        }
        return f.delete();
    }

    /**
     * Deletes the internal cache directory and, when external storage is mounted, the external
     * one. Each directory is removed together with its contents, and the results are ignored.
     */
    public static void clearCache(Context context) {
        deleteRecursive(context.getCacheDir());

        String status = Environment.getExternalStorageState();
        if (status.equals(Environment.MEDIA_MOUNTED)) {
            deleteRecursive(context.getExternalCacheDir());
        }
    }

    /**
     * Generate QR code. Default format: "utf-8"
     */
    public static Bitmap createQrCode(String url, int widthPix, int heightPix) {
        // Encodes the text as a QR code with a UTF-8 character set hint and paints it into a
        // widthPix by heightPix bitmap. Empty or null text, or an encoding error, gives null.
        try {
            if (url == null || "".equals(url) || url.length() < 1) {
                return null;
            }
            Hashtable<EncodeHintType, String> hints = new Hashtable<EncodeHintType, String>();
            hints.put(EncodeHintType.CHARACTER_SET, "utf-8");
            BitMatrix bitMatrix = new QRCodeWriter().encode(url, BarcodeFormat.QR_CODE,
                    widthPix, heightPix, hints);
            // Pixels are stored row by row, so (x, y) sits at y * widthPix + x, matching the
            // stride passed to setPixels. Set modules are painted black and the rest white.
            int[] pixels = new int[widthPix * heightPix];
            for (int y = 0; y < heightPix; y++) {
                for (int x = 0; x < widthPix; x++) {
                    if (bitMatrix.get(x, y)) {
                        pixels[y * widthPix + x] = Color.BLACK;
                    } else {
                        pixels[y * widthPix + x] = Color.WHITE;
                    }
                }
            }
            Bitmap bitmap = Bitmap.createBitmap(widthPix, heightPix,
                    Bitmap.Config.ARGB_8888);
            bitmap.setPixels(pixels, 0, widthPix, 0, 0, widthPix, heightPix);
            return bitmap;
        } catch (WriterException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Scales the view around its centre from start to end on both axes and repeats it count more
     * times; CallbackAnimationListener is attached to report to handler.
     */
    public static void scaleAnimate(View view, float start, float end, int duration, int count, AnimCallback handler) {
        ScaleAnimation animation = new ScaleAnimation(start, end, start, end,
                Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF,
                0.5f);
        animation.setDuration(duration);
        animation.setRepeatCount(count);
        // REVERSE makes each repeat run backwards, so with count 1 the view grows and then returns
        // to start.
        animation.setRepeatMode(Animation.REVERSE);
        view.startAnimation(animation);
        animation.setAnimationListener(new CallbackAnimationListener(handler));
    }


    /**
     * Like roundToOneDecimal, but starting from a double: 2.35 is stored as
     * 2.35000000000000008..., which is above the tie, so it gives 2.4. The result is narrowed to
     * float.
     */
    public static float roundDoubleToOne(double value) {
        BigDecimal bd = new BigDecimal(value);
        BigDecimal setScale = bd.setScale(1, BigDecimal.ROUND_HALF_DOWN);
        return setScale.floatValue();
    }

    /**
     * Request the call permission, then call the given number
     */
    public static void callPhone(Context context, String phone) {
        // Returns without action for a null context or an empty number. Otherwise it asks for
        // CALL_PHONE and hands the number to CallPhoneAction through the requester.
        if (context == null || TextUtils.isEmpty(phone)) return;

        // The cast requires context to be an Activity; any other context throws ClassCastException
        // here.
        PermissionRequester permissionRequester = new PermissionRequester((Activity) context);
        permissionRequester.setPermissions(Manifest.permission.CALL_PHONE);
        permissionRequester.request(new CallPhoneAction(phone, context));
    }


    /**
     * Wraps the runnable in a Disposable that runs it when disposed; a null runnable throws
     * NullPointerException with "run is null".
     */
    public static Disposable createRunnableDisposable(Runnable runnable) {
        ObjectHelper.requireNonNull(runnable, "run is null");
        return Disposables.fromRunnable(runnable);
    }

    /**
     * Subscribes on the calling thread and blocks it. Each queued notification is forwarded to
     * observer until a terminal one is delivered or the observer disposes. The subscription
     * reaches observer before the source starts, so the observer can dispose early.
     */
    public static <T> void subscribeBlocking(ObservableSource<? extends T> source, Observer<? super T> observer) {
        BlockingQueue<Object> queue = new LinkedBlockingQueue<Object>();
        BlockingObserver<T> bs = new BlockingObserver<T>(queue);
        observer.onSubscribe(bs);
        source.subscribe(bs);

        for (; ; ) {
            if (bs.isDisposed()) {
                break;
            }
            // poll is tried first so a ready item is taken without blocking; take waits for the
            // next one.
            Object v = queue.poll();
            if (v == null) {
                try {
                    v = queue.take();
                } catch (InterruptedException ex) {
                    // An interrupt while waiting disposes the upstream and ends the observer with
                    // the InterruptedException.
                    bs.dispose();
                    observer.onError(ex);
                    return;
                }
            }
            // acceptFull calls the matching observer method and returns true for onError or
            // onComplete, which ends the loop.
            if (bs.isDisposed() || source == BlockingObserver.TERMINATED
                    || NotificationLite.acceptFull(v, observer)) {
                break;
            }
        }
    }


    /**
     * Always throws. wrapOrThrow throws an Error directly and otherwise returns a
     * RuntimeException, wrapping a checked Throwable, and that exception is then thrown. The
     * declared return type lets a call stand inside a throw statement.
     */
    public static RuntimeException wrapRuntime(Throwable throwable) {
        throw ExceptionHelper.wrapOrThrow(throwable);
    }

    /**
     * Returns true when draining must stop, after emitting any terminal signal that is due. If
     * parent.cancelled() is true, the queue is cleared and disposed with no signal. With delayError, an error
     * waits until the queue is empty. Without it, a stored error is emitted at once and queued
     * items are discarded. Completion is emitted only when the source is both done and empty.
     */
    public static <T, U> boolean checkTerminated(boolean d, boolean empty, Observer<?> a, boolean delayError,
                                                 SimpleQueue<?> q, Disposable disposable, ObservableQueueDrain<T, U> parent) {
        if (parent.cancelled()) {
            // The queue is cleared before disposing, so items are dropped without being delivered.
            q.clear();
            disposable.dispose();
            return true;
        }

        if (d) {
            if (delayError) {
                if (empty) {
                    disposable.dispose();
                    Throwable e = parent.error();
                    if (e != null) {
                        a.onError(e);
                    } else {
                        a.onComplete();
                    }
                    return true;
                }
            } else {
                Throwable e = parent.error();
                if (e != null) {
                    q.clear();
                    disposable.dispose();
                    a.onError(e);
                    return true;
                } else if (empty) {
                    disposable.dispose();
                    a.onComplete();
                    return true;
                }
            }
        }

        return false;
    }

    /**
     * Hides the keyboard through the view that currently has focus; with no focused view, nothing
     * happens.
     */
    public static void hideKeyboardForActivity(Activity activity) {
        //Find the current Activity to get the current focus
        View view = activity.getCurrentFocus();
        if (view != null) {
            InputMethodManager inputMethodManager = (InputMethodManager) activity.getApplicationContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /**
     * Returns o unchanged, or throws NullPointerException carrying message.
     */
    public static <T> T requireNonNull(T o, String message) {
        if (o == null) {
            throw new NullPointerException(message);
        }
        return o;
    }

    /**
     * If the source is Callable, the mapping is run directly at assembly time.
     */
    @SuppressWarnings("unchecked")
    public static <T, R> boolean tryScalarMap(ObservableSource<T> source,
                                              Observer<? super R> observer,
                                              Function<? super T, ? extends ObservableSource<? extends R>> mapper) {
        // Only a Callable source can be evaluated now. Other sources return false, so the caller
        // subscribes normally.
        if (source instanceof Callable) {

            T t;

            try {
                t = ((Callable<T>) source).call();
            } catch (Throwable ex) {
                // Fatal errors escape. Any other error reaches observer as onError, after an empty
                // Disposable.
                rethrowFatal(ex);
                EmptyDisposable.error(ex, observer);
                return true;
            }

            // A null from call is treated as an empty source, so observer just completes.
            if (t == null) {
                EmptyDisposable.complete(observer);
                return true;
            }

            ObservableSource<? extends R> r;

            try {
                r = mapper.apply(t);
                ObjectHelper.requireNonNull(r, "The mapper returned a null ObservableSource");
            } catch (Throwable ex) {
                rethrowFatal(ex);
                EmptyDisposable.error(ex, observer);
                return true;
            }

            // When the mapped source is also Callable, its value is read now and emitted through a
            // ScalarDisposable instead of a subscription.
            if (r instanceof Callable) {
                R u;

                try {
                    u = ((Callable<R>) r).call();
                } catch (Throwable ex) {
                    rethrowFatal(ex);
                    EmptyDisposable.error(ex, observer);
                    return true;
                }

                if (u == null) {
                    EmptyDisposable.complete(observer);
                    return true;
                }
                // onSubscribe comes before run, so the observer holds its Disposable before the
                // value and onComplete arrive.
                ObservableScalarXMap.ScalarDisposable<R> sd = new ObservableScalarXMap.ScalarDisposable<R>(observer, u);
                observer.onSubscribe(sd);
                sd.run();
            } else {
                r.subscribe(observer);
            }

            return true;
        }
        return false;
    }

    public static <T, U> void drainQueue(SimplePlainQueue<T> q, Observer<? super U> a, boolean delayError,
                                         Disposable disposable, ObservableQueueDrain<T, U> parent) {
        // missed starts at 1 for this pass. Once the queue runs empty, parent.leave(-missed) is
        // called. A result of 0 ends the drain; any other result becomes the new missed count, and
        // the loop goes round again.
        int missed = 1;

        // The outer check catches a terminal state before any poll. After a pass that leaves
        // missed above 0, it runs again.
        while (!checkTerminated(parent.done(), q.isEmpty(), a, delayError, q, disposable, parent)) {

            for (; ; ) {
                // done is read before polling. If it was true and the poll still finds nothing, no
                // item can follow, so completion never overtakes an item.
                boolean d = parent.done();
                T o = q.poll();

                boolean empty = o == null;

                if (checkTerminated(d, empty, a, delayError, q, disposable, parent)) {
                    return;
                }

                if (empty) {
                    missed = parent.leave(-missed);
                    if (missed == 0) {
                        return;
                    }
                    break;
                }

                // parent.accept delivers the item to a, and the inner loop polls again.
                parent.accept(a, o);
            }
        }
    }

    /**
     * Decodes the image file in two passes and tries to read a 1D, QR or Data Matrix code from it.
     * The result goes to listener on the calling thread, and listener may be null.
     */
    public static void scanQrCode(String path, CodeUtils.AnalyzeCallback listener) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true; // get the size information about the current image without loading it into memory.
        // With inJustDecodeBounds set, only the size fields are filled and no bitmap is returned.
        Bitmap bitmap = BitmapFactory.decodeFile(path, options);

        options.inJustDecodeBounds = false; // decode a downsampled bitmap
        // The sample size is the height divided by 400, truncated: an image 1800 px tall gives 4,
        // a quarter-scale decode. Anything under 800 px gives 1, after the zero check for heights
        // under 400.
        int sampleSize = (int) (options.outHeight / (float) 400);
        if (sampleSize <= 0) {
            sampleSize = 1;
        }
        options.inSampleSize = sampleSize;
        bitmap = BitmapFactory.decodeFile(path, options);


        Result rawResult = null;
        MultiFormatReader multiFormatReader = new MultiFormatReader();

        Hashtable<DecodeHintType, Object> hints = new Hashtable<>(2);
        Vector<BarcodeFormat> decodeFormats = null;
        if (decodeFormats == null || decodeFormats.isEmpty()) {
            decodeFormats = new Vector<>();
            decodeFormats.addAll(DecodeFormatManager.ONE_D_FORMATS);
            decodeFormats.addAll(DecodeFormatManager.QR_CODE_FORMATS);
            decodeFormats.addAll(DecodeFormatManager.DATA_MATRIX_FORMATS);
        }
        hints.put(DecodeHintType.POSSIBLE_FORMATS, decodeFormats);
        multiFormatReader.setHints(hints);
        try {
            // Any decoding exception, including finding no code, is printed and leaves rawResult
            // null, which leads to onAnalyzeFailed.
            rawResult = multiFormatReader.decodeWithState(new BinaryBitmap(new HybridBinarizer(new BitmapLuminanceSource(bitmap))));
        } catch (Exception e) {
            e.printStackTrace();
        }

        if (rawResult != null) {
            if (listener != null)
                listener.onAnalyzeSuccess(bitmap, rawResult.getText());
        } else {
            if (listener != null) {
                listener.onAnalyzeFailed();
            }
        }
    }


    /**
     * Builds a popup of the given size that asks for the keyboard when shown, but does not show
     * it. isCanceled is stored as the focusable setting.
     */
    public static AnchoredPopup showPopupWithInput(int width, int height,
                                                   Context context, int layoutId, boolean isCanceled) {
        AnchoredPopup.Params params = new AnchoredPopup.Params(context);
        params.animationStyle = (com.pelvelin.base_lib.R.style.showPopupAnimation);
        params.layoutId = (layoutId);
        params.width = (width);
        params.height = (height);
        params.focusable = (isCanceled);
        AnchoredPopup popup = new AnchoredPopup(params);
        if (popup.popupWindow != null) {
            popup.popupWindow.setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
        }
        if (popup.popupWindow != null) {
            popup.popupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        }
        return popup;
    }


    /**
     * Atomically adds n to the outstanding request count and returns the count from before the
     * addition. A sum that overflows past Long.MAX_VALUE is capped at it, which counts as
     * unbounded from then on.
     */
    public static long requestMore(AtomicLong requested, long n) {
        for (; ; ) {
            long r = requested.get();
            if (r == Long.MAX_VALUE) {
                return Long.MAX_VALUE;
            }
            long u = r + n;
            if (u < 0) {
                u = Long.MAX_VALUE;
            }
            if (requested.compareAndSet(r, u)) {
                return r;
            }
        }
    }

    /**
     * Set the status bar color
     */
    public static void setStatusBarColor2(Activity activity, int color) {
        // Clears the translucent status and navigation flags so setStatusBarColor takes effect. It
        // then adds the light status and navigation bar flags to the existing ones, asking for
        // dark icons whatever color is passed.
        int version = Build.VERSION.SDK_INT;
        activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS
                | WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
        activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        activity.getWindow().setStatusBarColor(color);
        int flags = activity.getWindow().getDecorView().getSystemUiVisibility()
                | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR;
        activity.getWindow().getDecorView().setSystemUiVisibility(flags);
    }

    /**
     * Format a count, using "w" (ten thousand) for large values
     */
    public static String formatCount(int value) {
        // Values below 10000 print as they are. Larger ones are divided by 10000, rounded
        // half-down to one decimal and marked "w": 12345 gives "1.2w", 15500 gives "1.5w" because
        // 1.55f is stored just below 1.55, and 10000 gives "1.0w".
        if (value < 10000) {
            return String.valueOf(value);
        } else {
            float f1 = value * 1.0f / 10000;
            float f2 = roundToOneDecimal(f1);
            return f2 + "w";
        }
    }


    /**
     * Sizes the ImageView so the drawable fills afterWidth with its aspect ratio kept, then sets
     * the drawable.
     */
    public static void setImageFitWidth(Context context, int withDrawable, int afterWidth, ImageView iv_gift) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        options.inPreferredConfig = Bitmap.Config.RGB_565;
        // Only the bounds are decoded. A 200 by 100 resource with afterWidth 300 gives a ratio of
        // 0.5 and a height of 150, rounded to nearest.
        BitmapFactory.decodeResource(context.getResources(), withDrawable, options);
        int height = options.outHeight;
        int width = options.outWidth;
        float p = height * 1.0f / width;
        int afterHeight = (int) (afterWidth * p + 0.5f);


        ViewGroup.LayoutParams layoutParams = iv_gift.getLayoutParams();
        layoutParams.height = afterHeight;
        layoutParams.width = afterWidth;
        iv_gift.setLayoutParams(layoutParams);
        iv_gift.setImageResource(withDrawable);
    }


    /**
     * Cuts after one decimal toward zero: 2.57 gives 2.5 and -2.57 gives -2.5.
     */
    public static float truncateToOneDecimal(float value) {
        int abc = (int) (value * 10);
        return abc / 10f;
    }

    /**
     * Lets a function that declares checked exceptions be called where none may be thrown.
     * Anything it throws leaves as the result of ExceptionHelper.wrapOrThrow.
     */
    public static <T, R> R applyUnchecked(Function<T, R> v, T t) {
        try {
            return v.apply(t);
        } catch (Throwable ex) {
            throw ExceptionHelper.wrapOrThrow(ex);
        }
    }

    /**
     * Opens the reply layout as a bottom popup, fills its text field with the hint and gives it
     * focus, wires the OK view to InputConfirmListener, and toggles the keyboard. Any exception is
     * printed.
     */
    public static void showReplyInput(Context context, String hint, View anchor, InputCallback callback) {
        try {
            AnchoredPopup popup = showPopupWithAnimation(anchor, context,
                    com.pelvelin.base_lib.R.layout.item_comment_reply_enter, true);
            // The layout must contain this EditText id; if it does not, the next call throws and
            // the catch prints the exception.
            EditText etContent = (EditText) popup.findViewById(com.pelvelin.base_lib.R.id.item_comment_reply_et_content);
            etContent.setInputType(EditorInfo.TYPE_CLASS_TEXT);
            etContent.setHint(hint);
            etContent.setFocusable(true);
            etContent.requestFocus();
            etContent.setSelection(0);

            popup.setClickListener(com.pelvelin.base_lib.R.id.item_comment_reply_tv_ok, new InputConfirmListener(etContent, context, popup, callback));
            // Because this toggles rather than shows, a keyboard that is already open gets hidden.
            JsonUtils.toggleSoftInput2(context);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Blocks the calling thread until the source terminates, delivering to the three callbacks
     * through a LambdaObserver; all three must be non-null.
     */
    public static <T> void subscribeWithCallbacks(ObservableSource<? extends T> source, Consumer<? super T> onNext,
                                                  Consumer<? super Throwable> onError, Action onComplete) {
        ObjectHelper.requireNonNull(onNext, "onNext is null");
        ObjectHelper.requireNonNull(onError, "onError is null");
        ObjectHelper.requireNonNull(onComplete, "onComplete is null");
        subscribeBlocking(source, new LambdaObserver<T>(onNext, onError, onComplete, Functions.emptyConsumer()));
    }


    /**
     * Adds giftView to container and slides it with overshoot over 500 ms, from one screen width
     * off the left edge to 30 dp. The count text is set before the animation starts.
     */
    public static void animateGiftFloat(View giftView, ViewGroup container, TextView countText, String amountStr) {

        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        container.addView(giftView, params);

        // Both ends of the animation are computed from the context that
        // ActivityHolder.ActivityJumper holds, not from container.
        int start = -DisplayUtil.getScreenWidth(ActivityHolder.ActivityJumper.getContext());
        int end = DisplayUtil.dp2px(ActivityHolder.ActivityJumper.getContext(), 30.0F);
        int[] location = new int[2];
        container.getLocationOnScreen(location);

        ValueAnimator animator = ValueAnimator.ofFloat(start, end);
        animator.setDuration(500);
        animator.setInterpolator(new OvershootInterpolator());
        animator.addUpdateListener(new TranslateXUpdater(giftView));

        countText.setText("x" + amountStr);
        animator.addListener(new PulseListener(countText, giftView, container));
        animator.start();
    }

    /**
     * Emits a value only when no other emission is in progress; if wip is already taken, the value
     * is dropped. wip is the in-progress counter shared with emitError and emitComplete.
     */
    public static <T> void emitValue(Observer<? super T> a, T value, AtomicInteger wip, AtomicThrowable errors) {
        if (wip.get() == 0 && wip.compareAndSet(0, 1)) {
            a.onNext(value);
            // A terminal call that arrived during onNext raised wip, so the decrement leaves it
            // above 0 and the stored terminal state is delivered here.
            if (wip.decrementAndGet() != 0) {
                Throwable ex = errors.terminate();

                if (ex != null) {
                    a.onError(ex);
                } else {
                    a.onComplete();
                }
            }
        }
    }


    /**
     * Pairs the single value with mapper through scalarXMap, which applies the mapper when the
     * result is subscribed to.
     */
    public static <T, U> Observable<U> createObservable(final T value,
                                                     Function<? super T, ? extends ObservableSource<? extends U>> mapper) {
        return ObservableScalarXMap.scalarXMap(value, mapper);
    }

    /**
     * Formats milliseconds as mm:ss, with an hour field in front when there are whole hours:
     * 3725000 gives "1:02:05" and 65000 gives "01:05".
     */
    public static String formatDuration(long duration) {
        // Zero, negative, and full-day or longer durations all show "00:00".
        if (duration <= 0 || duration >= DateUtils.DAY_IN_MILLIS) {
            return "00:00";
        }
        long totalSeconds = duration / 1000;
        long seconds = totalSeconds % 60;
        long minutes = (totalSeconds / 60) % 60;
        long hours = totalSeconds / 3600;

        StringBuilder stringBuilder = new StringBuilder();
        Formatter mFormatter = new Formatter(stringBuilder, Locale.getDefault());
        if (hours > 0) {
            return mFormatter.format("%d:%02d:%02d", hours, minutes, seconds).toString();
        } else {
            return mFormatter.format("%02d:%02d", minutes, seconds).toString();
        }
    }

    /**
     * Same popup as showPopupNoInput: full width, focusable, shown at the bottom of anchor.
     */
    public static AnchoredPopup showPopupAnimated(View anchor, Context context, int layoutId) {
        AnchoredPopup.Params params = new AnchoredPopup.Params(context);
        params.animationStyle = (com.pelvelin.base_lib.R.style.showPopupAnimation);
        params.layoutId = (layoutId);
        params.width = (ViewGroup.LayoutParams.MATCH_PARENT);
        params.height = (ViewGroup.LayoutParams.WRAP_CONTENT);
        params.focusable = true;
        AnchoredPopup popup = new AnchoredPopup(params);
        popup.show(anchor, Gravity.BOTTOM, 0, 0);
        return popup;
    }

    /**
     * Stores the error. If no onNext is in progress it terminates at once; otherwise emitValue
     * delivers it after its onNext returns.
     */
    public static void emitError(Observer<?> a, Throwable error, AtomicInteger wip, AtomicThrowable errors) {
        if (errors.addThrowable(error)) {
            // getAndIncrement returns 0 only when nobody is emitting, and the increment keeps any
            // later emission out.
            if (wip.getAndIncrement() == 0) {
                a.onError(errors.terminate());
            }
        } else {
            // already terminated, assuming the other error was emitted
            RxJavaPlugins.onError(error);
        }
    }

    /**
     * Slide the view in from the screen width to 30dp
     */
    public static void animateFloatIn(View view, FrameLayout container) {
        // Adds view to container and animates it linearly over 800 ms from the screen width to 30
        // dp; both ends are also passed to the update and end listeners.
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        container.addView(view, params);

        int screenWidth = DisplayUtil.getScreenWidth(ActivityHolder.ActivityJumper.getContext());
        int marginTarget = DisplayUtil.dp2px(ActivityHolder.ActivityJumper.getContext(), 30f);

        ValueAnimator animator = ValueAnimator.ofFloat(screenWidth, marginTarget);
        animator.setDuration(800);
        animator.setInterpolator(new LinearInterpolator());
        animator.addUpdateListener(new FadeTranslateUpdater(view, marginTarget, screenWidth));

        animator.addListener(new OvershootSlideListener(screenWidth, view, container));
        animator.start();
    }

    // Get the index of any Chinese character
    public static int getHanziIndex(char hanzi) {
        // Offsets the character from U+4E00, the start of the CJK Unified Ideographs block, and
        // reads its 9-bit entry from one of three tables of 7000 entries each; code 7005 reads
        // entry 5 of the second table.
        int code = hanzi - 0x4e00;

        if (code >= 0 && code < 7000) {
            return readBit(HanziTable1.BITS, HanziTable1.VALUES, code);
        } else if (7000 <= code && code < 14000) {
            return readBit(HanziTable2.BITS, HanziTable2.VALUES, code - 7000);
        } else {
            return readBit(HanziTable3.BITS, HanziTable3.VALUES, code - 14000);
        }
    }

    /**
     * Same as requestCameraPermissions, but gives the multi-select presenter to the requester.
     */
    public static void requestMultiSelectPermissions(AppCompatActivity activity, StringOrListHandler callback) {
        JsonUtils.context = activity;
        JsonUtils.callback = callback;
        PermissionRequester permissionRequester = new PermissionRequester(activity);
        permissionRequester.setPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE);
        permissionRequester.request(new ActivityMultiSelectPicPresenter(activity));
    }

    // Read the index array
    public static short readBit(byte[] table, byte[] tableZero, int code) {
        // Builds a value from 0 to 511: the low 8 bits come from tableZero[code] and the ninth
        // from bit code % 8 of byte code / 8 in table. Code 13 reads bit 5 of table[1].
        int offset = code / 8;
        int bit = code % 8;

        // Masking with 0xFF turns the signed byte into 0..255; without it, bytes of 128 and up
        // would come back negative.
        short value = tableZero[code];
        value &= 0xFF;

        if ((table[offset] & BitMask.MASKS[bit]) != 0) {
            value |= 0x100;
        }

        return value;
    }

    /**
     * Terminates only when no onNext is in progress; otherwise emitValue delivers the terminal
     * state once its onNext returns. An error stored earlier takes precedence over completion.
     */
    public static void emitComplete(Observer<?> a, AtomicInteger wip, AtomicThrowable errors) {
        if (wip.getAndIncrement() == 0) {
            Throwable ex = errors.terminate();
            if (ex != null) {
                a.onError(ex);
            } else {
                a.onComplete();
            }
        }
    }

    /**
     * The violation is reported through RxJavaPlugins.onError; this method does not throw itself.
     */
    public static void reportMultipleSubscription(Class<?> name) {
        RxJavaPlugins.onError(new ProtocolViolationException("It is not allowed to subscribe with a(n) "
                + name.getName() + " multiple times. Please create a fresh instance of "
                + name.getName() + " and subscribe that to the target source instead."));
    }

    /**
     * Returns true at the first character from the CJK ideograph blocks, CJK symbols and
     * punctuation, general punctuation, or halfwidth and fullwidth forms, so an em dash or a
     * fullwidth letter also counts. Empty or null text gives false.
     */
    public static boolean containsChinese(String value) {
        boolean isContains = false;

        if (TextUtils.isEmpty(value)) {
            return false;
        }

        char[] chars = value.toCharArray();

        Character.UnicodeBlock gs;
        for (int i = 0; i < value.length(); i++) {
            gs = Character.UnicodeBlock.of(chars[i]);
            if (gs == Character.UnicodeBlock.CJK_UNIFIED_IDEOGRAPHS
                    || gs == Character.UnicodeBlock.CJK_COMPATIBILITY_IDEOGRAPHS
                    || gs == Character.UnicodeBlock.CJK_UNIFIED_IDEOGRAPHS_EXTENSION_A
                    || gs == Character.UnicodeBlock.GENERAL_PUNCTUATION
                    || gs == Character.UnicodeBlock.CJK_SYMBOLS_AND_PUNCTUATION
                    || gs == Character.UnicodeBlock.HALFWIDTH_AND_FULLWIDTH_FORMS) {
                isContains = true;
                break;
            }
        }

        return isContains;
    }

    /**
     * Subscribe on the io scheduler and observe on the main thread scheduler
     */
    public static <T> void subscribeOnMainThread(Observable source, DisposableObserver<T> subscriber) {
        // Runs the source on the io scheduler and delivers to subscriber on the main-thread
        // scheduler, first passing that scheduler through onMainThreadHandler when one is set.
        // Unsubscription also runs on io.
        Observable subscribed = source.subscribeOn(Schedulers.io());
        Scheduler mainScheduler = AndroidSchedulers.mainThread();
        Function mainHandler = JsonUtils.onMainThreadHandler;
        Observable observed = subscribed.observeOn(mainHandler != null
                ? (Scheduler) applyUnchecked(mainHandler, mainScheduler) : mainScheduler);
        // Subscribing here starts the work; subscriber is the handle for disposing it.
        observed.unsubscribeOn(Schedulers.io())
                .subscribe(subscriber);
    }

    /**
     * The same permission flow as requestCameraPermissions, for video: it stores the context and
     * handler, then gives ContextSelectVideoPresenter to the requester.
     */
    public static void requestVideoSelectPermissions(Context context, StringOrListHandler callback) {
        JsonUtils.context = context;
        JsonUtils.callback = callback;
        PermissionRequester permissionRequester = new PermissionRequester(context);
        permissionRequester.setPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE);
        permissionRequester.request(new ContextSelectVideoPresenter(context));
    }

    /**
     * Returns a function that maps each value to a SingleSource and exposes it as an Observable
     * through Single.wrap, for operators that expect an Observable-returning mapper.
     */
    public static <T, U> Function<T, Observable<U>> flatMapOperator(final Function<? super T, ? extends SingleSource<? extends U>> mapper) {
        ObjectHelper.requireNonNull(mapper, "mapper is null");
        return new Function<T, Observable<U>>() {
            @Override
            @SuppressWarnings("unchecked")
            public Observable<U> apply(T t) throws Exception {
                return Single.wrap((SingleSource<U>) mapper.apply(t)).toObservable();
            }
        };
    }

    /**
     * Keeps the leading and trailing digits around the middle and replaces secureLength digits
     * with four asterisks. "13812345678" with 4 gives half 5, pre 1 and end 6, so the result is
     * "1****345678".
     */
    public static String maskPhone(String phone, int secureLength) {
        if (TextUtils.isEmpty(phone)) {
            return "";
        }
        int half = phone.toCharArray().length / 2;
        int pre = half - secureLength;
        int end = phone.toCharArray().length - pre - secureLength;
        // The pattern needs exactly pre + secureLength + end digits in a row; text with no such
        // run is returned unchanged.
        String regex = "(\\d{" + pre + "})\\d{" + secureLength + "}(\\d{" + end + "})";
        return phone.replaceAll(regex, "$1****$2");
    }

    /**
     * Deliver camera and picker results to the registered callback, then dismiss the popup
     */
    public static void handleActivityResult(int requestCode, int resultCode, Intent data) {
        // Acts only on RESULT_OK. Each request code reads its result from Daguerre and passes
        // paths, converted or not, to the stored handler. Afterwards selectDialog is dismissed,
        // even for codes with no case.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                // Reads the camera output file that Daguerre recorded, converts its path with
                // MediaPathHelper and passes it to consumeString.
                case 5001:
                    if (callback != null) {
                        File outputFile = Daguerre.mCameraOutPutFile;
                        if (outputFile != null) {
                            ArrayList<String> paths = new ArrayList<>();
                            paths.add(MediaPathHelper.convertPath(outputFile.getAbsolutePath()));
                            if (paths.size() > 0) {
                                callback.consumeString(paths.get(0));
                            }
                        }
                    }
                    break;
                // Converts every returned path but hands only the first to consumeString.
                case 5002:
                    if (data != null) {
                        ArrayList<String> results = Daguerre.obtainResultSet(data);
                        if (callback != null && results != null && results.size() > 0) {
                            ArrayList<String> paths = new ArrayList<>();
                            for (int i = 0; i < results.size(); i++) {
                                paths.add(MediaPathHelper.convertPath(results.get(i)));
                            }
                            callback.consumeString(paths.get(0));
                        }
                    }
                    break;
                // Converts every returned path and passes the whole list to consumeStrings.
                case 5003:
                    if (data != null && callback != null) {
                        ArrayList<String> results = Daguerre.obtainResultSet(data);
                        ArrayList<String> paths = new ArrayList<>();
                        for (int i = 0; i < results.size(); i++) {
                            paths.add(MediaPathHelper.convertPath(results.get(i)));
                        }
                        callback.consumeStrings(paths);
                    }
                    break;
                // Passes the recorded camera file's absolute path, unconverted, to acceptString.
                case 5004:
                    if (callback != null) {
                        File outputFile = Daguerre.mCameraOutPutFile;
                        if (outputFile != null) {
                            String absolutePath = outputFile.getAbsolutePath();
                            callback.acceptString(absolutePath);
                        }
                    }
                    break;
                // A single result goes to acceptString and several go to acceptStrings; these
                // paths are not converted.
                case 5005: {
                    ArrayList<String> results = Daguerre.obtainResultSet(data);
                    if (callback != null && results != null && results.size() > 0) {
                        if (results.size() == 1) {
                            callback.acceptString(results.get(0));
                            break;
                        }
                        callback.acceptStrings(results);
                    }
                    break;
                }
                default:
                    break;
            }
            // A result other than RESULT_OK skips this step, so the popup stays open.
            AnchoredPopup currentPopup = selectDialog;
            if (currentPopup != null) {
                currentPopup.dismiss();
            }
        }
    }

    // ---- Called under the names the screens use ----

    /** The picture/video choice popup that the picker presenters open. */
    public static AnchoredPopup selectDialog;

    /**
     * toJson and listToUrls forward to toJsonString, so null gives "".
     */
    public static String toJson(Object object) {
        return toJsonString(object);
    }

    public static String listToUrls(List<?> urls) {
        return toJsonString(urls);
    }

    /**
     * The fromJson, fromJsonByType, fromJsonType, parseObject and parseJson variants below all
     * forward to fromJson2, which uses a fresh Gson each time.
     */
    public static <T> T fromJson(String json, Class<T> type) {
        return fromJson2(json, type);
    }

    public static <T> T fromJson(String json, Type type) {
        return fromJson2(json, type);
    }

    public static <T> T fromJsonByType(String json, Type type) {
        return fromJson2(json, type);
    }

    public static <T> T fromJsonType(String json, Type type) {
        return fromJson2(json, type);
    }

    public static <T> T parseObject(String json, Class<T> type) {
        return fromJson2(json, type);
    }

    public static <T> T parseJson(String json, Class<T> type) {
        return fromJson2(json, type);
    }

    /**
     * Returns null for text that is not a JSON object, as parseJsonObject does.
     */
    public static JSONObject toJsonObject(String value) {
        return parseJsonObject(value);
    }

    public static String readAsset(String name, Context context) {
        return readAssetText(name, context);
    }

    /** Runs a backend request off the main thread and hands its answer to the observer on it. */
    public static void subscribe(Observable source, DisposableObserver observer) {
        subscribeOnMainThread(source, observer);
    }

    /**
     * request, execute, enqueue, requestData and sendRequest, like subscribe above, all forward to
     * subscribeOnMainThread.
     */
    public static void request(Observable source, DisposableObserver observer) {
        subscribeOnMainThread(source, observer);
    }

    public static void execute(Observable source, DisposableObserver observer) {
        subscribeOnMainThread(source, observer);
    }

    public static void enqueue(Observable source, DisposableObserver observer) {
        subscribeOnMainThread(source, observer);
    }

    public static void requestData(Observable source, DisposableObserver observer) {
        subscribeOnMainThread(source, observer);
    }

    public static void sendRequest(Observable source, DisposableObserver observer) {
        subscribeOnMainThread(source, observer);
    }

    /** Shows the screen's loading indicator before a request goes out. */
    public static void beforeRequest(app.ui.BaseView view) {
        view.showLoading();
    }

    public static boolean isLoggedIn(Context context) {
        // The context is not used; the answer comes from UserManager.isLogin.
        return app.base.util.user.UserManager.isLogin();
    }

    /**
     * After trimming, accepts an optional plus sign, then a digit, then 4 to 19 digits, spaces or
     * hyphens: "+86 138-0000-0000" passes and "12ab5" fails.
     */
    public static boolean isPhoneNumber(String value) {
        return !TextUtils.isEmpty(value) && value.trim().matches("\\+?[0-9][0-9 -]{4,19}");
    }

    // Language codes: a text already in Chinese is shown as it is; a code is shown by its name.

    public static boolean isEmpty(String text) {
        // Each is... check below, and needsLanguageConversion, returns containsChinese(text). It
        // is true when text holds at least one character from the blocks that method tests, and
        // false for empty or null text.
        return containsChinese(text);
    }

    public static boolean isBlank(String text) {
        return containsChinese(text);
    }

    public static boolean isInvalid(String text) {
        return containsChinese(text);
    }

    public static boolean isPlaceholder(String text) {
        return containsChinese(text);
    }

    public static boolean isEmptyValue(String text) {
        return containsChinese(text);
    }

    public static boolean isEmptyText(String text) {
        return containsChinese(text);
    }

    public static boolean isLocalized(String text) {
        return containsChinese(text);
    }

    public static boolean isLocalizedText(String text) {
        return containsChinese(text);
    }

    public static boolean isTranslated(String text) {
        return containsChinese(text);
    }

    public static boolean isLanguageName(String text) {
        return containsChinese(text);
    }

    public static boolean isKnownLanguage(String text) {
        return containsChinese(text);
    }

    public static boolean needsLanguageConversion(String text) {
        return containsChinese(text);
    }

    /** The display name of a language code (Language.plist), or the code when it has none. */
    public static String translate(Context context, String code) {
        // The translate, localize and convert variants below all return getLanguageValue, so an
        // unknown code comes back as the code itself.
        return getLanguageValue(context, code);
    }

    public static String translateLanguage(Context context, String code) {
        return getLanguageValue(context, code);
    }

    public static String getLanguageName(Context context, String code) {
        return getLanguageValue(context, code);
    }

    public static String translateLanguageName(Context context, String code) {
        return getLanguageValue(context, code);
    }

    public static String localize(Context context, String code) {
        return getLanguageValue(context, code);
    }

    public static String localizeLanguage(Context context, String code) {
        return getLanguageValue(context, code);
    }

    public static String convertLanguage(Context context, String code) {
        return getLanguageValue(context, code);
    }

    public static String getLanguageDisplayName(Context context, String code) {
        return getLanguageValue(context, code);
    }

    // Amounts: rounded half-down to one decimal, like formatPrice; text that is no number stays.

    static Float parseNumber(Object value) {
        // Trims the text form of any value and parses it as a float, so " 3.14 " gives 3.14. Null
        // or unparsable text gives null.
        if (value == null) {
            return null;
        }
        try {
            return Float.valueOf(String.valueOf(value).trim());
        } catch (NumberFormatException e) {
            return null;
        }
    }

    /**
     * Gives the rounded number's text when value parses, the value's own text when it does not,
     * and "" for null: "12.36" gives "12.4", and "abc" stays "abc".
     */
    public static String formatAmount(Object value) {
        Float number = parseNumber(value);
        return number == null ? (value == null ? "" : String.valueOf(value)) : String.valueOf(roundToOneDecimal(number));
    }

    public static String formatMoney(Object value) {
        return formatAmount(value);
    }

    public static String formatNumber(Object value) {
        return formatAmount(value);
    }

    public static String formatCash(Object value) {
        return formatAmount(value);
    }

    public static String formatDecimal(Object value) {
        return formatAmount(value);
    }

    public static String formatDouble(Object value) {
        return formatAmount(value);
    }

    public static String formatDistance(Object value) {
        return formatAmount(value);
    }

    /**
     * Null or unparsable values give 0.
     */
    public static float roundDistance(Object value) {
        Float number = parseNumber(value);
        return number == null ? 0f : roundToOneDecimal(number);
    }

    public static float roundAmount(Object value) {
        return roundDistance(value);
    }

    /**
     * Null or unparsable values give 0; parsed values are not rounded.
     */
    public static float toFloat(Object value) {
        Float number = parseNumber(value);
        return number == null ? 0f : number;
    }

    public static float parseAmount(Object value) {
        return toFloat(value);
    }

    /**
     * A null count shows as "0".
     */
    public static String formatLikeCount(Integer count) {
        return formatCount(count == null ? 0 : count);
    }

    // Pictures and videos: the permission is asked, then the choice popup opens; the result comes
    // back through handleActivityResult to the handler.

    /** Takes or picks one picture. */
    public static void pickImage(Context context, StringOrListHandler handler) {
        // getAppCompatActivity unwraps only appcompat theme wrappers, so context must be an
        // AppCompatActivity or such a wrapper around one.
        requestCameraPermissions(getAppCompatActivity(context), handler);
    }

    public static void pickPhoto(Context context, StringOrListHandler handler) {
        pickImage(context, handler);
    }

    public static void pickSingleImage(Context context, StringOrListHandler handler) {
        pickImage(context, handler);
    }

    public static void selectImage(Context context, StringOrListHandler handler) {
        pickImage(context, handler);
    }

    public static void selectSingleImage(Context context, StringOrListHandler handler) {
        pickImage(context, handler);
    }

    public static void pickCover(Context context, StringOrListHandler handler) {
        pickImage(context, handler);
    }

    public static void startPicker(Context context, StringOrListHandler handler) {
        pickImage(context, handler);
    }

    /** Takes one picture or picks several. */
    public static void pickImages(Context context, StringOrListHandler handler) {
        // Multi-select form of pickImage; the same rule for context applies.
        requestMultiSelectPermissions(getAppCompatActivity(context), handler);
    }

    public static void pickPhotos(Context context, StringOrListHandler handler) {
        pickImages(context, handler);
    }

    public static void selectImages(Context context, StringOrListHandler handler) {
        pickImages(context, handler);
    }

    public static void selectPictures(Context context, StringOrListHandler handler) {
        pickImages(context, handler);
    }

    /** Records or picks one video. */
    public static void selectVideo(Context context, StringOrListHandler handler) {
        // Unlike the picture methods, this passes context on as it is.
        requestVideoSelectPermissions(context, handler);
    }

    /** Asks for the camera and storage, then runs callback. */
    public static void checkPermission(Context context, PermissionRequester.PermissionCallback callback) {
        // Asks for the same permissions as the picker requests but stores nothing in the static
        // fields, so what happens afterwards is up to callback alone.
        PermissionRequester permissionRequester = new PermissionRequester(context);
        permissionRequester.setPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE);
        permissionRequester.request(callback);
    }

    /**
     * onActivityResult, dispatchActivityResult and handleResult are interchangeable entry points
     * into handleActivityResult.
     */
    public static void onActivityResult(int requestCode, int resultCode, Intent data) {
        handleActivityResult(requestCode, resultCode, data);
    }

    public static void dispatchActivityResult(int requestCode, int resultCode, Intent data) {
        handleActivityResult(requestCode, resultCode, data);
    }

    public static void handleResult(int requestCode, int resultCode, Intent data) {
        handleActivityResult(requestCode, resultCode, data);
    }

    /** Calls a number after a confirm (the dialog's text is the number). */
    public static void handle(Context context, String phone) {
        callPhone(context, phone);
    }

    public static void showMessage(Context context, String phone) {
        callPhone(context, phone);
    }

    // Popups, shown at the bottom of anchor.

    public static AnchoredPopup createPopup(View anchor, Context context, int layoutId) {
        // Without the flag the popup is focusable and has no input-method settings; with the flag
        // it follows showPopupWithAnimation.
        return showPopupNoInput(anchor, context, layoutId);
    }

    public static AnchoredPopup createPopup(View anchor, Context context, int layoutId, boolean outsideTouchable) {
        return showPopupWithAnimation(anchor, context, layoutId, outsideTouchable);
    }

    /** Built but not shown: the caller shows it. */
    public static AnchoredPopup createPopup(int width, int height, Context context, int layoutId, boolean isCanceled) {
        return showPopupWithInput(width, height, context, layoutId, isCanceled);
    }

    public static AnchoredPopup showPopup(View anchor, Context context, int layoutId) {
        return showPopupNoInput(anchor, context, layoutId);
    }

    public static AnchoredPopup showPopup(View anchor, Context context, int layoutId, boolean outsideTouchable) {
        return showPopupWithAnimation(anchor, context, layoutId, outsideTouchable);
    }

    public static AnchoredPopup createSelectDialog(View anchor, Context context, int layoutId, boolean outsideTouchable) {
        return showPopupWithAnimation(anchor, context, layoutId, outsideTouchable);
    }

    /** A one-line input at the bottom of anchor; OK hands the text to callback. */
    public static void showInputDialog(Context context, String hint, View anchor, InputCallback callback) {
        showReplyInput(context, hint, anchor, callback);
    }

    public static void showInputPopup(Context context, String hint, View anchor, InputCallback callback) {
        showReplyInput(context, hint, anchor, callback);
    }

    public static void showSoftInput(Context context) {
        toggleSoftInput2(context);
    }

    public static void showSoftKeyboard(Context context) {
        toggleSoftInput2(context);
    }

    /**
     * Places the drawable to the left of the text. setCompoundDrawables uses the drawable's
     * current bounds, so the setBounds step is what gives it a size.
     */
    public static void setTextViewDrawable(TextView textView, Drawable drawable) {
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        textView.setCompoundDrawables(drawable, null, null, null);
    }

    /**
     * Sizes imageView to width, keeping the drawable's aspect ratio, as setImageFitWidth does.
     */
    public static void loadImage(Context context, int drawableId, int width, ImageView imageView) {
        setImageFitWidth(context, drawableId, width, imageView);
    }

    public static void loadImageWithWidth(Context context, int drawableId, int width, ImageView imageView) {
        setImageFitWidth(context, drawableId, width, imageView);
    }

    // Animations.

    public static void animateClick(View view, float start, float end, int duration, int count, AnimCallback callback) {
        // These four methods all run the same centre scale animation as scaleAnimate.
        scaleAnimate(view, start, end, duration, count, callback);
    }

    public static void animateAlpha(View view, float start, float end, int duration, int count, AnimCallback callback) {
        scaleAnimate(view, start, end, duration, count, callback);
    }

    public static void playScaleAnimation(View view, float start, float end, int duration, int count, AnimCallback callback) {
        scaleAnimate(view, start, end, duration, count, callback);
    }

    public static void startAnimation(View view, float start, float end, int duration, int count, AnimCallback callback) {
        scaleAnimate(view, start, end, duration, count, callback);
    }

    /** Slides a message in from the right into container. */
    public static void showView(View view, FrameLayout container) {
        // showView, showEnterView and showMessageView all run animateFloatIn.
        animateFloatIn(view, container);
    }

    public static void showEnterView(View view, FrameLayout container) {
        animateFloatIn(view, container);
    }

    public static void showMessageView(View view, FrameLayout container) {
        animateFloatIn(view, container);
    }

    /** Slides a gift in from the left and pulses its count. */
    public static void showGiftView(View view, ViewGroup container, TextView countText, Object count) {
        // count may be any object; its String.valueOf text follows the "x".
        animateGiftFloat(view, container, countText, String.valueOf(count));
    }

    public static void showGiftAnimation(View view, ViewGroup container, TextView countText, Object count) {
        animateGiftFloat(view, container, countText, String.valueOf(count));
    }

    public static void showGiftMessageView(View view, ViewGroup container, TextView countText, Object count) {
        animateGiftFloat(view, container, countText, String.valueOf(count));
    }

    // QR codes.

    public static Bitmap createCodeBitmap(String text, int width, int height) {
        // Returns null for empty text or an encoding error, as createQrCode does.
        return createQrCode(text, width, height);
    }

    public static Bitmap createQRCode(String text, int width, int height) {
        return createQrCode(text, width, height);
    }

    /**
     * Decodes synchronously on the calling thread, as scanQrCode does, and reports to listener.
     */
    public static void analyzeImage(String path, CodeUtils.AnalyzeCallback listener) {
        scanQrCode(path, listener);
    }

    // ---- money part ----

    /** An amount with its trailing zeros dropped (100.50 shows 100.5); 0 when there is none. */
    public static String reduceDecimal(BigDecimal amount) {
        // stripTrailingZeros alone can produce exponent form, such as 1E+2 for 100.00;
        // toPlainString prints that as "100".
        return amount == null ? "0" : amount.stripTrailingZeros().toPlainString();
    }

    /** The text cut to its first count characters, with "..." when it was longer. */
    public static String truncate(String text, int count) {
        // Null text is returned as null, and text of count characters or fewer is unchanged;
        // "hello" with 3 gives "hel...".
        return text == null || text.length() <= count ? text : text.substring(0, count) + "...";
    }

    /** A price given as a number, formatted as {@link #formatPrice(String)} does. */
    public static String formatPrice(float value) {
        // The float is first turned into its shortest text: 9.99f becomes "9.99", which is parsed
        // back and rounded half-down to 10.0, so "10.0" follows the sign.
        return formatPrice(String.valueOf(value));
    }
}
