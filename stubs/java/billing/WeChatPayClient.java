package billing;

/**
 * Stand-in for WeChat Pay (a billing service that can't be had here): the app hands it the prepay
 * order the backend made, and it answers at once. It answers unpaid; only a test's own call to
 * {@link #setPaid} makes it pay.
 */
public final class WeChatPayClient {

    private static volatile boolean paid;

    private WeChatPayClient() {
    }

    /** Tests only: whether the next payments go through. */
    public static void setPaid(boolean value) {
        paid = value;
    }

    /** True when the prepay order was paid. */
    public static boolean pay(String prepayId) {
        return prepayId != null && !prepayId.isEmpty() && paid;
    }
}
