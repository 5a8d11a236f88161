/*
 * Gson type token for a string list, used to parse the country picker's results.
 */
package app.profile.fragment;

import com.google.gson.reflect.TypeToken;

import java.util.List;

public class StringListToken extends TypeToken<List<String>> {
    public StringListToken(SocialContactFragment fragment) {
    }
}
