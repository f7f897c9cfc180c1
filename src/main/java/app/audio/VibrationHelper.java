/*
 * Gives one short vibration of fixed length, using the call that the platform level supports.
 */
package app.audio;

import android.content.Context;
import android.os.Build;
import android.os.VibrationEffect;
import android.os.Vibrator;

public class VibrationHelper {

    /**
     * Each vibration lasts 300 milliseconds.
     */
    private static final long VIBRATION_MILLIS = 300;

    private Vibrator vibrator;

    public VibrationHelper(Context context) {
        vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
    }

    public void vibrate() {
        // From O a one-shot effect at the default amplitude is used; older levels take the plain
        // duration in milliseconds.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            vibrator.vibrate(VibrationEffect.createOneShot(VIBRATION_MILLIS, VibrationEffect.DEFAULT_AMPLITUDE));
        } else {
            vibrator.vibrate(VIBRATION_MILLIS);
        }
    }
}
