/*
 * Gathers static helpers used across screens: reading string and colour resources into text views,
 * list rows, lists, title bars and toasts; reading the signed-in user from UserManager's login
 * result; joining parts into strings and StringBuilders; logging under one tag; converting times
 * through DateUtils; computing view pivots; swapping fragments; posting ErrorEvents on an
 * EventBus; and building live-room gift messages. Most public methods are aliases that forward to
 * one base method per task, such as string, setTextRes, showToast, getUserId, concat, newBuilder,
 * toMediaType, toLocalTime, getPivotX or post, so a change to a base method reaches every alias.
 * The class keeps no state besides the log tag, while the builder helpers change the StringBuilder
 * the caller hands in.
 */
package app.common;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.RecyclerView;

import app.base.util.DateUtils;
import app.base.util.user.UserManager;
import app.classroom.ui.title.TitleSplitter;

import com.pelvelin.base_lib.model.GiftBean;
import com.pelvelin.base_lib.model.LoginResultEntity;
import com.pelvelin.base_lib.model.UserInfoEntity;
import com.pelvelin.base_lib.model.event.ErrorEvent;
import com.pelvelin.base_lib.model.msg.LiveCustomMsgEntity;
import com.pelvelin.base_lib.ui.widget.title.CommonTitle;
import com.pelvelin.base_lib.ui.widget.title.CustomerTitle;

import java.math.BigDecimal;
import java.util.Collection;
import java.util.List;

import okhttp3.MediaType;

import org.greenrobot.eventbus.EventBus;

/**
 * Small helpers that screens everywhere share: a string resource into a view, a list or a toast,
 * the text of an input, strings and builders joined from parts, the JSON media type of a request
 * body, a time moved from its entry's offset to the device's, the popup anchor of an activity and
 * errors posted on the event bus. Many are called under several names; each name does one thing.
 */
public class CommonUtils {
    /**
     * Tag for every Log.d and Log.e call in this class, so all its output can be filtered under
     * one name.
     */
    private static final String TAG = "CommonUtils";

    // ---- string resources into views, lists and toasts ----

    static String string(Context context, int resId) {
        // Base lookup for most resource helpers below; Resources.getString throws
        // Resources.NotFoundException when resId names no string, and a null context fails with a
        // NullPointerException before any view is touched.
        return context.getResources().getString(resId);
    }

    /** Sets a string resource as the text of a view. */
    public static void setTextRes(Context context, int resId, TextView view) {
        // Every TextView overload from setText to setTextTitle forwards here, so they all behave
        // alike: the lookup runs first, so an unknown id throws and leaves the view unchanged.
        view.setText(string(context, resId));
    }

    public static void setText(Context context, int resId, TextView view) {
        setTextRes(context, resId, view);
    }

    /**
     * Overloaded with showStatus(Context, int, Context); a TextView third argument picks this
     * text-setting version instead of the toast.
     */
    public static void showStatus(Context context, int resId, TextView view) {
        setTextRes(context, resId, view);
    }

    public static void setStatusText(Context context, int resId, TextView view) {
        setTextRes(context, resId, view);
    }

    public static void setTextResource(Context context, int resId, TextView view) {
        setTextRes(context, resId, view);
    }

    public static void setTextWithResId(Context context, int resId, TextView view) {
        setTextRes(context, resId, view);
    }

    public static void setResText(Context context, int resId, TextView view) {
        setTextRes(context, resId, view);
    }

    public static void setStringRes(Context context, int resId, TextView view) {
        setTextRes(context, resId, view);
    }

    public static void setButtonText(Context context, int resId, TextView view) {
        setTextRes(context, resId, view);
    }

    public static void setTextById(Context context, int resId, TextView view) {
        setTextRes(context, resId, view);
    }

    public static void setTextTitle(Context context, int resId, TextView view) {
        setTextRes(context, resId, view);
    }

    /** Sets a string resource as the text of the view id in a list row. */
    public static void setTextRes(Context context, int resId, RecyclerView.ViewHolder holder, int viewId) {
        ((TextView) holder.itemView.findViewById(viewId)).setText(string(context, resId));
    }

    /**
     * Like the holder version of setTextRes, each of these looks viewId up in the row's itemView;
     * an id not found there gives null and a NullPointerException, and a view that is not a
     * TextView gives a ClassCastException.
     */
    public static void setText(Context context, int resId, RecyclerView.ViewHolder holder, int viewId) {
        setTextRes(context, resId, holder, viewId);
    }

    public static void setStatusText(Context context, int resId, RecyclerView.ViewHolder holder, int viewId) {
        setTextRes(context, resId, holder, viewId);
    }

    public static void setStringText(Context context, int resId, RecyclerView.ViewHolder holder, int viewId) {
        setTextRes(context, resId, holder, viewId);
    }

    public static void setTextFromRes(Context context, int resId, RecyclerView.ViewHolder holder, int viewId) {
        setTextRes(context, resId, holder, viewId);
    }

    public static void setStateText(Context context, int resId, RecyclerView.ViewHolder holder, int viewId) {
        setTextRes(context, resId, holder, viewId);
    }

    public static void setHolderTextRes(Context context, int resId, RecyclerView.ViewHolder holder, int viewId) {
        setTextRes(context, resId, holder, viewId);
    }

    public static void setTextResource(Context context, int resId, RecyclerView.ViewHolder holder, int viewId) {
        setTextRes(context, resId, holder, viewId);
    }

    /** Sets a colour resource as the text colour of a view. */
    public static void setTextColor(Context context, int colorId, TextView view) {
        // Resources.getColor(int) resolves the colour without a theme; for a colour state list
        // resource it yields only the list's default colour.
        view.setTextColor(context.getResources().getColor(colorId));
    }

    public static void setTextColorRes(Context context, int colorId, TextView view) {
        setTextColor(context, colorId, view);
    }

    /** Adds a string resource to a list (tab titles, picker options). */
    public static void addString(Context context, int resId, List<String> list) {
        // The string goes at the end of the list, so tab titles come out in call order; an
        // unmodifiable list throws UnsupportedOperationException.
        list.add(string(context, resId));
    }

    /**
     * Each alias through addTabTitle forwards to addString unchanged.
     */
    public static void addTitle(Context context, int resId, List<String> list) {
        addString(context, resId, list);
    }

    public static void addResString(Context context, int resId, List<String> list) {
        addString(context, resId, list);
    }

    public static void addStringRes(Context context, int resId, List<String> list) {
        addString(context, resId, list);
    }

    public static void addTabTitle(Context context, int resId, List<String> list) {
        addString(context, resId, list);
    }

    /** Shows a string resource (read through owner) as a short toast on context. */
    public static void showToast(Context owner, int resId, Context context) {
        // owner supplies the resources and context displays the toast; the two may be the same
        // object. Toast.makeText needs a thread with a Looper, normally the main thread.
        Toast.makeText(context, string(owner, resId), Toast.LENGTH_SHORT).show();
    }

    public static void showToast(Fragment owner, int resId, Context context) {
        // Fragment.getResources() throws IllegalStateException when the fragment is not attached,
        // so this overload must run while the fragment has a host.
        Toast.makeText(context, owner.getResources().getString(resId), Toast.LENGTH_SHORT).show();
    }

    public static void showMessage(Context owner, int resId, Context context) {
        // Each showMessage, showTip, showHint and similar alias goes to the showToast overload
        // that matches its owner type, Context or Fragment.
        showToast(owner, resId, context);
    }

    public static void showMessage(Fragment owner, int resId, Context context) {
        showToast(owner, resId, context);
    }

    public static void showTip(Context owner, int resId, Context context) {
        showToast(owner, resId, context);
    }

    public static void showResToast(Context owner, int resId, Context context) {
        showToast(owner, resId, context);
    }

    public static void toastResource(Context owner, int resId, Context context) {
        showToast(owner, resId, context);
    }

    public static void showMessageWithResId(Context owner, int resId, Context context) {
        showToast(owner, resId, context);
    }

    public static void showHint(Context owner, int resId, Context context) {
        showToast(owner, resId, context);
    }

    public static void showWarning(Context owner, int resId, Context context) {
        showToast(owner, resId, context);
    }

    public static void showToastRes(Context owner, int resId, Context context) {
        showToast(owner, resId, context);
    }

    public static void showResourceMessage(Context owner, int resId, Context context) {
        showToast(owner, resId, context);
    }

    public static void showText(Context owner, int resId, Context context) {
        showToast(owner, resId, context);
    }

    public static void showToastById(Context owner, int resId, Context context) {
        showToast(owner, resId, context);
    }

    public static void toastString(Context owner, int resId, Context context) {
        showToast(owner, resId, context);
    }

    /**
     * Differs from showStatus(Context, int, TextView) only by its third parameter's type: this one
     * shows a toast, that one sets the view's text.
     */
    public static void showStatus(Context owner, int resId, Context context) {
        showToast(owner, resId, context);
    }

    /** Shows the toast, then closes the activity. */
    public static void showToastAndFinish(Activity activity, int resId, Context context) {
        // The toast is queued before finish, so the message is already on its way when the
        // activity starts closing.
        showToast(activity, resId, context);
        activity.finish();
    }

    /**
     * Sets format filled with args on view and returns the string resource nextFormatId, the
     * format of the next view in a chain.
     */
    public static String formatText(String format, Object[] args, TextView view, Context context, int nextFormatId) {
        // String.format uses the default locale, so digits and decimal marks follow the device;
        // format and args that do not match throw an IllegalFormatException before the view
        // changes. Example: format "%d/%d" with {3, 10} sets "3/10", then nextFormatId's string is
        // returned for the caller's next formatText call.
        view.setText(String.format(format, args));
        return string(context, nextFormatId);
    }

    public static String formatStatText(String format, Object[] args, TextView view, Context context, int nextFormatId) {
        return formatText(format, args, view, context, nextFormatId);
    }

    public static String formatAndSetText(String format, Object[] args, TextView view, Context context, int nextFormatId) {
        return formatText(format, args, view, context, nextFormatId);
    }

    /** Sets a string resource as the text of a title bar. */
    public static void setTitle(Context context, int resId, CustomerTitle title) {
        // The CustomerTitle and CommonTitle overloads do the same lookup; the aliases below take
        // only a CustomerTitle.
        title.setTitle(string(context, resId));
    }

    public static void setTitle(Context context, int resId, CommonTitle title) {
        title.setTitle(string(context, resId));
    }

    public static void setTitleText(Context context, int resId, CustomerTitle title) {
        setTitle(context, resId, title);
    }

    public static void setTitleRes(Context context, int resId, CustomerTitle title) {
        setTitle(context, resId, title);
    }

    public static void setupTitle(Context context, int resId, CustomerTitle title) {
        setTitle(context, resId, title);
    }

    public static void setCustomTitle(Context context, int resId, CustomerTitle title) {
        setTitle(context, resId, title);
    }

    public static void initTitle(Context context, int resId, CustomerTitle title) {
        setTitle(context, resId, title);
    }

    public static void setTitleResource(Context context, int resId, CustomerTitle title) {
        setTitle(context, resId, title);
    }

    public static void setTextTitle(Context context, int resId, CustomerTitle title) {
        setTitle(context, resId, title);
    }

    // ---- the signed-in user ----

    static LoginResultEntity login() {
        // Every user getter starts here; a null login result means nobody is signed in and is
        // carried through as null rather than thrown.
        return UserManager.getLoginResult();
    }

    static UserInfoEntity user(LoginResultEntity login) {
        // Null-safe step from login result to its user info, so callers can chain without
        // checking.
        return login == null ? null : login.getUserInfoEntity();
    }

    /** The signed-in user's id (null when nobody is signed in). */
    public static Integer getUserId() {
        // Reads the login result afresh on each call, so sign-in and sign-out are seen at once
        // with nothing cached here.
        return getUserId(login());
    }

    public static Integer getUserId(LoginResultEntity login) {
        UserInfoEntity user = user(login);
        // Example: a login whose user info holds id 42 gives 42; a null login, or one with null
        // user info, gives null. Unboxing the result into an int without a check throws a
        // NullPointerException when nobody is signed in.
        return user == null ? null : user.getUser_id();
    }

    /**
     * This and each no-argument Integer getter through getLanguageCode return exactly getUserId(),
     * the signed-in user's id or null.
     */
    public static Integer getCurrentUserId() {
        return getUserId();
    }

    public static Integer getLoginUserId() {
        return getUserId();
    }

    public static Integer currentUserId() {
        return getUserId();
    }

    public static Integer getAccountId() {
        return getUserId();
    }

    public static Integer getLoginId() {
        return getUserId();
    }

    public static Integer getMasterId() {
        return getUserId();
    }

    public static Integer getUniversityId() {
        return getUserId();
    }

    public static Integer getSignId() {
        return getUserId();
    }

    public static Integer getDeviceToken() {
        return getUserId();
    }

    public static Integer buildDefaultSign() {
        return getUserId();
    }

    public static Integer getClientType() {
        return getUserId();
    }

    public static Integer generateNonce() {
        return getUserId();
    }

    public static Integer generateOrderNo() {
        return getUserId();
    }

    public static Integer getContext() {
        return getUserId();
    }

    public static Integer getCurrentImUser() {
        return getUserId();
    }

    public static Integer getSystemLanguage() {
        return getUserId();
    }

    public static Integer getLanguageCode() {
        return getUserId();
    }

    /**
     * Each Integer method taking a LoginResultEntity from here through getUserIdText returns
     * getUserId(login) for the login it is given, not the current one.
     */
    public static Integer getLoginUserId(LoginResultEntity login) {
        return getUserId(login);
    }

    public static Integer userIdOf(LoginResultEntity login) {
        return getUserId(login);
    }

    public static Integer getUserIdFrom(LoginResultEntity login) {
        return getUserId(login);
    }

    public static Integer buildRequestParams(LoginResultEntity login) {
        return getUserId(login);
    }

    public static Integer getLoginSign(LoginResultEntity login) {
        return getUserId(login);
    }

    public static Integer getUserSign(LoginResultEntity login) {
        return getUserId(login);
    }

    public static Integer buildSign(LoginResultEntity login) {
        return getUserId(login);
    }

    public static Integer getUserType(LoginResultEntity login) {
        return getUserId(login);
    }

    public static Integer getSenderInfo(LoginResultEntity login) {
        return getUserId(login);
    }

    public static Integer encodeLoginResult(LoginResultEntity login) {
        return getUserId(login);
    }

    public static Integer toUserInfoModel(LoginResultEntity login) {
        return getUserId(login);
    }

    public static Integer getUserIdText(LoginResultEntity login) {
        return getUserId(login);
    }

    /** The signed-in user's id as text ("" when nobody is signed in). */
    public static String getUserIdString() {
        // Turns null into "" so the id can go into a request map or string without a null check;
        // id 42 becomes "42".
        Integer id = getUserId();
        return id == null ? "" : String.valueOf(id);
    }

    public static String getUserIdString(Context context) {
        // The Context overloads, and getDeviceId, getSign, generateUserId and currentTime, all
        // return getUserIdString(); getUserId(Context) returns this String, while getUserId()
        // returns the Integer.
        return getUserIdString();
    }

    public static String getUserId(Context context) {
        return getUserIdString();
    }

    public static String getUserIdText(Context context) {
        return getUserIdString();
    }

    public static String getDeviceId() {
        return getUserIdString();
    }

    public static String getSign() {
        return getUserIdString();
    }

    public static String generateUserId() {
        return getUserIdString();
    }

    public static String currentTime() {
        return getUserIdString();
    }

    public static String toUserIdString(LoginResultEntity login) {
        Integer id = getUserId(login);
        // Same null-to-empty rule as getUserIdString, applied to a given login instead of the
        // current one.
        return id == null ? "" : String.valueOf(id);
    }

    /** The signed-in user's token. */
    public static String getToken() {
        LoginResultEntity login = login();
        // Null when nobody is signed in; the token comes from the login result itself, not from
        // its user info.
        return login == null ? null : login.getUserToken();
    }

    public static String getUserToken() {
        return getToken();
    }

    public static String getUserKey() {
        return getToken();
    }

    /** The signed-in user's nick name. */
    public static String getNickName(Context context) {
        UserInfoEntity user = user(login());
        // Null both when nobody is signed in and when the user info holds no nick name; the two
        // cases are not told apart.
        return user == null ? null : user.getNick_name();
    }

    public static String getNickname(Context context) {
        return getNickName(context);
    }

    public static String getUserName(Context context) {
        return getNickName(context);
    }

    public static String getMobile() {
        UserInfoEntity user = user(login());
        return user == null ? null : user.getMobile();
    }

    /** A user's mother tongue, the language lists are shown in. */
    public static String getLanguage(LoginResultEntity login) {
        UserInfoEntity user = user(login);
        // Reads the given login, not the current one; null for a null login or one without user
        // info.
        return user == null ? null : user.getMother_tongue();
    }

    // ---- gifts ----

    /** What count of a gift costs, in coins. */
    public static Integer totalPrice(GiftBean gift, int count) {
        // The product is int arithmetic, so it wraps past Integer.MAX_VALUE instead of failing;
        // example: amount 5 and count 3 give 15, count 0 gives 0. A null gift throws a
        // NullPointerException.
        return gift.getAmount() * count;
    }

    public static Integer calcGiftTotal(GiftBean gift, int count) {
        // Each alias down to buildSign(GiftBean, int) returns totalPrice unchanged; buildSign is
        // overloaded, and its LoginResultEntity version returns the user id instead.
        return totalPrice(gift, count);
    }

    public static Integer giftPrice(GiftBean gift, int count) {
        return totalPrice(gift, count);
    }

    public static Integer calcGiftAmount(GiftBean gift, int count) {
        return totalPrice(gift, count);
    }

    public static Integer getGiftPrice(GiftBean gift, int count) {
        return totalPrice(gift, count);
    }

    public static Integer calcGiftPrice(GiftBean gift, int count) {
        return totalPrice(gift, count);
    }

    public static Integer getGiftAmount(GiftBean gift, int count) {
        return totalPrice(gift, count);
    }

    public static Integer buildGiftParams(GiftBean gift, int count) {
        return totalPrice(gift, count);
    }

    public static Integer buildGiftPayload(GiftBean gift, int count) {
        return totalPrice(gift, count);
    }

    public static Integer buildGiftSign(GiftBean gift, int count) {
        return totalPrice(gift, count);
    }

    public static Integer buildGiftContent(GiftBean gift, int count) {
        return totalPrice(gift, count);
    }

    public static Integer getGiftInfo(GiftBean gift, int count) {
        return totalPrice(gift, count);
    }

    public static Integer buildGiftMessage(GiftBean gift, int count) {
        return totalPrice(gift, count);
    }

    public static Integer buildSign(GiftBean gift, int count) {
        return totalPrice(gift, count);
    }

    /** A live-room message of a type (1 notice, 2 chat, 4 enter, 5 exit...). */
    public static LiveCustomMsgEntity createMsgEntity(int type) {
        // A fresh entity on each call with only its type set; every other field keeps what the
        // entity's constructor gives it.
        LiveCustomMsgEntity entity = new LiveCustomMsgEntity();
        entity.setType(type);
        return entity;
    }

    public static LiveCustomMsgEntity createMessage(int type) {
        return createMsgEntity(type);
    }

    // ---- inputs ----

    /** The trimmed text of an input. */
    public static String getText(TextView view) {
        // trim drops leading and trailing characters at or below a space, so "  hi \n" gives "hi";
        // a view with no text gives "".
        return view.getText().toString().trim();
    }

    public static String getInputText(TextView view) {
        return getText(view);
    }

    /** True when an input holds nothing but blanks. */
    public static boolean isEmpty(TextView view) {
        // Works on the trimmed text, so a view holding "   " counts as empty.
        return TextUtils.isEmpty(getText(view));
    }

    public static boolean isTextEmpty(TextView view) {
        return isEmpty(view);
    }

    public static boolean isEmptyText(TextView view) {
        return isEmpty(view);
    }

    // ---- joined text ----

    /** The parts written one after another. */
    public static String concat(Object... parts) {
        // Each part goes through StringBuilder.append(Object), which writes null as "null";
        // example: concat("id=", 7, null) gives "id=7null", and no parts give "". Passing a null
        // array in place of the parts throws a NullPointerException.
        StringBuilder builder = new StringBuilder();
        for (Object part : parts) {
            builder.append(part);
        }
        return builder.toString();
    }

    public static String join(Object... parts) {
        return concat(parts);
    }

    public static String joinStrings(Object... parts) {
        return concat(parts);
    }

    public static String joinText(Object... parts) {
        return concat(parts);
    }

    /**
     * The fixed-arity joinTwo to joinFive and appendText hand their arguments to concat as
     * varargs, in order.
     */
    public static String joinTwo(Object first, Object second) {
        return concat(first, second);
    }

    public static String joinThree(Object first, Object second, Object third) {
        return concat(first, second, third);
    }

    public static String joinFour(Object first, Object second, Object third, Object fourth) {
        return concat(first, second, third, fourth);
    }

    public static String joinFive(Object first, Object second, Object third, Object fourth, Object fifth) {
        return concat(first, second, third, fourth, fifth);
    }

    public static String joinRange(Object... parts) {
        return concat(parts);
    }

    public static String joinLines(Object... parts) {
        return concat(parts);
    }

    public static String appendText(Object first, Object second) {
        return concat(first, second);
    }

    public static String formatSlotKey(Object... parts) {
        return concat(parts);
    }

    public static String buildLogMessage(Object... parts) {
        return concat(parts);
    }

    public static String formatLog(Object... parts) {
        return concat(parts);
    }

    public static String buildQrContent(String prefix, Object id) {
        // prefix and id are written with no separator; example: "user:" and 12 give "user:12".
        return concat(prefix, id);
    }

    /** Appends the parts to builder (which keeps them) and returns its text. */
    public static String appendStrings(StringBuilder builder, Object... parts) {
        // Appends to the caller's builder, not a copy, so a second call on the same builder
        // returns the first call's parts too; example: builder "a" with parts 1 and 2 leaves "a12"
        // in builder and returns it.
        for (Object part : parts) {
            builder.append(part);
        }
        return builder.toString();
    }

    public static String appendAll(StringBuilder builder, Object... parts) {
        return appendStrings(builder, parts);
    }

    public static String appendAndBuild(StringBuilder builder, Object... parts) {
        return appendStrings(builder, parts);
    }

    public static String appendThree(StringBuilder builder, Object... parts) {
        return appendStrings(builder, parts);
    }

    public static String appendToString(StringBuilder builder, Object... parts) {
        return appendStrings(builder, parts);
    }

    public static String buildTime(StringBuilder builder, Object... parts) {
        return appendStrings(builder, parts);
    }

    public static String formatSlotTime(StringBuilder builder, Object... parts) {
        return appendStrings(builder, parts);
    }

    /** A builder that starts with the parts, for more to be appended. */
    public static StringBuilder newBuilder(Object... parts) {
        // Same append rule as concat, but the builder is handed back so the caller can keep
        // adding.
        StringBuilder builder = new StringBuilder();
        for (Object part : parts) {
            builder.append(part);
        }
        return builder;
    }

    public static StringBuilder newStringBuilder(Object... parts) {
        return newBuilder(parts);
    }

    public static StringBuilder startBuilder(String text) {
        // The single-String aliases pass text as a one-element varargs array; a null text makes
        // the builder start with "null".
        return newBuilder(text);
    }

    public static StringBuilder prefix(String text) {
        return newBuilder(text);
    }

    public static StringBuilder logPrefix(String text) {
        return newBuilder(text);
    }

    public static StringBuilder logTag(String text) {
        return newBuilder(text);
    }

    public static StringBuilder getLogTag(String text) {
        return newBuilder(text);
    }

    public static StringBuilder createLogTag(String text) {
        return newBuilder(text);
    }

    public static StringBuilder logLabel(String text) {
        return newBuilder(text);
    }

    public static StringBuilder prefixBuilder(String text) {
        return newBuilder(text);
    }

    public static StringBuilder builder(String text) {
        return newBuilder(text);
    }

    public static StringBuilder buildPath(String text) {
        return newBuilder(text);
    }

    public static StringBuilder createStringBuilder(String text) {
        return newBuilder(text);
    }

    public static StringBuilder buildString(Object... parts) {
        return newBuilder(parts);
    }

    public static StringBuilder buildText(Object... parts) {
        return newBuilder(parts);
    }

    public static StringBuilder buildLog(Object... parts) {
        return newBuilder(parts);
    }

    public static StringBuilder joinToBuilder(Object... parts) {
        return newBuilder(parts);
    }

    public static StringBuilder concatToBuilder(Object... parts) {
        return newBuilder(parts);
    }

    public static StringBuilder concatBuilder(Object... parts) {
        return newBuilder(parts);
    }

    public static StringBuilder joinWith(Object... parts) {
        return newBuilder(parts);
    }

    public static StringBuilder joinBuilder(Object... parts) {
        return newBuilder(parts);
    }

    /** An empty builder for a title made of the splitter's parts. */
    public static StringBuilder buildTitle(TitleSplitter splitter) {
        // A new builder on each call, so titles built in separate calls never share text.
        return new StringBuilder();
    }

    public static StringBuilder newTitleBuilder(TitleSplitter splitter) {
        return new StringBuilder();
    }

    public static StringBuilder startBuilder(TitleSplitter splitter) {
        return new StringBuilder();
    }

    public static StringBuilder builderOf(TitleSplitter splitter) {
        return new StringBuilder();
    }

    /** A file name no other upload uses: builder + the current time + suffix. */
    public static String buildFileName(StringBuilder builder, String suffix) {
        // Changes builder and returns its whole text; example: builder "img_" and suffix ".jpg"
        // give "img_" followed by the millisecond clock and ".jpg". A second call on the same
        // builder adds another time and suffix after the first.
        return builder.append(System.currentTimeMillis()).append(suffix).toString();
    }

    public static String append(StringBuilder builder, String suffix) {
        return buildFileName(builder, suffix);
    }

    public static String appendSuffix(StringBuilder builder, String suffix) {
        return buildFileName(builder, suffix);
    }

    /** Sets first + separator + second on a view. */
    public static void setJoinedText(Object first, Object separator, Object second, TextView view) {
        // Example: "3", "/" and "10" set "3/10"; a null part shows as "null".
        view.setText(concat(first, separator, second));
    }

    public static void setConcatText(Object first, Object separator, Object second, TextView view) {
        setJoinedText(first, separator, second, view);
    }

    public static void setLabel(Object first, Object separator, Object second, TextView view) {
        setJoinedText(first, separator, second, view);
    }

    public static void setRichText(Object first, Object separator, Object second, TextView view) {
        setJoinedText(first, separator, second, view);
    }

    /** Adds the items to a list in order. */
    @SafeVarargs
    public static <T> void addAll(Collection<? super T> list, T... items) {
        // Items go in argument order; an empty items array adds nothing, and a list that rejects
        // nulls throws on a null item.
        for (T item : items) {
            list.add(item);
        }
    }

    public static void fillEmptyItems(List<String> list, String first, String second, String third, String fourth) {
        // The four-item aliases below call addAll with exactly four items, so all four are added,
        // empty strings included.
        addAll(list, first, second, third, fourth);
    }

    public static void addTimeSlots(List<String> list, String first, String second, String third, String fourth) {
        addAll(list, first, second, third, fourth);
    }

    public static void fillNumberList(List<String> list, String first, String second, String third, String fourth) {
        addAll(list, first, second, third, fourth);
    }

    public static <T> void addFragments(List<? super T> list, T first, T second, T third, T fourth) {
        addAll(list, first, second, third, fourth);
    }

    // ---- amounts ----

    /** An amount rounded to one decimal on a view (0 when there is none). */
    public static void setMoneyText(BigDecimal amount, TextView view) {
        // ROUND_HALF_DOWN rounds to the nearest tenth and drops exact halves: 2.36 gives 2.4, 2.35
        // gives 2.3 and 2 gives 2.0. A null amount shows "0" with no decimal, since
        // BigDecimal.ZERO has scale 0.
        BigDecimal value = amount == null ? BigDecimal.ZERO : amount.setScale(1, BigDecimal.ROUND_HALF_DOWN);
        view.setText(String.valueOf(value));
    }

    public static void setAmountText(BigDecimal amount, TextView view) {
        setMoneyText(amount, view);
    }

    /**
     * Overloaded with setText(Context, int, TextView); a BigDecimal first argument selects this
     * amount version.
     */
    public static void setText(BigDecimal amount, TextView view) {
        setMoneyText(amount, view);
    }

    // ---- request bodies ----

    /**
     * The media type of a JSON request body; the body's text is added to the log line that
     * builder starts.
     */
    public static MediaType toMediaType(Object json, StringBuilder builder, String type) {
        // Order matters: the body text is appended first so the logged line shows it, then the
        // type string is parsed. The caller's builder keeps the appended text. OkHttp's
        // MediaType.parse returns null for a string that is not a valid media type, and that null
        // is passed on.
        builder.append(json);
        Log.d(TAG, builder.toString());
        return MediaType.parse(type);
    }

    /**
     * Each alias through buildContentType forwards unchanged, the append to builder and the log
     * line included.
     */
    public static MediaType logAndParseMediaType(Object json, StringBuilder builder, String type) {
        return toMediaType(json, builder, type);
    }

    public static MediaType appendAndParseMediaType(Object json, StringBuilder builder, String type) {
        return toMediaType(json, builder, type);
    }

    public static MediaType buildMediaType(Object json, StringBuilder builder, String type) {
        return toMediaType(json, builder, type);
    }

    public static MediaType jsonMediaType(Object json, StringBuilder builder, String type) {
        return toMediaType(json, builder, type);
    }

    public static MediaType createMediaType(Object json, StringBuilder builder, String type) {
        return toMediaType(json, builder, type);
    }

    public static MediaType createRequestBody(Object json, StringBuilder builder, String type) {
        return toMediaType(json, builder, type);
    }

    public static MediaType appendAndParse(Object json, StringBuilder builder, String type) {
        return toMediaType(json, builder, type);
    }

    public static MediaType mediaType(Object json, StringBuilder builder, String type) {
        return toMediaType(json, builder, type);
    }

    public static MediaType requestMediaType(Object json, StringBuilder builder, String type) {
        return toMediaType(json, builder, type);
    }

    public static MediaType buildContentType(Object json, StringBuilder builder, String type) {
        return toMediaType(json, builder, type);
    }

    // ---- log ----

    public static void log(String label, Object value) {
        // String concatenation writes a null value as "null"; logged at debug level under TAG.
        Log.d(TAG, label + value);
    }

    public static void logValue(String label, Object value) {
        log(label, value);
    }

    public static void logDebug(String label, Object value) {
        log(label, value);
    }

    public static void logInt(String label, Object value) {
        log(label, value);
    }

    public static void logString(String label, Object value) {
        log(label, value);
    }

    public static void logError(String label, Object value) {
        // Same message shape as log, but at error level.
        Log.e(TAG, label + value);
    }

    // ---- times ----

    /** A time written at its entry's offset (hours from UTC), in the device's time zone. */
    public static String toLocalTime(String time, Float offset, String pattern) {
        // The target offset is fetched from DateUtils on each call rather than stored here; time,
        // offset and pattern are passed through to convertTimeZone unchanged.
        return DateUtils.convertTimeZone(time, offset, DateUtils.getTimeZoneOffset(), pattern);
    }

    public static String formatTime(String time, Float offset, String pattern) {
        // Every alias through formatStartTime forwards to toLocalTime unchanged.
        return toLocalTime(time, offset, pattern);
    }

    public static String convertTime(String time, Float offset, String pattern) {
        return toLocalTime(time, offset, pattern);
    }

    public static String formatWithOffset(String time, Float offset, String pattern) {
        return toLocalTime(time, offset, pattern);
    }

    public static String applyOffset(String time, Float offset, String pattern) {
        return toLocalTime(time, offset, pattern);
    }

    public static String getLocalTime(String time, Float offset, String pattern) {
        return toLocalTime(time, offset, pattern);
    }

    public static String formatTimeWithOffset(String time, Float offset, String pattern) {
        return toLocalTime(time, offset, pattern);
    }

    public static String formatLocalTime(String time, Float offset, String pattern) {
        return toLocalTime(time, offset, pattern);
    }

    public static String convertToLocalTime(String time, Float offset, String pattern) {
        return toLocalTime(time, offset, pattern);
    }

    public static String formatStartTime(String time, Float offset, String pattern) {
        return toLocalTime(time, offset, pattern);
    }

    // ---- titles ----

    public static TitleSplitter splitTitle(Context context, String[] parts) {
        // A new TitleSplitter on each call, built from context and parts; nothing is cached.
        return new TitleSplitter(context, parts);
    }

    public static TitleSplitter parseLabel(Context context, String[] parts) {
        return splitTitle(context, parts);
    }

    // ---- views ----

    /** The x a zoom animation starts from: the view's left on screen plus its width / divisor. */
    public static int getPivotX(View view, int divisor, int left) {
        // Integer division truncates: left 40, width 301 and divisor 2 give 40 + 150 = 190. Before
        // layout getWidth() is 0, giving left alone; a divisor of 0 throws ArithmeticException.
        return left + view.getWidth() / divisor;
    }

    public static int getAnimationPivot(View view, int divisor, int left) {
        return getPivotX(view, divisor, left);
    }

    public static int centerX(View view, int divisor, int left) {
        return getPivotX(view, divisor, left);
    }

    public static int getCenterX(View view, int divisor, int left) {
        return getPivotX(view, divisor, left);
    }

    public static int calculatePivotX(View view, int divisor, int left) {
        return getPivotX(view, divisor, left);
    }

    public static int widthFractionPlus(View view, int divisor, int left) {
        return getPivotX(view, divisor, left);
    }

    public static int computeAnimationPivot(View view, int divisor, int left) {
        return getPivotX(view, divisor, left);
    }

    public static int calcPivot(View view, int divisor, int left) {
        return getPivotX(view, divisor, left);
    }

    public static int computePivotX(View view, int divisor, int left) {
        return getPivotX(view, divisor, left);
    }

    public static int offsetByMeasuredWidth(View view, int divisor, int left) {
        // Same formula but with the measured width, which is set by measuring and can differ from
        // getWidth() before layout ends or when layout gives the view another size.
        return left + view.getMeasuredWidth() / divisor;
    }

    /** The activity's whole window, where popups and input dialogs are anchored. */
    public static View getRootView(Activity activity) {
        // The decor view spans the whole window, status and content areas included, so anchoring
        // there does not depend on any one layout's views.
        return activity.getWindow().getDecorView();
    }

    /**
     * Every alias through createInputView returns the same decor view.
     */
    public static View getContentView(Activity activity) {
        return getRootView(activity);
    }

    public static View getPopupOwner(Activity activity) {
        return getRootView(activity);
    }

    public static View getDecorView(Activity activity) {
        return getRootView(activity);
    }

    public static View wrapActivity(Activity activity) {
        return getRootView(activity);
    }

    public static View createInputView(Activity activity) {
        return getRootView(activity);
    }

    /** An intent for an action (dial, view...). */
    public static Intent newIntent(String action) {
        // Only the action is set; data, extras and flags are left to the caller.
        return new Intent(action);
    }

    /** Shows the last item of a list. */
    public static void scrollToLatest(RecyclerView.Adapter<?> adapter, int fromEnd, RecyclerView list) {
        // Example: 10 items and fromEnd 1 give position 9, the last item; with an empty adapter
        // the position is negative and nothing scrolls.
        int position = adapter.getItemCount() - fromEnd;
        if (position >= 0) {
            list.scrollToPosition(position);
        }
    }

    /**
     * Same as scrollToLatest; scrollToPosition jumps to the item without animation.
     */
    public static void scrollToBottom(RecyclerView.Adapter<?> adapter, int fromEnd, RecyclerView list) {
        scrollToLatest(adapter, fromEnd, list);
    }

    /** Puts fragment in container (replacing what is there) and commits. */
    public static void replaceFragment(View container, FragmentTransaction transaction, Fragment fragment) {
        // The container's id names the slot that is replaced, so the view must carry an id; commit
        // throws IllegalStateException after the host has saved its state, and a transaction that
        // was already committed cannot be committed again.
        transaction.replace(container.getId(), fragment).commit();
    }

    public static void showFragment(View container, FragmentTransaction transaction, Fragment fragment) {
        replaceFragment(container, transaction, fragment);
    }

    public static void attachFragment(View container, FragmentTransaction transaction, Fragment fragment) {
        replaceFragment(container, transaction, fragment);
    }

    public static void addFragment(View container, FragmentTransaction transaction, Fragment fragment) {
        // Unlike replaceFragment, add keeps the fragments already in the container, so repeated
        // calls stack them.
        transaction.add(container.getId(), fragment).commit();
    }

    // ---- errors on the event bus ----

    /** Posts an error (IM, live room) with its code and message on bus. */
    public static void post(int code, String msg, EventBus bus) {
        // A new ErrorEvent on each call, delivered to the subscribers registered for it on that
        // bus.
        bus.post(new ErrorEvent(code, msg));
    }

    public static void reportError(int code, String msg, EventBus bus) {
        post(code, msg, bus);
    }

    public static void postError(int code, String msg, EventBus bus) {
        post(code, msg, bus);
    }

    public static void postRoomError(int code, String msg, EventBus bus) {
        post(code, msg, bus);
    }

    public static void postLiveError(int code, String msg, EventBus bus) {
        post(code, msg, bus);
    }

    public static void postEvent(int code, String msg, EventBus bus) {
        post(code, msg, bus);
    }

    // ---- live-room gift messages (custom message 6) ----

    /** The gift message of a live room: its text; the caller sets the count. */
    public static com.tencent.qcloud.tim.liteavsdk.MLVBLiveRoomImpl.LiveGiftMessageEntity createGiftMessage(String text) {
        // Only the text goes in; the count is set later by the caller.
        return new com.tencent.qcloud.tim.liteavsdk.MLVBLiveRoomImpl.LiveGiftMessageEntity(text);
    }

    public static com.tencent.qcloud.tim.liteavsdk.MLVBLiveRoomImpl.LiveGiftMessageEntity newGiftMessage(String text) {
        return createGiftMessage(text);
    }

    public static com.tencent.qcloud.tim.liteavsdk.MLVBLiveRoomImpl.LiveGiftMessageEntity createGiftEntity(String text) {
        return createGiftMessage(text);
    }

    public static com.tencent.qcloud.tim.liteavsdk.MLVBLiveRoomImpl.LiveGiftMessageEntity createGiftMessageEntity(String text) {
        return createGiftMessage(text);
    }

    /** The gift's picture put on the message, and the message as the JSON a room sends. */
    public static String toGiftMessageJson(GiftBean gift, com.tencent.qcloud.tim.liteavsdk.MLVBLiveRoomImpl.LiveGiftMessageEntity message,
                                           com.tencent.qcloud.tim.liteavsdk.MLVBLiveRoomImpl.LiveGiftMessageEntity json) {
        // Only message receives the gift picture, while the returned JSON is made from json, so
        // the picture is in the JSON only when both arguments are the same entity. A null gift or
        // message throws before any JSON is made.
        message.setGiftUrl(gift.getPic());
        return app.base.util.JsonUtils.toJson(json);
    }

    public static String buildGiftMessageData(GiftBean gift, com.tencent.qcloud.tim.liteavsdk.MLVBLiveRoomImpl.LiveGiftMessageEntity message,
                                              com.tencent.qcloud.tim.liteavsdk.MLVBLiveRoomImpl.LiveGiftMessageEntity json) {
        // The aliases keep the same split: message gets the picture, and json is what is written
        // out.
        return toGiftMessageJson(gift, message, json);
    }

    public static String toGiftJson(GiftBean gift, com.tencent.qcloud.tim.liteavsdk.MLVBLiveRoomImpl.LiveGiftMessageEntity message,
                                    com.tencent.qcloud.tim.liteavsdk.MLVBLiveRoomImpl.LiveGiftMessageEntity json) {
        return toGiftMessageJson(gift, message, json);
    }

    public static String buildGiftMessage(GiftBean gift, com.tencent.qcloud.tim.liteavsdk.MLVBLiveRoomImpl.LiveGiftMessageEntity message,
                                          com.tencent.qcloud.tim.liteavsdk.MLVBLiveRoomImpl.LiveGiftMessageEntity json) {
        return toGiftMessageJson(gift, message, json);
    }

    // ---- money part ----

    public static void setCenterTitle(Context context, int resId, CustomerTitle title) {
        // The aliases from here to setAmount forward to the base helpers above without change.
        setTitle(context, resId, title);
    }

    public static boolean isEditTextEmpty(TextView view) {
        return isEmpty(view);
    }

    public static String getEditTextString(TextView view) {
        return getText(view);
    }

    public static void toastCenter(Context owner, int resId, Context context) {
        showToast(owner, resId, context);
    }

    public static void setTextToTextView(Context context, int resId, TextView view) {
        // Goes through setText(Context, int, TextView), which ends in setTextRes.
        setText(context, resId, view);
    }

    public static void logData(String label, Object value) {
        log(label, value);
    }

    public static void setAmount(BigDecimal amount, TextView view) {
        setMoneyText(amount, view);
    }

    /** A group's type: its name beside its icon; a group without a type shows neither. */
    public static void setGroupType(Context context, String type, android.widget.ImageView icon, TextView label) {
        // null and "" both hide icon and label together; any other text, even blanks only, shows
        // both.
        int visibility = TextUtils.isEmpty(type) ? View.GONE : View.VISIBLE;
        icon.setVisibility(visibility);
        label.setVisibility(visibility);
        label.setText(type);
    }

    // ---- teaching part ----

    /** Sets a string resource as a view's text (the title bar's right text, for one). */
    public static void showMessage(Context context, int resId, TextView view) {
        // Same result as setTextRes, with the lookup done through Context.getString.
        view.setText(context.getString(resId));
    }

    /** Adds {start, end} of every place search is found in text from index from on, in order. */
    public static void collectRanges(String text, String search, int from, java.util.List<int[]> ranges) {
        // An empty search is refused because indexOf("") matches at every start position it is
        // given, so the loop would never move forward; an empty text has nothing to find.
        if (TextUtils.isEmpty(text) || TextUtils.isEmpty(search)) {
            return;
        }
        // A negative from searches from 0, and a from past the text's end finds nothing.
        int start = text.indexOf(search, from);
        while (start >= 0) {
            ranges.add(new int[]{start, start + search.length()});
            // The search resumes at the end of each match, so matches never overlap: "aaaa" with
            // "aa" from 0 gives {0, 2} and {2, 4}. The end index is exclusive, as substring and
            // setSpan expect.
            start = text.indexOf(search, start + search.length());
        }
    }
}
