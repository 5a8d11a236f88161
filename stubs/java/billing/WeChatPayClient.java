package billing;

/**
 * Stand-in for WeChat Pay (a billing service that can't be had here): the app hands it the prepay
 * order the backend made, and it answers at once. It answers unpaid; only a test's own call to
 * {@link #setPaid} makes it pay. A paid order is told to the server first ({@link PayNotifier}): the
 * backend's prepay id is the order's trade number.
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
        if (prepayId == null || prepayId.isEmpty() || !paid) {
            return false;
        }
        PayNotifier.paid(prepayId);
        return true;
    }
}
