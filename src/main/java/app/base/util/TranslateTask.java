/*
 * Background job that translates one text over HTTP. It maps the requested language code to the
 * service's language key through the Language.plist asset, then sends a request signed over the
 * app id, text, salt and secret key. It parses the JSON reply with Gson, joins the translated
 * segments with line breaks, and posts the text as message 100 to TranslateHelper.mainHandler. If
 * no key matches or the reply has no segments, nothing is posted and the stored callback is never
 * called.
 */
package app.base.util;

import android.os.Message;

import app.base.AppContext;
import app.base.net.HttpUtil;
import app.base.net.SignUtil;

import com.dd.plist.NSArray;
import com.dd.plist.NSDictionary;
import com.dd.plist.PropertyListFormatException;
import com.dd.plist.PropertyListParser;
import com.jaltelin.qmore.R;
import com.google.gson.Gson;
import com.pelvelin.base_lib.model.TranslateResult;

import java.io.IOException;
import java.io.InputStream;
import java.text.ParseException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.xml.parsers.ParserConfigurationException;

import org.xml.sax.SAXException;

public final class TranslateTask implements Runnable {
    /**
     * Compared with equals against each plist entry's "code" value, so it must match exactly,
     * including case.
     */
    public final String languageCode;
    public final String text;

    public TranslateTask(String languageCode, String text) {
        this.languageCode = languageCode;
        this.text = text;
    }

    @Override
    public void run() {
        String toLanguageAbbreviation = null;
        // Try-with-resources closes the asset stream even when parsing throws.
        try (InputStream stream = AppContext.context.getAssets().open("Language.plist")) {
            // Each plist entry is a dictionary with "code" and "key", and the first entry whose
            // code matches wins. If nothing matches or the asset fails to load, nothing is sent.
            NSArray plistArray = (NSArray) PropertyListParser.parse(stream);//从assets获取plist文件
            for(int i = 0; i < plistArray.getArray().length; i++) {
                if(languageCode.equals(((NSDictionary) plistArray.getArray()[i]).objectForKey("code").toJavaObject().toString())){
                    toLanguageAbbreviation = ((NSDictionary) plistArray.getArray()[i]).objectForKey("key").toJavaObject().toString();
                    break;
                }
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
        if (toLanguageAbbreviation == null) {
            return;
        }
        Map<String, String> params = new HashMap<String, String>();
        params.put("q", text);
        params.put("from", "auto");
        params.put("to", toLanguageAbbreviation);
        params.put("appid", "YOUR_TRANSLATE_APP_ID");
        // The millisecond timestamp serves as the salt; the same string must go into both params
        // and the signed source, or the signature will not match.
        String salt = String.valueOf(System.currentTimeMillis());
        params.put("salt", salt);

        // 签名
        String src = "YOUR_TRANSLATE_APP_ID" + text + salt +
                "YOUR_TRANSLATE_SECRET_KEY";
        // 加密前的原文
        params.put("sign", SignUtil.sign(src));
        // A blocking network call on this worker thread; the endpoint path is appended to a base
        // URL taken from string resources.
        String result = HttpUtil.request(AppContext.context.getString(R.string.translate_base_url) + "api/trans/vip/translate", params);

        Gson gson = new Gson();
        // Gson returns null for a null or empty reply string, and the check below then treats that
        // as no result.
        TranslateResult translateResult = gson.fromJson(result, TranslateResult.class);

        // Taken from the message pool before the result is known; when no segments arrive it is
        // never sent.
        Message msg = Message.obtain();
        if (translateResult != null && translateResult.getTrans_result() != null && translateResult.getTrans_result().size() > 0) {

            List<TranslateResult.TransResultBean> tempList = translateResult.getTrans_result();
            StringBuffer stringBuffer = new StringBuffer();
            for (int i = 0; i < tempList.size(); i++) {
                stringBuffer.append(tempList.get(i).getDst());
                // A break follows the first segment and every later one but the last: "a" becomes
                // "a\n", and "a", "b", "c" become "a\nb\nc".
                if (i == 0 || i < tempList.size() - 1) {
                    stringBuffer.append("\n");
                }
            }
            msg.obj = stringBuffer.toString();

            msg.what = 100;
            // Drops every message and callback still queued on the shared handler, so an earlier
            // task's result cannot be delivered after this one.
            TranslateHelper.mainHandler.removeCallbacksAndMessages(null);
            TranslateHelper.mainHandler.sendMessage(msg);
        }
    }
}
