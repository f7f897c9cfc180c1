/*
 * Reads and writes app settings in the private SharedPreferences file named settings: a first-boot
 * timestamp, an in-app review flag, an ads-removal expiry and a timer mode stored by enum name.
 * Each call fetches the preferences from the given Context. Writes go through apply, which updates
 * memory at once and saves to disk in the background.
 */
package storage;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import com.valvirel.watasiha.timereporter.Timer.TimerMode;

public class SettingsPrefs {
    private long getLong(Context context, String key, long defaultValue) {
        return context.getSharedPreferences("settings", Context.MODE_PRIVATE).getLong(key, defaultValue);
    }

    private String getString(Context context, String key, String defaultValue) {
        return context.getSharedPreferences("settings", Context.MODE_PRIVATE).getString(key, defaultValue);
    }

    /**
     * A value of 0 means no time has been recorded yet.
     */
    private long getFirstBootTime(Context context) {
        return getLong(context, "first_boot_time_ms", 0);
    }

    private void putLong(Context context, String key, long value) {
        SharedPreferences.Editor edit = context.getSharedPreferences("settings", Context.MODE_PRIVATE).edit();
        edit.putLong(key, value);
        edit.apply();
    }

    private void putString(Context context, String key, String value) {
        SharedPreferences.Editor edit = context.getSharedPreferences("settings", Context.MODE_PRIVATE).edit();
        edit.putString(key, value);
        edit.apply();
    }

    private void setFirstBootTime(Context context) {
        putLong(context, "first_boot_time_ms", System.currentTimeMillis());
    }

    public long getTimeSinceFirstBoot(Context context) {
        // Before recordFirstBootIfNeeded has run, the stored value is 0, so the result is the full
        // current epoch time in milliseconds.
        return System.currentTimeMillis() - getFirstBootTime(context);
    }

    public boolean hasShownInAppReview(Context context) {
        // The flag is stored as a long, and only the value 1 counts as shown.
        return 1 == getLong(context, "have_in_app_review_shown", 0);
    }

    public long getRemoveAdsExpire(Context context) {
        // Returns -1 when no expiry has ever been stored.
        return getLong(context, "remove_ads_expire", -1);
    }

    public TimerMode getTimerState(Context context) {
        TimerMode timerMode = TimerMode.OFF;
        // Only a stored name equal to ON yields ON; a missing value or any other string gives OFF.
        if (getString(context, "timer_state", timerMode.name()).equals(TimerMode.ON.name())) {
            return TimerMode.ON;
        }
        return timerMode;
    }

    public void recordFirstBootIfNeeded(Context context) {
        // Writes only once: later calls see a non-zero time and keep the first one.
        if (getFirstBootTime(context) == 0) {
            setFirstBootTime(context);
        }
    }

    public void markInAppReviewShown(Context context) {
        putLong(context, "have_in_app_review_shown", 1);
    }

    public void setRemoveAdsExpire(Context context, long expire) {
        putLong(context, "remove_ads_expire", expire);
    }

    public void setTimerState(Context context, TimerMode timerMode) {
        putString(context, "timer_state", timerMode.name());
        Log.e("test", "timer state " + timerMode.name());
    }
}
