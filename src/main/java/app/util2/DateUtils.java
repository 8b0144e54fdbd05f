/*
 * Static date helpers built on SimpleDateFormat and Calendar. They parse and format with the
 * pattern constants, shift or set single calendar fields, snap dates to day, week or month
 * boundaries, and expand a start/end pair into a list of formatted months, days or hours. Most
 * methods go through formatDate, addToDate or formatWithPattern. Each call creates its own
 * formatter and Calendar instead of sharing one. Calendars use the default time zone and locale,
 * except where a zone name is decoded at runtime. In the range methods, a parse failure is printed
 * and yields an empty list.
 */
package app.util2;

import android.support.v4.media.e;

import androidx.core.provider.b_2;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

public final class DateUtils {
    /**
     * The patterns are decoded once, when the class is initialised. dateFormat, dayFormat,
     * dateTimeFormat and hourFormat drive the range and week helpers below.
     */
    public static final String monthFormat = text.StringDecoder.decode("", "");
    public static final String dayFormat = text.StringDecoder.decode("", "");
    public static final String dateFormat = text.StringDecoder.decode("", "");
    public static final String hourFormat = text.StringDecoder.decode("", "");
    public static final String dateStampFormat = text.StringDecoder.decode("", "");
    public static final String dateTimeFormat = text.StringDecoder.decode("", "");
    public static final String yearFormat = text.StringDecoder.decode("", "");
    public static final String timeFormat = text.StringDecoder.decode("", "");

    /**
     * Parsing with a ParsePosition does not throw. It returns null when the text does not match at
     * position 0, and it ignores any text after a match.
     */
    public static Date parseDate(String date, String format) {
        return new SimpleDateFormat(format).parse(date, new ParsePosition(0));
    }

    public static String formatDate(Date date, String format) {
        // A null date gives an empty string here, whereas formatNullableDate and formatDateOrNull
        // return null.
        if (date == null) return "";
        return new SimpleDateFormat(format).format(date);
    }

    public static Date addDays(Date date, int amount) {
        return addToDate(date, Calendar.DAY_OF_MONTH, amount);
    }

    public static Date addSeconds(Date date, int amount) {
        return addToDate(date, Calendar.SECOND, amount);
    }

    public static Date addMinutes(Date date, int amount) {
        return addToDate(date, Calendar.MINUTE, amount);
    }

    public static Date addMonths(Date date, int amount) {
        return addToDate(date, Calendar.MONTH, amount);
    }

    public static Date addYears(Date date, int amount) {
        return addToDate(date, Calendar.YEAR, amount);
    }

    public static Date addHours(Date date, int hours) {
        return addToDate(date, Calendar.HOUR_OF_DAY, hours);
    }

    /**
     * Calendar.add carries into larger fields and clamps. Adding a month to the 31st lands on the
     * last day of a shorter month, and adding a day to a month's last day moves to the 1st of the
     * next. A null date throws IllegalArgumentException before any Calendar work.
     */
    public static Date addToDate(Date date, int calendarField, int amount) {
        if (date == null) {
            throw new IllegalArgumentException(text.StringDecoder.decode("", ""));
        }

        Calendar c = Calendar.getInstance();
        c.setTime(date);
        c.add(calendarField, amount);
        return c.getTime();
    }

    public static Date addMilliseconds(Date date, int amount) {
        return addToDate(date, Calendar.MILLISECOND, amount);
    }

    /**
     * Calendar is lenient by default, so out-of-range values roll over. For example, setting
     * DAY_OF_MONTH to 32 in a 31-day month gives the 1st of the following month.
     */
    public static Date setCalendarField(Date date, int calendarField, int amount) {
        if (date == null) {
            throw new IllegalArgumentException(text.StringDecoder.decode("", ""));
        }

        Calendar c = Calendar.getInstance();
        c.setTime(date);
        c.set(calendarField, amount);
        return c.getTime();
    }

    /**
     * Midnight in the default zone; startOfDay does the same for a given date. Passing null to
     * startOfDay makes setTime throw NullPointerException.
     */
    public static Date startOfToday() {
        Calendar calendar = new GregorianCalendar();
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTime();
    }

    public static Date startOfDay(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTime();
    }

    /**
     * Integer division by 86,400,000 truncates to a UTC midnight, and subtracting the raw offset
     * moves that to local midnight; at UTC+8 this is 16:00 UTC of the previous day. Daylight
     * saving is not included, because getRawOffset excludes it. The end of the day is that value
     * plus one day minus 1 ms. It is formatted and re-parsed with dateTimeFormat, so any precision
     * the pattern lacks is dropped.
     */
    public static Date endOfToday() {
        // Midnight of the current day, shifted by the default time zone's raw offset
        long dayStart = System.currentTimeMillis() / 86400000L * 86400000L - TimeZone.getDefault().getRawOffset();
        String format = dateTimeFormat;
        new SimpleDateFormat(format).format(Long.valueOf(dayStart));
        return parseDate(new SimpleDateFormat(format).format(Long.valueOf(dayStart + 86400000L - 1L)), format);
    }

    /**
     * Sets the time to midnight, adds one day and subtracts one millisecond. On a daylight-saving
     * change day the result still ends just before the next local midnight.
     */
    public static Date endOfDay(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return addMilliseconds(addToDate(calendar.getTime(), Calendar.DAY_OF_MONTH, 1), -1);
    }

    /**
     * Lists months from start through end inclusive, using a decoded pattern. If start is after
     * end, the list is empty. If either string fails to parse, the list is empty too, because
     * parsing happens before the loop.
     */
    public static List<String> getMonthRangeList(String startMonth, String endMonth) {
        DateFormat formatter = new SimpleDateFormat(text.StringDecoder.decode("", ""));
        List<String> list = new ArrayList<>();

        try {
            Date current = formatter.parse(startMonth);
            Date end = formatter.parse(endMonth);

            Calendar calendar = Calendar.getInstance();
            // Each pass formats current before advancing it, so a start and end in the same month
            // give exactly one entry.
            while (current.getTime() <= end.getTime()) {
                list.add(formatter.format(current));
                calendar.setTime(current);
                calendar.add(Calendar.MONTH, 1);
                current = calendar.getTime();
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }

        return list;
    }

    public static String getCurrentDateText() {
        return DateUtils.formatNowWith(dateFormat);
    }

    public static String getCurrentDateTime() {
        return formatDate(new Date(), dateTimeFormat);
    }

    public static String getCurrentFormattedDate() {
        return formatDate(new Date(), text.StringDecoder.decode("", ""));
    }

    public static String formatNowWith(String format) {
        return DateUtils.formatWithPattern(format, new Date());
    }

    public static Date getNow() {
        return new Date(System.currentTimeMillis());
    }

    public static String formatWithPattern(String format, Date date) {
        return new SimpleDateFormat(format).format(date);
    }

    public static String formatDateOrNull(Date date) {
        return date == null ? null : formatDate(date, dateTimeFormat);
    }

    public static String formatNullableDate(Date date, String format) {
        return date == null ? null : formatDate(date, format);
    }

    public static String formatPrettyDate(String yyyyMMdd) {
        // Characters matched by a decoded regex are removed. At least eight must remain, and only
        // the first eight are used as year, month and day; anything after them is ignored.
        String n = yyyyMMdd.replaceAll(text.StringDecoder.decode("", ""), "");
        if (n.length() < 8) {
            throw new RuntimeException(String.format(text.StringDecoder.decode("", ""), n));
        }

        String y = n.substring(0, 4);
        String m = n.substring(4, 6);
        String d = n.substring(6, 8);

        return b_2.a("", "", e.a(y), m, "", "", d);
    }

    /**
     * Performs the same steps and returns the same result as formatPrettyDate.
     */
    public static String formatDisplayDate(String yyyyMMdd) {
        String n = yyyyMMdd.replaceAll(text.StringDecoder.decode("", ""), "");
        if (n.length() < 8) {
            throw new RuntimeException(String.format(text.StringDecoder.decode("", ""), n));
        }

        String y = n.substring(0, 4);
        String m = n.substring(4, 6);
        String d = n.substring(6, 8);

        return b_2.a("", "", e.a(y), m, "", "", d);
    }

    public static String toYearMonthKey(String date) {
        // replace treats the decoded text literally, unlike the regex replaceAll in the sibling
        // methods. Only six characters are required: four for the year and two for the month.
        String cleaned = date.replace(text.StringDecoder.decode("", ""), "");
        if (cleaned.length() < 6) {
            throw new RuntimeException(String.format(text.StringDecoder.decode("", ""), cleaned));
        }
        return androidx.concurrent.futures.a_2.a(cleaned.substring(0, 4), cleaned.substring(4, 6));
    }

    public static String toCompactDateString(String date) {
        String n = date.replaceAll(text.StringDecoder.decode("", ""), "");
        if (n.length() < 8) {
            throw new RuntimeException(String.format(text.StringDecoder.decode("", ""), n));
        }
        // Joining the three substrings yields the first eight characters of the cleaned string.
        return n.substring(0, 4) + n.substring(4, 6) + n.substring(6, 8);
    }

    public static String getCurrentFullStamp() {
        Date now = DateUtils.getNow();
        // All three parts are formatted from the same Date, so the stamp cannot straddle a second
        // boundary between the calls.
        return formatYearMonthDay(now) + formatTime(now) + formatSecondsSuffix(now);
    }

    public static String formatSecondsSuffix(Date date) {
        return formatDate(date, text.StringDecoder.decode("", ""));
    }

    public static String formatTime(Date date) {
        return formatDate(date, text.StringDecoder.decode("", ""));
    }

    public static String formatYearMonthDay(Date date) {
        return formatDate(date, text.StringDecoder.decode("", ""));
    }

    public static String getCurrentDateStamp() {
        Date now = DateUtils.getNow();
        return formatYearMonthDay(now) + formatTime(now);
    }

    /**
     * The millisecond difference is divided by 86,400,000 and truncated toward zero. So 47 hours
     * gives 1, a 23-hour daylight-saving day gives 0, and d2 before d1 gives a negative count.
     * parseInt throws NumberFormatException if the quotient exceeds the int range.
     */
    public static int daysBetweenDates(Date d1, Date d2) {
        Calendar c = Calendar.getInstance();

        c.setTime(d1);
        long start = c.getTimeInMillis();

        c.setTime(d2);
        return Integer.parseInt(String.valueOf((c.getTimeInMillis() - start) / (TimeUnit.DAYS.toMillis(1))));
    }

    /**
     * Returns the Sunday that ends the current week, formatted with dateFormat. A Sunday returns
     * itself.
     */
    public static String getWeekEnd() {
        DateFormat formatter = new SimpleDateFormat(dateFormat);
        Calendar cal = Calendar.getInstance();

        /*
        DAY_OF_WEEK: SUNDAY = 1, MONDAY = 2, ..., SATURDAY = 7
        */
        if (cal.get(Calendar.DAY_OF_WEEK) == 1) {
            return formatter.format(cal.getTime());
        }
        int weekday = 2; //Monday

        // Moves to the Monday of the current week, then adds six days to land on Sunday; on a
        // Wednesday it steps back two days, then forward six. Setting DAY_OF_MONTH past the
        // month's end relies on lenient rollover, so day 34 becomes a day of the next month.
        cal.set(Calendar.DAY_OF_WEEK, weekday);
        cal.set(Calendar.DAY_OF_MONTH, cal.get(Calendar.DAY_OF_MONTH) + 6);

        return formatter.format(cal.getTime());
    }

    /**
     * A parse failure returns 0, the same as for equal dates. Partial days are dropped by integer
     * division.
     */
    public static int daysBetween(String start, String end) {
        DateFormat formatter = new SimpleDateFormat(dayFormat);

        try {
            long diff = formatter.parse(end).getTime() - formatter.parse(start).getTime();
            return (int) ((diff / (1000 * 60 * 60 * 24)));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return 0;
    }

    /**
     * Breaks the difference into days, hours and minutes, dropping seconds. For example,
     * 90,061,000 ms gives 1 day, 1 hour and 1 minute. If date1 is earlier than date2, every part
     * is negative.
     */
    public static String formatTimeDifference(Date date1, Date date2) {
        long diffInMillis = date1.getTime() - date2.getTime();

        // Convert the time difference to days, hours, and minutes
        long days = diffInMillis / (1000 * 60 * 60 * 24);
        long hours = (diffInMillis % (1000 * 60 * 60 * 24)) / (1000 * 60 * 60);
        long minutes = (diffInMillis % (1000 * 60 * 60)) / (1000 * 60);

        // Format the output
        StringBuilder sb = new StringBuilder();
        sb.append(days);
        sb.append(text.StringDecoder.decode("", ""));
        sb.append(hours);
        sb.append(text.StringDecoder.decode("", ""));
        sb.append(minutes);
        return androidx.appcompat.widget.a_2.a("", "", sb);
    }

    /**
     * Adding one day to the end makes the end date inclusive. Equal start and end give one entry;
     * a start after the end gives an empty list.
     */
    public static List<String> getDayRangeList(String startDate, String endDate) {
        List<String> list = new ArrayList<>();

        DateFormat formatter = new SimpleDateFormat(dateFormat);

        try {
            Date start = formatter.parse(startDate);
            Date end = formatter.parse(endDate);

            Calendar startCal = Calendar.getInstance();
            startCal.setTime(start);

            Calendar endCal = Calendar.getInstance();
            endCal.setTime(end);
            endCal.add(Calendar.DAY_OF_MONTH, 1);

            while (startCal.before(endCal)) {
                list.add(formatter.format(startCal.getTime()));
                startCal.add(Calendar.DAY_OF_YEAR, 1);
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }

        return list;
    }

    /**
     * Builds the same day list as getDayRangeList, but each entry has the characters matched by a
     * decoded regex removed.
     */
    public static List<String> getCompactDayRangeList(String startDate, String endDate) {
        List<String> list = new ArrayList<>();

        DateFormat formatter = new SimpleDateFormat(dateFormat);

        try {
            Date start = formatter.parse(startDate);
            Date end = formatter.parse(endDate);

            Calendar startCal = Calendar.getInstance();
            startCal.setTime(start);

            Calendar endCal = Calendar.getInstance();
            endCal.setTime(end);
            endCal.add(Calendar.DAY_OF_MONTH, 1);

            while (startCal.before(endCal)) {
                list.add(formatter.format(startCal.getTime()).replaceAll(text.StringDecoder.decode("", ""), ""));
                startCal.add(Calendar.DAY_OF_YEAR, 1);
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }

        return list;
    }

    /**
     * Input is read with dateTimeFormat and each hour is written with hourFormat. Adding one hour
     * to the end includes the end's hour, so 08:00 to 10:00 gives three entries.
     */
    public static List<String> getHourRangeList(String startTime, String endTime) {
        List<String> list = new ArrayList<>();

        DateFormat formatter = new SimpleDateFormat(dateTimeFormat);

        try {
            Date start = formatter.parse(startTime);
            Date end = formatter.parse(endTime);

            Calendar startCal = Calendar.getInstance();
            startCal.setTime(start);

            Calendar endCal = Calendar.getInstance();
            endCal.setTime(end);
            endCal.add(Calendar.HOUR, 1);

            while (startCal.before(endCal)) {
                list.add(formatNullableDate(startCal.getTime(), hourFormat));
                startCal.add(Calendar.HOUR, 1);
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }

        return list;
    }

    /**
     * Unlike the string-based variants, the end is exclusive and the time of day counts. A start
     * later in the day than an end on the same date gives an empty list.
     */
    public static List<String> getDateRangeList(Date start, Date end) {
        List<String> list = new ArrayList<>();

        DateFormat formatter = new SimpleDateFormat(dateFormat);

        Calendar startCal = Calendar.getInstance();
        startCal.setTime(start);

        Calendar endCal = Calendar.getInstance();
        endCal.setTime(end);

        while (startCal.before(endCal)) {
            list.add(formatter.format(startCal.getTime()).replaceAll(text.StringDecoder.decode("", ""), ""));
            startCal.add(Calendar.DAY_OF_YEAR, 1);
        }

        return list;
    }

    public static final String getNowFormatted() {
        return formatNowWith(DateUtils.dateTimeFormat);
    }

    /**
     * Returns the Monday and Sunday of the current week as dayFormat strings, using a zone decoded
     * at runtime.
     */
    public static String[] getCurrentWeekRange() {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeZone(TimeZone.getTimeZone(text.StringDecoder.decode("", "")));

        if (calendar.get(Calendar.DAY_OF_WEEK) == 1) {
            // A Sunday is stepped back one day so that it belongs to the week starting the
            // previous Monday, not the next one.
            calendar.add(Calendar.DAY_OF_YEAR, -1);
        }

        // Subtracting DAY_OF_WEEK - 2 lands on Monday; for example, Thursday (5) moves back three
        // days.
        calendar.add(Calendar.DAY_OF_WEEK, -(calendar.get(Calendar.DAY_OF_WEEK) - 2));
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        String firstDay = formatDay(calendar.getTimeInMillis());

        calendar.add(Calendar.DAY_OF_WEEK, 6);
        calendar.set(Calendar.HOUR_OF_DAY, 23);
        calendar.set(Calendar.MINUTE, 59);
        calendar.set(Calendar.SECOND, 59);
        calendar.set(Calendar.MILLISECOND, 999);
        String lastDay = formatDay(calendar.getTimeInMillis());

        return new String[]{firstDay, lastDay};
    }

    public static String formatCurrentWith(String format) {
        Date date = new Date(System.currentTimeMillis());
        return formatDate(date, format);
    }

    public static String formatDay(Long day) {
        return new SimpleDateFormat(dayFormat).format(day);
    }

    /**
     * The result depends only on the current time. setTimeInMillis replaces the time set from
     * date, so date only has to be non-null. Adding 0 to year and month leaves both unchanged.
     */
    public static Date endOfCurrentMonth(Date date) {
        Long currTime = System.currentTimeMillis();
        String timeZone = text.StringDecoder.decode("", "");
        Calendar ca = Calendar.getInstance();
        ca.setTimeZone(TimeZone.getTimeZone(timeZone));
        ca.setTime(date);
        ca.setTimeInMillis(currTime);

        ca.add(Calendar.YEAR, 0);
        ca.add(Calendar.MONTH, 0);

        // getActualMaximum returns 28 to 31, depending on the month held in the calendar.
        ca.set(Calendar.DAY_OF_MONTH, ca.getActualMaximum(Calendar.DAY_OF_MONTH));
        ca.set(Calendar.HOUR_OF_DAY, 23);
        ca.set(Calendar.MINUTE, 59);
        ca.set(Calendar.SECOND, 59);
        ca.set(Calendar.MILLISECOND, 999);

        return ca.getTime();
    }

    /**
     * Returns midnight on the 1st of the current month, in the same decoded zone as
     * endOfCurrentMonth.
     */
    public static Date startOfCurrentMonth() {
        Long currTime = System.currentTimeMillis();
        String timeZone = text.StringDecoder.decode("", "");
        Calendar ca = Calendar.getInstance();
        ca.setTimeZone(TimeZone.getTimeZone(timeZone));
        ca.setTimeInMillis(currTime);

        ca.add(Calendar.YEAR, 0);
        ca.add(Calendar.MONTH, 0);

        ca.set(Calendar.DAY_OF_MONTH, 1);
        ca.set(Calendar.HOUR_OF_DAY, 0);
        ca.set(Calendar.MINUTE, 0);
        ca.set(Calendar.SECOND, 0);
        ca.set(Calendar.MILLISECOND, 0);

        return ca.getTime();
    }

    /**
     * Uses the default zone, and the given date decides the month.
     */
    public static Date startOfMonth(Date date) {
        Calendar ca = Calendar.getInstance();
        ca.setTime(date);

        ca.add(Calendar.YEAR, 0);
        ca.add(Calendar.MONTH, 0);

        ca.set(Calendar.DAY_OF_MONTH, 1);
        ca.set(Calendar.HOUR_OF_DAY, 0);
        ca.set(Calendar.MINUTE, 0);
        ca.set(Calendar.SECOND, 0);
        ca.set(Calendar.MILLISECOND, 0);

        return ca.getTime();
    }

    public static String formatMonth(Date date) {
        return formatDate(date, text.StringDecoder.decode("", ""));
    }

    public static String toCompactDate(Date date) {
        // date must be non-null: formatDateOrNull returns null for it, and replaceAll on null
        // throws NullPointerException.
        String dateString = formatDateOrNull(date);
        String n = dateString.replaceAll(text.StringDecoder.decode("", ""), "");

        if (n.length() < 8) {
            throw new RuntimeException(String.format(text.StringDecoder.decode("", ""), n));
        }

        String y = n.substring(0, 4);
        String m = n.substring(4, 6);
        String d = n.substring(6, 8);
        return y + m + d;
    }

    public static Date getFirstDayOfMonth() {
        // Get current date
        Calendar calendar = Calendar.getInstance();
        // This six-argument set clears hour, minute and second, but MILLISECOND keeps the value
        // read from the clock. getActualMinimum(DATE) is 1.
        calendar.set(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH), 0, 0, 0);
        calendar.set(Calendar.DATE, calendar.getActualMinimum(Calendar.DATE));

        return calendar.getTime();
    }

    public static String formatLongDate(Date date) {
        return formatDate(date, text.StringDecoder.decode("", ""));
    }

    public static String formatFullDate(Date date) {
        return formatDate(date, text.StringDecoder.decode("", ""));
    }
}
