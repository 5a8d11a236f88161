/*
 * Receives the result of one item in a chained translation and reports it to the ChainCallback
 * under its index, then asks ChainTranslator to continue from index + 1 over the remaining list.
 * Both success and error advance the chain, so one failed item does not stop the rest.
 */
package app.base.util;

import java.util.List;

public final class SequentialCallback implements ChainTranslator.ResultListener {

    public final ChainTranslator.ChainCallback callback;

    public final int index;

    public final List remaining;

    public SequentialCallback(ChainTranslator.ChainCallback callback, int index, List remaining) {
        this.callback = callback;
        this.index = index;
        this.remaining = remaining;
    }

    @Override
    public void onSuccess(String result) {
        if(callback != null) {
            callback.onItem(index, result);
        }
        // Runs even when callback is null, so the chain keeps advancing without a listener.
        ChainTranslator.translateFrom(index + 1, remaining, callback);
    }

    @Override
    public void onError(int errorCode, String error) {
        if(callback != null) {
            callback.onItemFailed(index);
        }
        ChainTranslator.translateFrom(index + 1, remaining, callback);
    }
}
