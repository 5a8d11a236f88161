package billing;

import app.base.AppContext;

import com.jaltelin.qmore.R;

import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

/**
 * Stand-in for the pay services' notice to the merchant's server (part of the billing stand-ins):
 * when Alipay or WeChat Pay answers paid, it first posts the order's trade number (out_trade_no) to
 * the server's notify address, the setting pay_notify_url, as the real services do. Nothing is told
 * of an unpaid order.
 */
final class PayNotifier {

    private PayNotifier() {
    }

    static void paid(String tradeNo) {
        if (tradeNo == null || tradeNo.isEmpty() || AppContext.context == null) {
            return;
        }
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(AppContext.context.getString(R.string.pay_notify_url)).openConnection();
            connection.setRequestMethod("POST");
            connection.setDoOutput(true);
            try (OutputStream out = connection.getOutputStream()) {
                out.write(("out_trade_no=" + URLEncoder.encode(tradeNo, "UTF-8")).getBytes(StandardCharsets.UTF_8));
            }
            connection.getResponseCode();
            connection.disconnect();
        } catch (IOException e) {
            // A notice the server did not hear leaves the order as it was, as with the real services.
        }
    }
}
