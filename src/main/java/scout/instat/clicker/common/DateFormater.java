/*
 * Converts dates between text patterns and Date values, always with the English locale so month
 * and day names do not follow the device locale; failures are printed and replaced by fallback
 * values rather than thrown.
 */
package scout.instat.clicker.common;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Date format helper
 */
public class DateFormater {

    /**
     * Parses with inputPattern and re-renders with outputPattern; null input yields "" and any
     * parse or format failure hands back the original text unchanged.
     */
    public static String format(String date, String inputPattern, String outputPattern) {
        if (date == null) {
            return "";
        } else {
            try {
                Date parseDate = new SimpleDateFormat(inputPattern, Locale.ENGLISH).parse(date);
                return new SimpleDateFormat(outputPattern, Locale.ENGLISH).format(parseDate);
            } catch (Exception e) {
                e.printStackTrace();
                // if exception we will return date as string anyway
                return date;
            }
        }
    }
    /**
     * Returns null when the text does not match inputPattern, so callers must check for it.
     */
    public static Date parse(String date, String inputPattern) {
        SimpleDateFormat format = new SimpleDateFormat(inputPattern, Locale.ENGLISH);
        Date out = null;
        try {
            out = format.parse(date);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return out;
    }

    public static String formatTo(Date date, String outputPattern) {
        try {
            return new SimpleDateFormat(outputPattern, Locale.ENGLISH).format(date);
        } catch (Exception e) {
            e.printStackTrace();
            // if exception we return an empty string
            return "";
        }
    }
}
