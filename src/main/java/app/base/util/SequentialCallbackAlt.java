/*
 * Same chaining step as SequentialCallback. Each result or failure is reported for this index, and
 * then ChainTranslator.translateFrom is called with index + 1 so that the next item in remaining
 * is processed.
 */
package app.base.util;

import java.util.List;

public final class SequentialCallbackAlt implements ChainTranslator.ResultListener {

    public final ChainTranslator.ChainCallback callback;

    public final int index;

    public final List remaining;

    public SequentialCallbackAlt(ChainTranslator.ChainCallback callback, int index, List remaining) {
        this.callback = callback;
        this.index = index;
        this.remaining = remaining;
    }

    @Override
    public void onSuccess(String result) {
        if(callback != null) {
            callback.onItem(index, result);
        }
        ChainTranslator.translateFrom(index + 1, remaining, callback);
    }

    @Override
    public void onError(int errorCode, String error) {
        if(callback != null) {
            callback.onItemFailed(index);
        }
        // Errors advance the chain just as success does; the error code and message are not passed
        // on, only the index.
        ChainTranslator.translateFrom(index + 1, remaining, callback);
    }
}
