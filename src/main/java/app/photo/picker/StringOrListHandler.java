package app.photo.picker;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Every method but consumeString has an empty body, so calls have no effect. consumeString (a
 * photo taken, request 5001) hands its one path on to consumeStrings as a list of one, so a
 * handler that takes lists only gets it too.
 */
public class StringOrListHandler {
    public void acceptString(String message) {

    }

    public void acceptStrings(List<String> messages) {

    }

    public void consumeString(String message) {
        consumeStrings(new ArrayList<>(Collections.singletonList(message)));
    }

    public void consumeStrings(List<String> messages) {

    }
}
