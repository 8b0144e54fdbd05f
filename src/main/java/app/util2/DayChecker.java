/*
 * Provides date strings for today in the default locale, plus a daily change check. hasDateChanged
 * compares today's formatted date with the value stored in SharedPrefs. If they differ, including
 * when nothing is stored yet, it writes today's value and returns true; if they are equal, it
 * returns false without writing.
 */
package app.util2;

import android.text.TextUtils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class DayChecker {
    public static boolean hasDateChanged() {

        // get old date and compares with new
        String oldDate = (String) SharedPrefs.getValue(text.StringDecoder.decode("", ""), "");
        String newDate = new SimpleDateFormat(text.StringDecoder.decode("", ""),
                Locale.getDefault()).format(new Date());
        if (!TextUtils.equals(newDate, oldDate)) {
            SharedPrefs.putValue(text.StringDecoder.decode("", ""), newDate);
            return true;
        } else {
            return false;
        }
    }

    public static String getCurrentDateLocalized() {
        return new SimpleDateFormat(text.StringDecoder.decode("", ""), Locale.getDefault()).format(new Date());
    }

    public static String getCurrentDate() {
        return new SimpleDateFormat(text.StringDecoder.decode("", ""), Locale.getDefault()).format(new Date());
    }

    /**
     * The millisecond count is boxed to a Long, which SimpleDateFormat.format accepts as a Number.
     */
    public static String formatMillis(long time) {
        return new SimpleDateFormat(text.StringDecoder.decode("", ""), Locale.getDefault()).format(time);
    }
}
