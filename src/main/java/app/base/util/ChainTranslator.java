/*
 * Looks up the target language's service key in a bundled plist, sends a signed request as one
 * task on the shared work pool, joins the returned parts and posts either that text or a
 * "code:message" failure to its handler. translateFrom starts one item of a list: it reads the
 * logged-in user's mother tongue, builds a new translator for that item and passes a
 * SequentialCallback holding the callback, index and list as listener. Each translate call
 * replaces the listener field.
 */
package app.base.util;

import android.os.Message;
import android.text.TextUtils;

import app.base.AppContext;
import app.base.net.HttpUtil;
import app.base.net.SignUtil;
import app.base.util.task.TaskExecutorFactory;
import app.base.util.user.UserManager;

import com.dd.plist.NSArray;
import com.dd.plist.NSDictionary;
import com.dd.plist.NSObject;
import com.dd.plist.PropertyListParser;
import com.google.gson.Gson;
import com.jaltelin.qmore.R;
import com.pelvelin.base_lib.model.LoginResultEntity;
import com.pelvelin.base_lib.model.TranslateResult;

import com.google.gson.JsonParseException;

import java.io.InputStream;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Translates texts one after another into the user's mother tongue: each text goes to the
 * translation service on the work pool, and its answer (or "code:message" on failure) comes back
 * to the listener through TranslateHandler on the main thread.
 */
public class ChainTranslator {

    /** One text's answer. */
    public interface ResultListener {
        void onSuccess(String result);

        void onError(int errorCode, String error);
    }

    /** A chain's answers, one per item, in order; then the end of the chain. */
    public interface ChainCallback {
        void onItem(int index, String result);

        void onItemFailed(int index);

        void onAllComplete();
    }

    public ResultListener listener;
    /**
     * The handler is given this translator and receives every outcome as a Message: what 100
     * carries the translated text, what 101 the failure text.
     */
    public final TranslateHandler handler = new TranslateHandler(this);

    /** Translates the items from index on (their toString() is the text), then reports the end. */
    public static void translateFrom(int index, List remaining, ChainCallback callback) {
        // A null list, or an index at or past its end, ends the chain at once: onAllComplete is
        // called directly on the caller's thread and nothing is translated.
        if (remaining == null || index >= remaining.size()) {
            if (callback != null) {
                callback.onAllComplete();
            }
            return;
        }
        Object item = remaining.get(index);
        // A null item becomes "", which translate reports as "0:nothing to translate" without
        // sending any request.
        new ChainTranslator().translate(item == null ? "" : item.toString(), motherTongue(),
                new SequentialCallback(callback, index, remaining));
    }

    static String motherTongue() {
        LoginResultEntity login = UserManager.getLoginResult();
        // Null when nobody is logged in or the login has no user info; translate then fails with
        // code 0.
        return login == null || login.getUserInfoEntity() == null ? null : login.getUserInfoEntity().getMother_tongue();
    }

    public void translate(final String text, final String toLanguage, ResultListener listener) {
        this.listener = listener;
        if (TextUtils.isEmpty(text) || TextUtils.isEmpty(toLanguage)) {
            handler.sendMessage(Message.obtain(handler, 101, "0:nothing to translate"));
            return;
        }
        TaskExecutorFactory.getInstance().changeToWorkMode().executorService.submit(new Runnable() {
            @Override
            public void run() {
                String answer = request(text, toLanguage);
                TranslateResult result;
                try {
                    // A null answer (unknown language code or a failed request) and unparsable
                    // JSON both end in the "1:no translation" message, as does a missing or empty
                    // trans_result.
                    result = answer == null ? null : new Gson().fromJson(answer, TranslateResult.class);
                } catch (JsonParseException e) {
                    result = null;
                }
                if (result == null || result.getTrans_result() == null || result.getTrans_result().isEmpty()) {
                    handler.sendMessage(Message.obtain(handler, 101, "1:no translation"));
                    return;
                }
                // Parts are joined with no separator; parts "Hello" and " world" give "Hello
                // world".
                StringBuilder text = new StringBuilder();
                for (TranslateResult.TransResultBean part : result.getTrans_result()) {
                    text.append(part.getDst());
                }
                handler.sendMessage(Message.obtain(handler, 100, text.toString()));
            }
        });
    }

    /** The service's answer for one text into a language (its code in Language.plist), or null. */
    static String request(String text, String languageCode) {
        String key = null;
        try (InputStream stream = AppContext.context.getAssets().open("Language.plist")) {
            NSArray languages = (NSArray) PropertyListParser.parse(stream);
            // Each entry is cast to a dictionary and its "code" and "key" read; the first matching
            // code wins. Another shape or a missing field throws, and the catch below leaves key
            // null.
            for (NSObject language : languages.getArray()) {
                NSDictionary entry = (NSDictionary) language;
                if (languageCode.equals(entry.objectForKey("code").toJavaObject().toString())) {
                    key = entry.objectForKey("key").toJavaObject().toString();
                    break;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // An unknown language code sends no request at all.
        if (key == null) {
            return null;
        }
        Map<String, String> params = new HashMap<>();
        params.put("q", text);
        params.put("from", "auto");
        params.put("to", key);
        params.put("appid", "YOUR_TRANSLATE_APP_ID");
        // The salt is the current time in milliseconds, and the same salt value goes both into
        // params and into the signed text, which is the app id, text, salt and secret key joined
        // in that order with no separators.
        String salt = String.valueOf(System.currentTimeMillis());
        params.put("salt", salt);
        params.put("sign", SignUtil.sign("YOUR_TRANSLATE_APP_ID" + text + salt + "YOUR_TRANSLATE_SECRET_KEY"));
        return HttpUtil.request(AppContext.context.getString(R.string.translate_base_url) + "api/trans/vip/translate", params);
    }
}
