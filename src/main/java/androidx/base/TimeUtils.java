/*
 * True when both times fall on the same calendar date, compared as yyyyMMdd strings.
 */
package androidx.base;

import android.text.TextUtils;
import android.text.format.DateFormat;

public class TimeUtils {
    public static boolean isSameDay(long millis1, long millis2) {
        return TextUtils.equals(DateFormat.format("yyyyMMdd", millis1), DateFormat.format("yyyyMMdd", millis2));
    }
}
