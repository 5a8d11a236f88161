package app.photo.picker;

import java.util.List;

/**
 * Every method has an empty body, so calls have no effect.
 */
public class StringOrListHandler {
    public void acceptString(String message) {

    }

    public void acceptStrings(List<String> messages) {

    }

    public void consumeString(String message) {

    }

    public void consumeStrings(List<String> messages) {

    }
}
