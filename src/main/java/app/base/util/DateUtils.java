/*
 * Turns backend time text into display text through two core steps, parse and format, which build
 * a new SimpleDateFormat in the device locale and default time zone on each call, so no formatter
 * is shared between threads. Nearly every public method is an alias that hands its arguments
 * unchanged to one core method: formatDate, getTimeZoneOffset, convertTimeZone, getTimeDiff,
 * formatSpan, formatDayLabel or formatTimeAgo. Calendar fields come from Calendar.getInstance in
 * the device zone, and label language is read from AppSettings.isChinese on each call. The class
 * holds no state.
 */
package app.base.util;

import android.content.Context;
import android.text.TextUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

/**
 * Dates and times as the screens show them. Times come from the backend as text
 * ("yyyy-MM-dd HH:mm:ss") in the time zone of the entry's offset (hours from UTC); the
 * conversions move them to another offset, usually the device's. Text that does not parse with the
 * given pattern is returned as it is (or as 0 / null where a number or date is asked for).
 * Differences between two times are in hours unless the name says otherwise; months are 1-based.
 */
public class DateUtils {
    /**
     * getStartTime and getEndTime always return this pattern, whatever pattern their input used.
     */
    public static final String DEFAULT_PATTERN = "yyyy-MM-dd HH:mm:ss";

    /** Patterns of the date line over a time range. */
    public static final String DATE_FORMAT = "yyyy-MM-dd";
    /**
     * FORMAT_DATE, datePattern, DISPLAY_PATTERN, TIME_PATTERN and timeFormat all equal
     * DATE_FORMAT, so changing one of them changes only the screens that name it.
     */
    public static final String FORMAT_DATE = "yyyy-MM-dd";
    public static final String datePattern = "yyyy-MM-dd";
    public static final String DISPLAY_PATTERN = "yyyy-MM-dd";
    public static final String TIME_PATTERN = "yyyy-MM-dd";
    public static final String timeFormat = "yyyy-MM-dd";
    /**
     * Month and day only, e.g. "03-05"; the year is dropped.
     */
    public static final String DATE_FORMAT_DAY = "MM-dd";
    public static final String DAY_FORMAT = "MM-dd";
    /**
     * Minutes but no seconds, e.g. "2024-03-05 14:30".
     */
    public static final String fullTimeFormat = "yyyy-MM-dd HH:mm";

    /**
     * 3,600,000 ms; DAY_MILLIS is 86,400,000. Being long, they keep products such as 30 *
     * DAY_MILLIS (2,592,000,000, above the int maximum) from overflowing.
     */
    private static final long HOUR_MILLIS = 3600 * 1000L;
    private static final long DAY_MILLIS = 24 * HOUR_MILLIS;

    // ---- parsing and formatting ----

    public static SimpleDateFormat createDateFormat(String pattern) {
        // Pattern letters follow SimpleDateFormat; an invalid pattern throws
        // IllegalArgumentException here rather than giving null.
        return new SimpleDateFormat(pattern, Locale.getDefault());
    }

    /** The time in text as a Date, or null when it does not parse. */
    public static Date parse(String time, String pattern) {
        if (TextUtils.isEmpty(time) || TextUtils.isEmpty(pattern)) {
            return null;
        }
        try {
            // parse(String) reads only as much text as the pattern needs and is lenient, so
            // "2024-03-05 14:30:00" with "yyyy-MM-dd" gives midnight of 5 March, and "2024-13-01"
            // rolls over to January of the next year.
            return createDateFormat(pattern).parse(time);
        } catch (ParseException e) {
            return null;
        }
    }

    public static Date parseDate(String time, String pattern) {
        // Same result as parse; parseTime below is too.
        return parse(time, pattern);
    }

    public static Date parseTime(String time, String pattern) {
        return parse(time, pattern);
    }

    /** The time in text as milliseconds, 0 when it does not parse. */
    public static long getTimeMillis(SimpleDateFormat format, String time) {
        try {
            return TextUtils.isEmpty(time) ? 0 : format.parse(time).getTime();
        } catch (ParseException e) {
            return 0;
        }
    }

    static long millis(String time, String pattern) {
        Date date = parse(time, pattern);
        // Unparsable text counts as 0 ms here, and every difference method below subtracts these
        // values, so one unreadable side yields the distance from 1970-01-01 UTC.
        return date == null ? 0 : date.getTime();
    }

    public static String format(long millis, String pattern) {
        // An empty or null pattern returns the raw millisecond count as digits instead of
        // throwing.
        if (TextUtils.isEmpty(pattern)) {
            return String.valueOf(millis);
        }
        return createDateFormat(pattern).format(new Date(millis));
    }

    public static String formatDate(Date date, String pattern) {
        return date == null ? "" : format(date.getTime(), pattern);
    }

    public static String formatDate(long millis, String pattern) {
        return format(millis, pattern);
    }

    /** Rewrites a time from one pattern to another. */
    public static String formatDate(String time, String fromPattern, String toPattern) {
        Date date = parse(time, fromPattern);
        // Unparsable input, or an empty target pattern, returns the input unchanged; "2024-03-05
        // 14:30:00" from DEFAULT_PATTERN to "MM-dd" gives "03-05".
        if (date == null || TextUtils.isEmpty(toPattern)) {
            return time;
        }
        return format(date.getTime(), toPattern);
    }

    /**
     * This method and every one below it through formatTimeWithPattern pass straight to
     * formatDate(time, fromPattern, toPattern).
     */
    public static String convertFormat(String time, String fromPattern, String toPattern) {
        return formatDate(time, fromPattern, toPattern);
    }

    public static String reformat(String time, String fromPattern, String toPattern) {
        return formatDate(time, fromPattern, toPattern);
    }

    /** A time "yyyy-MM-dd HH:mm:ss" in another pattern. */
    public static String reformat(String time, String toPattern) {
        return formatDate(time, DEFAULT_PATTERN, toPattern);
    }

    public static String reformatDate(String time, String fromPattern, String toPattern) {
        return formatDate(time, fromPattern, toPattern);
    }

    public static String convert(String time, String fromPattern, String toPattern) {
        return formatDate(time, fromPattern, toPattern);
    }

    public static String convertDate(String time, String fromPattern, String toPattern) {
        return formatDate(time, fromPattern, toPattern);
    }

    public static String convertTime(String time, String fromPattern, String toPattern) {
        return formatDate(time, fromPattern, toPattern);
    }

    public static String formatTime(String time, String fromPattern, String toPattern) {
        return formatDate(time, fromPattern, toPattern);
    }

    public static String formatHourMinute(String time, String fromPattern, String toPattern) {
        return formatDate(time, fromPattern, toPattern);
    }

    public static String formatTimeWithPattern(String time, String fromPattern, String toPattern) {
        return formatDate(time, fromPattern, toPattern);
    }

    /** Milliseconds (as text) in a pattern. */
    public static String formatMillis(String millis, String pattern) {
        try {
            // Long.parseLong throws NumberFormatException on null, blank or non-digit text, so
            // each of those comes back unchanged instead of formatted.
            return format(Long.parseLong(millis), pattern);
        } catch (NumberFormatException e) {
            return millis;
        }
    }

    public static String formatTimestamp(String millis, String pattern) {
        return formatMillis(millis, pattern);
    }

    public static String formatTimeMillis(String millis, String pattern) {
        return formatMillis(millis, pattern);
    }

    public static long toMillis(Date date) {
        return date == null ? 0 : date.getTime();
    }

    // ---- now ----

    public static String getCurrentTime(String pattern) {
        // Device clock and zone; every method below through getNowTime is an alias of this one.
        return format(System.currentTimeMillis(), pattern);
    }

    public static String now(String pattern) {
        return getCurrentTime(pattern);
    }

    public static String currentTime(String pattern) {
        return getCurrentTime(pattern);
    }

    public static String formatNow(String pattern) {
        return getCurrentTime(pattern);
    }

    public static String formatCurrentTime(String pattern) {
        return getCurrentTime(pattern);
    }

    public static String formatCurrentDate(String pattern) {
        return getCurrentTime(pattern);
    }

    public static String getCurrentDate(String pattern) {
        return getCurrentTime(pattern);
    }

    public static String getNowTime(String pattern) {
        return getCurrentTime(pattern);
    }

    private static int field(int field) {
        // A new Calendar per call, so each field is read at that moment in the device zone.
        return Calendar.getInstance().get(field);
    }

    public static int getYear() {
        return field(Calendar.YEAR);
    }

    public static int getCurrentYear() {
        return getYear();
    }

    public static int currentYear() {
        return getYear();
    }

    public static int getMonth() {
        // Calendar.MONTH counts from 0, so March gives 2 + 1 = 3.
        return field(Calendar.MONTH) + 1;
    }

    public static int getCurrentMonth() {
        return getMonth();
    }

    public static int currentMonth() {
        return getMonth();
    }

    public static int getDay() {
        return field(Calendar.DAY_OF_MONTH);
    }

    public static int getCurrentDay() {
        return getDay();
    }

    public static int currentDay() {
        return getDay();
    }

    public static int getCurrentHour() {
        return field(Calendar.HOUR_OF_DAY);
    }

    public static int getCurrentMinute() {
        return field(Calendar.MINUTE);
    }

    // ---- time zones ----

    /** The device's offset from UTC now, in hours (8.0 in China, 5.5 in India). */
    public static float getTimeZoneOffset() {
        // getOffset at the current instant includes daylight saving, so the value can change
        // through the year; zones west of UTC give negative hours. The aliases below through
        // getServerTime all return this value.
        return TimeZone.getDefault().getOffset(System.currentTimeMillis()) / (float) HOUR_MILLIS;
    }

    public static float getLocalOffset() {
        return getTimeZoneOffset();
    }

    public static float getTimeOffset() {
        return getTimeZoneOffset();
    }

    public static float getTimezoneOffset() {
        return getTimeZoneOffset();
    }

    public static float getOffset() {
        return getTimeZoneOffset();
    }

    public static float getDefaultTimeOffset() {
        return getTimeZoneOffset();
    }

    public static float timeZoneOffset() {
        return getTimeZoneOffset();
    }

    public static float currentOffset() {
        return getTimeZoneOffset();
    }

    public static float getOffsetHours() {
        return getTimeZoneOffset();
    }

    public static float getOffsetFactor() {
        return getTimeZoneOffset();
    }

    public static float getTimeZone() {
        return getTimeZoneOffset();
    }

    public static float getRate() {
        return getTimeZoneOffset();
    }

    public static float getServerTime() {
        return getTimeZoneOffset();
    }

    /**
     * Moves a time written at offset fromOffset (hours from UTC) to offset toOffset. A missing
     * offset leaves the time as it is.
     */
    public static String convertTimeZone(String time, Float fromOffset, Float toOffset, String pattern) {
        // Parse and format both use the device zone, so apart from a daylight-saving change
        // between the two instants only toOffset - fromOffset moves the clock text.
        Date date = parse(time, pattern);
        if (date == null || fromOffset == null || toOffset == null) {
            return time;
        }
        // Example: "2024-03-05 09:00:00" from 8.0 to 5.5 shifts by -2.5 h = -9,000,000 ms and
        // gives "2024-03-05 06:30:00".
        long shift = (long) ((toOffset - fromOffset) * HOUR_MILLIS);
        return format(date.getTime() + shift, pattern);
    }

    /**
     * Every method from here through convertTimezone is the same call as convertTimeZone.
     */
    public static String convertTime(String time, Float fromOffset, Float toOffset, String pattern) {
        return convertTimeZone(time, fromOffset, toOffset, pattern);
    }

    public static String toLocalTime(String time, Float fromOffset, Float toOffset, String pattern) {
        return convertTimeZone(time, fromOffset, toOffset, pattern);
    }

    public static String convertToZone(String time, Float fromOffset, Float toOffset, String pattern) {
        return convertTimeZone(time, fromOffset, toOffset, pattern);
    }

    public static String convertToLocalTime(String time, Float fromOffset, Float toOffset, String pattern) {
        return convertTimeZone(time, fromOffset, toOffset, pattern);
    }

    public static String toZonedTime(String time, Float fromOffset, Float toOffset, String pattern) {
        return convertTimeZone(time, fromOffset, toOffset, pattern);
    }

    public static String addOffset(String time, Float fromOffset, Float toOffset, String pattern) {
        return convertTimeZone(time, fromOffset, toOffset, pattern);
    }

    public static String applyOffset(String time, Float fromOffset, Float toOffset, String pattern) {
        return convertTimeZone(time, fromOffset, toOffset, pattern);
    }

    public static String convertOffset(String time, Float fromOffset, Float toOffset, String pattern) {
        return convertTimeZone(time, fromOffset, toOffset, pattern);
    }

    public static String formatWithOffset(String time, Float fromOffset, Float toOffset, String pattern) {
        return convertTimeZone(time, fromOffset, toOffset, pattern);
    }

    public static String convertTimezone(String time, Float fromOffset, Float toOffset, String pattern) {
        return convertTimeZone(time, fromOffset, toOffset, pattern);
    }

    // ---- arithmetic ----

    public static String addDays(String time, String pattern, int days) {
        Date date = parse(time, pattern);
        if (date == null) {
            return time;
        }
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        // Calendar.add rolls over month and year ends: "2024-02-28" plus 2 days gives
        // "2024-03-01", since 2024 has 29 February; a negative count moves back.
        calendar.add(Calendar.DAY_OF_MONTH, days);
        return format(calendar.getTimeInMillis(), pattern);
    }

    public static String addMinutes(String time, String pattern, int minutes) {
        Date date = parse(time, pattern);
        // Plain millisecond arithmetic: "10:50" with "HH:mm" plus 20 gives "11:10", and a negative
        // count moves the time back.
        return date == null ? time : format(date.getTime() + minutes * 60 * 1000L, pattern);
    }

    public static String addTime(String time, String pattern, int minutes) {
        return addMinutes(time, pattern, minutes);
    }

    /** first - second, in hours; positive while first is later. */
    public static float getTimeDiff(String first, String second, String pattern) {
        // Example: "2024-03-05 12:00:00" minus "2024-03-05 09:30:00" gives 2.5; swapping them
        // gives -2.5. The aliases below through timeDifference take the same arguments in the same
        // order.
        return (millis(first, pattern) - millis(second, pattern)) / (float) HOUR_MILLIS;
    }

    public static float compareTime(String first, String second, String pattern) {
        return getTimeDiff(first, second, pattern);
    }

    public static float getTimeDifference(String first, String second, String pattern) {
        return getTimeDiff(first, second, pattern);
    }

    public static float diff(String first, String second, String pattern) {
        return getTimeDiff(first, second, pattern);
    }

    public static float timeDiff(String first, String second, String pattern) {
        return getTimeDiff(first, second, pattern);
    }

    public static float timeDifference(String first, String second, String pattern) {
        return getTimeDiff(first, second, pattern);
    }

    /** first - second, in seconds. */
    public static float diffSeconds(String first, String second, String pattern) {
        // Example: 09:00:30 minus 09:00:00 gives 30.0.
        return (millis(first, pattern) - millis(second, pattern)) / 1000f;
    }

    /** first - second ("yyyy-MM-dd HH:mm:ss"), in milliseconds. */
    public static long getDifferenceMillis(String first, String second) {
        return millis(first, DEFAULT_PATTERN) - millis(second, DEFAULT_PATTERN);
    }

    /** The time from earlier to later ("yyyy-MM-dd HH:mm:ss") as "[d天]HH:mm:ss". */
    public static String getTimeDifference(String earlier, String later) {
        // Later minus earlier, so the argument order is the reverse of getTimeDiff's.
        return formatSpan(millis(later, DEFAULT_PATTERN) - millis(earlier, DEFAULT_PATTERN));
    }

    public static String formatRemaining(String earlier, String later) {
        return getTimeDifference(earlier, later);
    }

    public static String getDistance(String earlier, String later) {
        return getTimeDifference(earlier, later);
    }

    public static String getCountdown(String earlier, String later) {
        return getTimeDifference(earlier, later);
    }

    public static String formatTimeDifference(String earlier, String later) {
        return getTimeDifference(earlier, later);
    }

    static String formatSpan(long millis) {
        // A negative span, where the later time came first, shows as "00:00:00".
        if (millis < 0) {
            millis = 0;
        }
        long seconds = millis / 1000;
        long days = seconds / 86400;
        // Hours wrap at 24 because whole days are shown separately; Locale.US keeps the digits
        // ASCII. Example: 90,061,000 ms is 90,061 s, one day and then 01:01:01, so "1天01:01:01" in
        // Chinese or "1d 01:01:01" otherwise.
        String clock = String.format(Locale.US, "%02d:%02d:%02d", (seconds / 3600) % 24, (seconds / 60) % 60, seconds % 60);
        if (days == 0) {
            return clock;
        }
        return days + (AppSettings.getInstance().isChinese() ? "天" : "d ") + clock;
    }

    /** A countdown in milliseconds as "HH:mm:ss" (hours may pass 24). */
    public static String formatCountdown(long millis) {
        long seconds = Math.max(millis, 0) / 1000;
        // Hours are not wrapped: 90,061,000 ms gives "25:01:01".
        return String.format(Locale.US, "%02d:%02d:%02d", seconds / 3600, (seconds / 60) % 60, seconds % 60);
    }

    /** Elapsed seconds as "mm:ss", or "HH:mm:ss" from an hour on. */
    public static String formatDuration(long seconds) {
        if (seconds < 0) {
            seconds = 0;
        }
        // Example: 125 s gives "02:05", while 3,600 s gives "01:00:00".
        if (seconds >= 3600) {
            return String.format(Locale.US, "%02d:%02d:%02d", seconds / 3600, (seconds / 60) % 60, seconds % 60);
        }
        return String.format(Locale.US, "%02d:%02d", seconds / 60, seconds % 60);
    }

    /**
     * Elapsed seconds as "HH:mm:ss"; a value that is an instant (milliseconds since 1970, a
     * user's local time) gives its date.
     */
    public static String formatTime(long value) {
        // Values above the threshold are taken as milliseconds and shown as a device-local date;
        // the rest are seconds, so 3,725 gives "01:02:05".
        if (value > 100000000000L) {
            return format(value, "yyyy-MM-dd");
        }
        return formatCountdown(value * 1000);
    }

    // ---- calendar ----

    public static int getDaysInMonth(int year, int month) {
        Calendar calendar = Calendar.getInstance();
        // clear() resets every field first, so only year and month decide the answer; month is
        // 1-based here and moved to Calendar's 0-based form. Example: (2024, 2) gives 29.
        calendar.clear();
        calendar.set(year, month - 1, 1);
        return calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
    }

    public static int getDaysOfMonth(int year, int month) {
        return getDaysInMonth(year, month);
    }

    public static int getMaxDay(int year, int month) {
        return getDaysInMonth(year, month);
    }

    public static int daysInMonth(int year, int month) {
        return getDaysInMonth(year, month);
    }

    /** The last hour a picker offers: hours after hour, at most the day's last (23). */
    public static int getRangeEnd(int hour, int hours) {
        // Example: hour 20 with hours 6 gives 23, not 26.
        return Math.min(23, hour + hours);
    }

    public static int getHour(String time, String pattern) {
        Date date = parse(time, pattern);
        if (date == null) {
            // An unreadable time gives 0, the same as midnight.
            return 0;
        }
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        return calendar.get(Calendar.HOUR_OF_DAY);
    }

    /** The day of the week, 0 for Sunday to 6 for Saturday. */
    public static int getWeekDay(String time, String pattern) {
        Date date = parse(time, pattern);
        if (date == null) {
            return 0;
        }
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        // DAY_OF_WEEK runs from 1 (Sunday) to 7 (Saturday), hence the - 1; unreadable text also
        // gives 0, which reads as Sunday.
        return calendar.get(Calendar.DAY_OF_WEEK) - 1;
    }

    public static Date getFirstDayOfWeek(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        calendar.setFirstDayOfWeek(Calendar.MONDAY);
        // Only the day moves, within a week counted from Monday; the date's time of day is kept.
        calendar.set(Calendar.DAY_OF_WEEK, Calendar.MONDAY);
        return calendar.getTime();
    }

    public static Date getFirstDayOfMonth(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        // Keeps the time of day as well.
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        return calendar.getTime();
    }

    public static Date getStartOfDay(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTime();
    }

    public static String getDayStartTime() {
        return "00:00:00";
    }

    public static String getStartTimeOfDay() {
        return getDayStartTime();
    }

    public static String getDayEndTime() {
        // The same last second that getEndTime computes for a day, but as fixed text.
        return "23:59:59";
    }

    public static String getEndTimeOfDay() {
        return getDayEndTime();
    }

    /**
     * The first second of the period that date stands for in its pattern: the day when the
     * pattern has days, else the month, else the year ("yyyy-MM-dd HH:mm:ss").
     */
    public static String getStartTime(String date, String pattern) {
        Calendar calendar = periodStart(date, pattern);
        // Parsing a "yyyy-MM" or "yyyy" text already lands on the first day of the month or year
        // at midnight, so the start of the parsed day is also the start of the period: "2024-03"
        // with "yyyy-MM" gives "2024-03-01 00:00:00".
        return calendar == null ? date : format(calendar.getTimeInMillis(), DEFAULT_PATTERN);
    }

    /** The last second of the period that date stands for in its pattern. */
    public static String getEndTime(String date, String pattern) {
        Calendar calendar = periodStart(date, pattern);
        if (calendar == null) {
            return date;
        }
        // The pattern's letters choose the period, and "d" is checked first because day patterns
        // also contain "M". Example: "2024-02" with "yyyy-MM" moves to 2024-03-01 00:00:00, and
        // one second earlier gives "2024-02-29 23:59:59".
        if (pattern.contains("d")) {
            calendar.add(Calendar.DAY_OF_MONTH, 1);
        } else if (pattern.contains("M")) {
            calendar.add(Calendar.MONTH, 1);
        } else {
            calendar.add(Calendar.YEAR, 1);
        }
        return format(calendar.getTimeInMillis() - 1000, DEFAULT_PATTERN);
    }

    private static Calendar periodStart(String date, String pattern) {
        Date parsed = parse(date, pattern);
        if (parsed == null) {
            return null;
        }
        Calendar calendar = Calendar.getInstance();
        // Null only for unparsable text, which getStartTime and getEndTime then pass back
        // unchanged.
        calendar.setTime(getStartOfDay(parsed));
        return calendar;
    }

    /** Age in whole years at today from a birth date "yyyy-MM-dd" (0 when unknown). */
    public static int getAge(String birth) {
        Date date = parse(birth, "yyyy-MM-dd");
        if (date == null) {
            return 0;
        }
        Calendar born = Calendar.getInstance();
        born.setTime(date);
        Calendar today = Calendar.getInstance();
        int age = today.get(Calendar.YEAR) - born.get(Calendar.YEAR);
        // A year is taken off while this year's birthday is still ahead: born 2000-06-15, the age
        // on 2024-06-14 is 23 and on 2024-06-15 is 24. A future birth date gives 0.
        if (today.get(Calendar.MONTH) < born.get(Calendar.MONTH)
                || (today.get(Calendar.MONTH) == born.get(Calendar.MONTH)
                && today.get(Calendar.DAY_OF_MONTH) < born.get(Calendar.DAY_OF_MONTH))) {
            age--;
        }
        return Math.max(age, 0);
    }

    /** The year of a date text ("yyyy" or "yyyy-..."), 0 when there is none. */
    public static int parseYear(String date) {
        if (date == null || date.length() < 4) {
            return 0;
        }
        try {
            // Only the first four characters are read: "2024-05" gives 2024, while "99-1" or
            // "abcd" gives 0.
            return Integer.parseInt(date.substring(0, 4));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /** A number text without its leading zeros ("05" gives "5", "0" stays). */
    public static String normalizeNumber(String number) {
        if (number == null) {
            return null;
        }
        // Zeros are removed only when a digit follows, so "007" gives "7", "000" gives "0" and
        // "0.5" stays; surrounding spaces are trimmed first.
        String trimmed = number.trim().replaceFirst("^0+(?=\\d)", "");
        return trimmed;
    }

    public static String normalizeDigits(String number) {
        return normalizeNumber(number);
    }

    // ---- labels ----

    static boolean isToday(long millis) {
        // Both sides are compared as device-local day texts, so "today" ends at local midnight.
        return format(millis, "yyyy-MM-dd").equals(getCurrentTime("yyyy-MM-dd"));
    }

    static String weekday(String time, String pattern, Locale locale) {
        Date date = parse(time, pattern);
        // "EEEE" is the full weekday name in the given locale; unparsable text is returned
        // unchanged.
        return date == null ? time : new SimpleDateFormat("EEEE", locale).format(date);
    }

    /** The weekday in Chinese ("星期一"). */
    public static String formatChineseDate(String time, String pattern) {
        return weekday(time, pattern, Locale.CHINA);
    }

    /** The weekday in English ("Monday"). */
    public static String formatEnglishDate(String time, String pattern) {
        return weekday(time, pattern, Locale.ENGLISH);
    }

    /**
     * Chinese weekday whatever the app language, as is getWeekLocalized.
     */
    public static String getLocalizedDayLabel(String time, String pattern) {
        return formatChineseDate(time, pattern);
    }

    public static String getWeekLocalized(String time, String pattern) {
        return formatChineseDate(time, pattern);
    }

    public static String formatDate(String time, String pattern) {
        // Nine or more digits count as a number and go to formatTime(long), so a millisecond
        // instant becomes its date and a smaller value a seconds count; any other text gets the
        // Chinese weekday.
        if (time != null && time.matches("\\d{9,}")) {
            return formatTime(Long.parseLong(time));
        }
        return formatChineseDate(time, pattern);
    }

    public static String getDayLabel(String time, String pattern) {
        // English weekday whatever the app language, as are getWeek and formatFriendlyDate.
        return formatEnglishDate(time, pattern);
    }

    public static String getWeek(String time, String pattern) {
        return formatEnglishDate(time, pattern);
    }

    public static String formatFriendlyDate(String time, String pattern) {
        return formatEnglishDate(time, pattern);
    }

    public static String formatDay(String time, String pattern) {
        return formatDayLabel(time, pattern);
    }

    /** "Today" (in the app's language) for a time today, else its weekday. */
    public static String formatDayLabel(String time, String pattern) {
        Date date = parse(time, pattern);
        boolean chinese = AppSettings.getInstance().isChinese();
        // An unreadable time is never "today" and falls through to the weekday methods, which
        // return it unchanged.
        if (date != null && isToday(date.getTime())) {
            return chinese ? "今天" : "Today";
        }
        return chinese ? formatChineseDate(time, pattern) : formatEnglishDate(time, pattern);
    }

    public static String getDayLabel(Context context, String time, String pattern) {
        // Every Context overload down to formatDate(Context, time, pattern) gives the same result
        // as formatDayLabel.
        return formatDayLabel(time, pattern);
    }

    public static String formatLocalized(Context context, String time, String pattern) {
        return formatDayLabel(time, pattern);
    }

    public static String formatWeekDay(Context context, String time, String pattern) {
        return formatDayLabel(time, pattern);
    }

    public static String getDayDescription(Context context, String time, String pattern) {
        return formatDayLabel(time, pattern);
    }

    public static String formatDisplayTime(Context context, String time, String pattern) {
        return formatDayLabel(time, pattern);
    }

    public static String formatForDisplay(Context context, String time, String pattern) {
        return formatDayLabel(time, pattern);
    }

    public static String formatDate(Context context, String time, String pattern) {
        return formatDayLabel(time, pattern);
    }

    /** "Today" for a time today, else the time in toPattern. */
    public static String formatDate(Context context, String time, String fromPattern, String toPattern) {
        Date date = parse(time, fromPattern);
        if (date != null && isToday(date.getTime())) {
            return AppSettings.getInstance().isChinese() ? "今天" : "Today";
        }
        // Not today: the plain reformat, which returns the input when it cannot be parsed.
        return formatDate(time, fromPattern, toPattern);
    }

    public static String convertDate(Context context, String time, String fromPattern, String toPattern) {
        return formatDate(context, time, fromPattern, toPattern);
    }

    /** How long ago: "just now", minutes, hours or days ago, then the date. */
    public static String formatTimeAgo(Date date) {
        if (date == null) {
            return "";
        }
        boolean chinese = AppSettings.getInstance().isChinese();
        // A future date makes ago negative, which falls into "just now". Each unit is rounded
        // down: 90 minutes is 5,400,000 ms, so "1 h ago"; from 30 days on only the device-local
        // date is shown.
        long ago = System.currentTimeMillis() - date.getTime();
        if (ago < 60 * 1000L) {
            return chinese ? "刚刚" : "just now";
        } else if (ago < HOUR_MILLIS) {
            return ago / 60000 + (chinese ? "分钟前" : " min ago");
        } else if (ago < DAY_MILLIS) {
            return ago / HOUR_MILLIS + (chinese ? "小时前" : " h ago");
        } else if (ago < 30 * DAY_MILLIS) {
            return ago / DAY_MILLIS + (chinese ? "天前" : " d ago");
        }
        return format(date.getTime(), "yyyy-MM-dd");
    }

    public static String formatRelativeTime(Date date) {
        return formatTimeAgo(date);
    }

    public static String format(Date date) {
        // format(Date), formatTime(Date) and formatDate(Date) all give the relative text, unlike
        // format(long, pattern).
        return formatTimeAgo(date);
    }

    public static String formatTime(Date date) {
        return formatTimeAgo(date);
    }

    public static String formatDate(Date date) {
        return formatTimeAgo(date);
    }

    /** A user's local time (milliseconds) as "yyyy-MM-dd". */
    public static String formatDate(Long millis) {
        // Null gives "" instead of failing on unboxing.
        return millis == null ? "" : format(millis, "yyyy-MM-dd");
    }

    /**
     * Text that is milliseconds (a user's local time) in pattern; a date text in pattern gives
     * its day label.
     */
    public static String format(String time, String pattern) {
        // Digit-only text of nine or more characters is an instant in milliseconds; any other text
        // becomes formatDayLabel's "Today" or weekday, not a reformat into pattern.
        if (time != null && time.matches("\\d{9,}")) {
            return format(Long.parseLong(time), pattern);
        }
        return formatDayLabel(time, pattern);
    }

    public static String formatTime(String time, String pattern) {
        return format(time, pattern);
    }

    /** A date "yyyy-MM-dd HH:mm:ss" as its day ("yyyy-MM-dd"). */
    public static String toDisplayDate(String time) {
        // "2024-03-05 14:30:00" gives "2024-03-05", while "2024-03-05" alone does not parse
        // against the full pattern and comes back unchanged.
        return formatDate(time, DEFAULT_PATTERN, "yyyy-MM-dd");
    }

    /** A time moved from an order's whole-hour offset to another offset. */
    public static String convertTime(String time, int fromOffset, Float toOffset, String pattern) {
        // A whole-hour offset such as 8 widens to 8.0 before the shift.
        return convertTimeZone(time, (float) fromOffset, toOffset, pattern);
    }

    /** Milliseconds in a pattern. */
    public static String formatMillis(long millis, String pattern) {
        // Same as format(millis, pattern), so an empty pattern gives the digits.
        return format(millis, pattern);
    }

    // ---- weeks of the month (the course table) ----

    private static Calendar calendarOf(String time, String pattern) {
        Date date = parse(time, pattern);
        // Unreadable text leaves the calendar at the current moment, so the week methods below
        // then describe today rather than giving 0.
        Calendar calendar = Calendar.getInstance();
        if (date != null) {
            calendar.setTime(date);
        }
        return calendar;
    }

    /** Which week of its month a day is in, from 0. */
    public static int getWeekIndex(String time, String pattern) {
        // WEEK_OF_MONTH starts at 1 and depends on the default locale's first weekday and minimal
        // days in the first week; the - 1 makes the first week 0.
        return calendarOf(time, pattern).get(Calendar.WEEK_OF_MONTH) - 1;
    }

    /** Which week of this month today is in, from 0. */
    public static int getCurrentWeekIndex() {
        return Calendar.getInstance().get(Calendar.WEEK_OF_MONTH) - 1;
    }

    /** The day of the week: 0 Sunday, 1 Monday ... 6 Saturday. */
    public static int getDayOfWeek(String time, String pattern) {
        // Like getWeekDay, but unreadable text gives today's weekday instead of 0.
        return calendarOf(time, pattern).get(Calendar.DAY_OF_WEEK) - 1;
    }

    public static String minusDays(String time, String pattern, int days) {
        // Subtracts by adding the negated count, with the same month and year rollover as addDays.
        return addDays(time, pattern, -days);
    }

    /** Below 0 when a is before b, 0 on the same time, above 0 after; unreadable times count as equal. */
    public static int compareDate(String a, String b, String pattern) {
        Date first = parse(a, pattern);
        Date second = parse(b, pattern);
        // Date.compareTo gives exactly -1, 0 or 1.
        return first == null || second == null ? 0 : first.compareTo(second);
    }
}
