/*
 * Two stateless helpers: the PendingIntent flag for the running Android version, and whether the
 * ringer is in a mode that makes no ring sound.
 */
package app.audio;

import android.app.PendingIntent;
import android.content.Context;
import android.media.AudioManager;
import android.os.Build;

public class AudioUtils {

    public static int pendingIntentFlags() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.S ?
            PendingIntent.FLAG_MUTABLE :
            PendingIntent.FLAG_UPDATE_CURRENT;
    }

    public static boolean isSilentMode(Context context) {
        AudioManager audioManager =
            (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);

        int ringerMode = audioManager.getRingerMode();
        // Vibrate counts as silent here, as well as silent itself.
        return ringerMode == AudioManager.RINGER_MODE_SILENT
            || ringerMode == AudioManager.RINGER_MODE_VIBRATE;
    }
}
