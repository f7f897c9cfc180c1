/*
 * Requests and tracks transient audio focus for a playback client described by FocusCallback. On
 * Android O and later it uses an AudioFocusRequest, and below that it uses the older
 * listener-based call. requestFocus asks the system only while focus is not held. A grant calls
 * onFocusGained at once, while a delayed answer is remembered so the later AUDIOFOCUS_GAIN in
 * onAudioFocusChange reports it. The flags focusHeld, delayedPending and resumeOnFocus are shared
 * between the request path and the listener, and lock guards most of their changes.
 */
package app.audio;

import android.content.Context;
import android.media.AudioAttributes;
import android.media.AudioFocusRequest;
import android.media.AudioManager;
import android.os.Build;
import android.os.Handler;
import android.util.Log;

public class AudioFocusHelper implements AudioManager.OnAudioFocusChangeListener {

    private final Object lock = new Object();
    private FocusCallback callback;
    private AudioManager audioManager;
    private AudioAttributes audioAttributes;
    /**
     * Built only on Android O and later and null below it; only the O branches read it.
     */
    private AudioFocusRequest focusRequest;
    private boolean delayedPending = false;
    private boolean focusHeld = false;
    private boolean resumeOnFocus = false;
    /**
     * A Handler made with no Looper binds to the thread that constructs this helper, so O-style
     * focus changes are delivered on that thread.
     */
    private Handler handler = new Handler();

    public interface FocusCallback {
        int getUsage();
        int getContentType();
        boolean isPlaying();
        void onFocusGained();
        void onFocusLost();
        void onTransientLoss();
    }

    public AudioFocusHelper(Context context, FocusCallback callback) {
        this.callback = callback;
        audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);

        // Usage and content type are read from the callback once, here, so later changes to them
        // do not affect the request.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            audioAttributes = new AudioAttributes.Builder()
                .setUsage(callback.getUsage())
                .setContentType(callback.getContentType())
                .build();
            // Delayed gain is accepted, so requestAudioFocus may return
            // AUDIOFOCUS_REQUEST_DELAYED, and the grant then arrives later as AUDIOFOCUS_GAIN
            // through this listener.
            focusRequest =
                new AudioFocusRequest.Builder(AudioManager.AUDIOFOCUS_GAIN_TRANSIENT)
                .setAudioAttributes(audioAttributes)
                .setAcceptsDelayedFocusGain(true)
                .setOnAudioFocusChangeListener(this, handler)
                .build();
        }
    }

    private int requestAudioFocus() {
       if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
           return audioManager.requestAudioFocus(focusRequest);
       }

       // The pre-O call asks for transient focus on the music stream and has no delayed-grant
       // variant.
       return audioManager.requestAudioFocus(this,
           AudioManager.STREAM_MUSIC,
           AudioManager.AUDIOFOCUS_GAIN_TRANSIENT);
    }

    /**
     * Removes the audio focus from this app.
     */
    public void abandonFocus() {
       if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
           audioManager.abandonAudioFocusRequest(focusRequest);
       } else {
           audioManager.abandonAudioFocus(this);
       }

       // Clearing focusHeld lets the next requestFocus ask the system again; delayedPending and
       // resumeOnFocus keep their values.
       focusHeld = false;
       Log.e("test", "abandon");
    }

    /**
     * Requests the audio focus from the audio manager. A delayed grant is
     * remembered so that the focus gain callback fires once it arrives.
     */
    public void requestFocus() {
        // While focus is held this does nothing, so onFocusGained is not fired a second time.
        if (!focusHeld) {
            int focusRequestResult = requestAudioFocus();
            Log.e("test", "request res " + focusRequestResult);
            synchronized (lock) {
                if (focusRequestResult == AudioManager.AUDIOFOCUS_REQUEST_FAILED) {
                    focusHeld = false;
                } if (focusRequestResult == AudioManager.AUDIOFOCUS_REQUEST_GRANTED) {
                    focusHeld = true;
                    callback.onFocusGained();
                } else if (focusRequestResult == AudioManager.AUDIOFOCUS_REQUEST_DELAYED) {
                    delayedPending = true;
                    focusHeld = false;
                }
            }
        }
    }

    /**
     * Analyzes the various focus changes and lets the user specify what action
     * to take using the transient loss and focus lost callbacks.
     * @param focusChange The new change in focus gain
     */
    @Override
    public void onAudioFocusChange(int focusChange) {
        // Other codes, such as a duckable transient loss, fall through the switch with no action.
        switch (focusChange) {
            case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT:
                synchronized(lock) {
                    // Playing at the loss gives resumeOnFocus true, so the next AUDIOFOCUS_GAIN
                    // fires onFocusGained; paused at the loss gives false, so that gain is
                    // ignored.
                    resumeOnFocus = callback.isPlaying();
                    delayedPending = false;
                }
                callback.onTransientLoss();
                break;

            case AudioManager.AUDIOFOCUS_LOSS:
                synchronized(lock) {
                    resumeOnFocus = false;
                    // A permanent loss cancels both a pending delayed grant and any resume, so a
                    // later gain is ignored; requestFocus may ask again.
                    delayedPending = false;
                    focusHeld = false;
                }

                callback.onFocusLost();
                break;

            case AudioManager.AUDIOFOCUS_GAIN:
                // A gain is passed on only for a pending delayed grant or a resume after transient
                // loss; gains after a permanent loss are dropped.
                if (delayedPending || resumeOnFocus) {
                    synchronized(lock) {
                        delayedPending = false;
                        resumeOnFocus = false;
                        focusHeld = true;
                    }
                    callback.onFocusGained();
                }
                break;
        }
    }
}
