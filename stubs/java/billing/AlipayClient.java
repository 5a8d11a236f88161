package billing;

/**
 * Stand-in for Alipay (a billing and sign-in service that can't be had here): the app hands it an
 * order string to pay or an auth string to authorise, and it answers at once. It answers unpaid
 * and unauthorised; only a test's own call to {@link #setPaid} or {@link #setAuthorized} makes it
 * pay or authorise. A paid order (its out_trade_no) is told to the server first ({@link PayNotifier}).
 */
public final class AlipayClient {

    /** What Alipay answers: whether it went through, a message, and for an auth its code. */
    public static final class Result {
        public final boolean success;
        public final String message;
        public final String authCode;

        Result(boolean success, String message, String authCode) {
            this.success = success;
            this.message = message;
            this.authCode = authCode;
        }
    }

    private static volatile boolean paid;
    private static volatile boolean authorized;

    private AlipayClient() {
    }

    /** Tests only: whether the next payments go through. */
    public static void setPaid(boolean value) {
        paid = value;
    }

    /** Tests only: whether the next authorisations go through. */
    public static void setAuthorized(boolean value) {
        authorized = value;
    }

    public static Result pay(String orderInfo) {
        if (orderInfo == null || orderInfo.isEmpty()) {
            return new Result(false, "no order", null);
        }
        if (!paid) {
            return new Result(false, "not paid", null);
        }
        for (String pair : orderInfo.split("&")) {
            if (pair.startsWith("out_trade_no=")) {
                PayNotifier.paid(pair.substring("out_trade_no=".length()));
            }
        }
        return new Result(true, "paid", null);
    }

    /** An authorisation's code names the auth string it answers, so the backend can tell whose it is. */
    public static Result auth(String authInfo) {
        if (authInfo == null || authInfo.isEmpty()) {
            return new Result(false, "no auth info", null);
        }
        return authorized ? new Result(true, "authorized", "auth-" + authInfo) : new Result(false, "not authorized", null);
    }
}
