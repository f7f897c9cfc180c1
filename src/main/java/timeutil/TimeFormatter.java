package timeutil;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class TimeFormatter {

    /**
     * Two digits, zero-padded, e.g. 7 gives "07".
     */
    public static String format(int value) {
        return String.format(Locale.US, "%02d", value);
    }

    /**
     * True where the default locale's short time format uses a 24-hour clock (H or k).
     */
    public static boolean is24HourFormat() {
        DateFormat format = DateFormat.getTimeInstance(DateFormat.SHORT);
        if (format instanceof SimpleDateFormat) {
            String pattern = ((SimpleDateFormat) format).toPattern();
            return pattern.contains("H") || pattern.contains("k");
        }
        return true;
    }

    public static String formatTime(Date date) {
        return DateFormat.getTimeInstance(DateFormat.SHORT).format(date);
    }

    public static String formatTimestamp(long timeMillis) {
        return formatTime(toDate(timeMillis));
    }

    public static Date toDate(long timeMillis) {
        return new Date(timeMillis);
    }

    /**
     * The first whole minute after now, within the next 24 hours, whose minute of the day is a
     * multiple of interval and lies within start..end, both ends included; -1 if none does.
     */
    public static long computeNextAlarmTime(int interval, int startHour, int startMinute, int endHour, int endMinute) {
        int start = startHour * 60 + startMinute;
        int end = endHour * 60 + endMinute;
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);

        for (int i = 0; i < 24 * 60; i++) {
            calendar.add(Calendar.MINUTE, 1);
            int minuteOfDay = calendar.get(Calendar.HOUR_OF_DAY) * 60 + calendar.get(Calendar.MINUTE);
            if (minuteOfDay % interval == 0 && start <= minuteOfDay && minuteOfDay <= end) {
                return calendar.getTimeInMillis();
            }
        }
        return -1;
    }
}
