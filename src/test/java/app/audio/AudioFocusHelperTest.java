/*
 * Checks how AudioFocusHelper reacts to each focus outcome. Each test sets the answer that the
 * Robolectric AudioManager shadow gives to the next request and calls onAudioFocusChange directly,
 * as the system would. The callback appends one word per event to calls, so each test compares the
 * whole ordered sequence. The playing field is what the helper sees as its client's playback state
 * when focus is lost.
 */
package app.audio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.media.AudioAttributes;
import android.media.AudioManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Job 15; the test plays the audio system, answering requests and reporting focus changes.
 */
@RunWith(RobolectricTestRunner.class)
public class AudioFocusHelperTest {

    private final AudioManager audioManager =
        RuntimeEnvironment.getApplication().getSystemService(AudioManager.class);
    /**
     * Events in order, each as a word and a space, e.g. "gained lost ".
     */
    private final StringBuilder calls = new StringBuilder();
    /**
     * Read through isPlaying; a test sets it before a transient loss to decide whether the next
     * gain resumes playback.
     */
    private boolean playing;

    private final AudioFocusHelper helper = new AudioFocusHelper(RuntimeEnvironment.getApplication(),
        new AudioFocusHelper.FocusCallback() {
            public int getUsage() {
                return AudioAttributes.USAGE_ALARM;
            }

            public int getContentType() {
                return AudioAttributes.CONTENT_TYPE_SONIFICATION;
            }

            public boolean isPlaying() {
                return playing;
            }

            public void onFocusGained() {
                calls.append("gained ");
            }

            public void onFocusLost() {
                calls.append("lost ");
            }

            public void onTransientLoss() {
                calls.append("transient ");
            }
        });

    /**
     * The answer is set before the request, so requestFocus receives exactly that response.
     */
    private void request(int response) {
        shadowOf(audioManager).setNextFocusRequestResponse(response);
        helper.requestFocus();
    }

    @Test
    public void grantedGainsOnceUntilAbandoned() {
        // Two granted requests in a row give one "gained": while focus is held, a further grant is
        // not reported.
        request(AudioManager.AUDIOFOCUS_REQUEST_GRANTED);
        request(AudioManager.AUDIOFOCUS_REQUEST_GRANTED);
        assertEquals("gained ", calls.toString());

        // Abandoning ends the hold, so the next granted request reports a gain again.
        helper.abandonFocus();
        assertNotNull(shadowOf(audioManager).getLastAbandonedAudioFocusRequest());
        request(AudioManager.AUDIOFOCUS_REQUEST_GRANTED);
        assertEquals("gained gained ", calls.toString());
    }

    @Test
    public void delayedGainsOnTheLaterGainOnly() {
        // A delayed answer gains nothing yet; the first later AUDIOFOCUS_GAIN reports it, and a
        // repeated gain is ignored.
        request(AudioManager.AUDIOFOCUS_REQUEST_DELAYED);
        assertEquals("", calls.toString());
        helper.onAudioFocusChange(AudioManager.AUDIOFOCUS_GAIN);
        helper.onAudioFocusChange(AudioManager.AUDIOFOCUS_GAIN);
        assertEquals("gained ", calls.toString());
    }

    @Test
    public void failedDoesNothing() {
        // After a failed request, even a later gain change reports nothing.
        request(AudioManager.AUDIOFOCUS_REQUEST_FAILED);
        helper.onAudioFocusChange(AudioManager.AUDIOFOCUS_GAIN);
        assertEquals("", calls.toString());
    }

    @Test
    public void transientLossResumesOnlyWhatWasPlaying() {
        request(AudioManager.AUDIOFOCUS_REQUEST_GRANTED);
        // Trace: the grant gives "gained"; while playing, the transient loss gives "transient" and
        // the next gain "gained".
        playing = true;
        helper.onAudioFocusChange(AudioManager.AUDIOFOCUS_LOSS_TRANSIENT);
        helper.onAudioFocusChange(AudioManager.AUDIOFOCUS_GAIN);
        // With nothing playing, the transient loss still reports "transient" but the next gain
        // reports nothing.
        playing = false;
        helper.onAudioFocusChange(AudioManager.AUDIOFOCUS_LOSS_TRANSIENT);
        helper.onAudioFocusChange(AudioManager.AUDIOFOCUS_GAIN);
        assertEquals("gained transient gained transient ", calls.toString());
    }

    @Test
    public void permanentLossIsNotResumed() {
        // Here focus was only delayed: the permanent loss gives "lost", and a later gain is not
        // resumed even though playing was true.
        request(AudioManager.AUDIOFOCUS_REQUEST_DELAYED);
        playing = true;
        helper.onAudioFocusChange(AudioManager.AUDIOFOCUS_LOSS);
        helper.onAudioFocusChange(AudioManager.AUDIOFOCUS_GAIN);
        assertEquals("lost ", calls.toString());
    }

    @Test
    public void permanentLossLetsFocusBeAskedAgain() {
        // A permanent loss ends the hold, so a new granted request is reported as a gain again.
        request(AudioManager.AUDIOFOCUS_REQUEST_GRANTED);
        helper.onAudioFocusChange(AudioManager.AUDIOFOCUS_LOSS);
        request(AudioManager.AUDIOFOCUS_REQUEST_GRANTED);
        assertEquals("gained lost gained ", calls.toString());
    }
}
