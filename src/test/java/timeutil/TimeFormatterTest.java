/*
 * Checks TimeFormatter.computeNextAlarmTime against the real clock with the default zone set to
 * UTC, and checks two-digit padding. setUp records now with its hour and minute and the start of
 * today; tearDown restores the previous zone, so other tests keep their own zone.
 */
package timeutil;

import static org.junit.Assert.assertEquals;

import java.util.Calendar;
import java.util.TimeZone;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

public class TimeFormatterTest {

    private static final long MINUTE = 60000;

    private TimeZone zone;
    private long now;
    private int hour;
    private int minute;
    private long today;

    @Before
    public void setUp() throws InterruptedException {
        zone = TimeZone.getDefault();
        // In UTC a local midnight is a whole multiple of a day in epoch millis, which lets today
        // be found by integer division.
        TimeZone.setDefault(TimeZone.getTimeZone("UTC"));
        // Keeps clear of a minute's end, so that now and the method's now share a minute.
        while (System.currentTimeMillis() % MINUTE > 50000) {
            Thread.sleep(500);
        }
        now = System.currentTimeMillis();
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(now);
        hour = calendar.get(Calendar.HOUR_OF_DAY);
        minute = calendar.get(Calendar.MINUTE);
        // Whole days since the epoch times the length of a day: the millis of today's midnight in
        // UTC.
        today = now / (1440 * MINUTE) * 1440 * MINUTE;
    }

    @After
    public void tearDown() {
        TimeZone.setDefault(zone);
    }

    @Test
    public void nextAlarmIsTheNextMinuteAlignedToTheInterval() {
        // Interval 60 over the whole day gives the next whole hour: 10:20 gives 11:00, and
        // 10:00:30 also gives 11:00, since the search starts one minute later.
        assertEquals((now / (60 * MINUTE) + 1) * 60 * MINUTE,
            TimeFormatter.computeNextAlarmTime(60, 0, 0, 23, 59));
    }

    @Test
    public void bothEndsOfTheWindowAreIncluded() {
        Calendar next = Calendar.getInstance();
        next.setTimeInMillis((now / MINUTE + 1) * MINUTE);
        int nextHour = next.get(Calendar.HOUR_OF_DAY);
        int nextMinute = next.get(Calendar.MINUTE);
        // A one-minute window set on the very next minute, with interval 1, must return that
        // minute; this works only if both ends count.
        assertEquals(next.getTimeInMillis(),
            TimeFormatter.computeNextAlarmTime(1, nextHour, nextMinute, nextHour, nextMinute));
    }

    @Test
    public void pastTheEndGivesTheNextDaysFirstQualifyingMinute() {
        // The window ends at the current minute, which is already past once the search starts one
        // minute ahead, so the first match is tomorrow's 00:00.
        assertEquals(today + 1440 * MINUTE, TimeFormatter.computeNextAlarmTime(1, 0, 0, hour, minute));
    }

    @Test
    public void noQualifyingMinuteGivesMinusOne() {
        // Minutes 1 to 6 hold no multiple of 7 (0 and 7 lie outside), and all other minutes are
        // outside the window, so the day-long search returns -1.
        assertEquals(-1, TimeFormatter.computeNextAlarmTime(7, 0, 1, 0, 6));
    }

    @Test
    public void formatPadsToTwoDigits() {
        assertEquals("07", TimeFormatter.format(7));
        assertEquals("23", TimeFormatter.format(23));
    }
}
