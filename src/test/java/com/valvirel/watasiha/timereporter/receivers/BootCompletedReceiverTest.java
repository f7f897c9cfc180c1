/*
 * Checks that the boot broadcast restarts the timer only when the stored timer state is ON.
 * bootStarts stores a state, sends the action to this package, runs the main looper so the
 * receiver registered in the manifest gets it, and returns the first service started, or null if
 * none was.
 */
package com.valvirel.watasiha.timereporter.receivers;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import com.valvirel.watasiha.timereporter.Timer.TimerMode;
import com.valvirel.watasiha.timereporter.Timer.TimerService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import storage.SettingsPrefs;

/**
 * Job 10: the boot broadcast goes to the receiver that the manifest registers.
 */
@RunWith(RobolectricTestRunner.class)
public class BootCompletedReceiverTest {

    private final Application app = RuntimeEnvironment.getApplication();

    private Intent bootStarts(TimerMode state, String action) {
        new SettingsPrefs().setTimerState(app, state);
        // setPackage limits delivery to this app's receivers.
        app.sendBroadcast(new Intent(action).setPackage(app.getPackageName()));
        shadowOf(getMainLooper()).idle();
        return shadowOf(app).getNextStartedService();
    }

    @Test
    public void bootWithTimerOnStartsTheService() {
        Intent started = bootStarts(TimerMode.ON, Intent.ACTION_BOOT_COMPLETED);
        assertEquals(TimerService.class.getName(), started.getComponent().getClassName());
        // The service is given the "start" operation, not only launched.
        assertEquals("start", started.getStringExtra("operation"));
    }

    @Test
    public void bootWithTimerOffStartsNothing() {
        // A null result shows that no service start was requested at all.
        assertNull(bootStarts(TimerMode.OFF, Intent.ACTION_BOOT_COMPLETED));
    }

    @Test
    public void anotherActionStartsNothing() {
        new SettingsPrefs().setTimerState(app, TimerMode.ON);
        // The state is ON and onReceive is called directly, so only the check on the action can
        // keep the service from starting.
        new BootCompletedReceiver().onReceive(app, new Intent(Intent.ACTION_TIME_CHANGED));
        assertNull(shadowOf(app).getNextStartedService());
    }
}
