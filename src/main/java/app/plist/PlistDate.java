package app.plist;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

/**
 * A plist date element: ISO 8601 text in UTC, e.g. 2019-05-01T08:30:00Z.
 */
public class PlistDate extends PlistObject {

	public final Date date;

	public PlistDate(String text) throws ParseException {
		SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.US);
		format.setTimeZone(TimeZone.getTimeZone("UTC"));
		date = format.parse(text.trim());
	}
}
