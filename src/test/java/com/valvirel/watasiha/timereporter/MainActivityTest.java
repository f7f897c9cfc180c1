/*
 * Drives MainActivity with Robolectric and plays the system's part by hand. It builds TimerService
 * where a bind would create it, hands started-service intents over, fires the scheduled alarm's
 * PendingIntent and sends ringer-mode broadcasts. It then checks stored settings, the alarm, both
 * notifications and the screen. Expected times come from the real clock through nextMinute and
 * TimeFormatter, so no time is hard-coded. TestState.reset runs after each test to clear the
 * service's static flags and the cached database helper.
 */
package com.valvirel.watasiha.timereporter;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.media.AudioManager;
import android.os.Vibrator;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.valvirel.watasiha.timereporter.Timer.TimerMode;
import com.valvirel.watasiha.timereporter.Timer.TimerService;

import java.time.Duration;
import java.util.Calendar;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowTimePickerDialog;

import storage.SettingsPrefs;
import storage.SettingsTable;
import timeutil.TimeFormatter;

/**
 * Jobs 1 to 9 and 11 to 14, from MainActivity; the test plays only the system's part.
 */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    private Application app;
    private ActivityController<MainActivity> screen;
    private ServiceController<TimerService> service;

    @Before
    public void setUp() throws InterruptedException {
        app = RuntimeEnvironment.getApplication();
        // Times are read from the real clock: keep clear of a minute's end.
        while (System.currentTimeMillis() % 60000 > 50000) {
            Thread.sleep(500);
        }
    }

    @After
    public void tearDown() {
        TestState.reset();
    }

    private void open() {
        // setup runs create, start and resume, so any bind made on opening has already been
        // requested.
        screen = Robolectric.buildActivity(MainActivity.class).setup();
    }

    private <T extends View> T view(int id) {
        return screen.get().findViewById(id);
    }

    private String text(int id) {
        return ((TextView) view(id)).getText().toString();
    }

    /** The system's part: the service that a bind creates, and the binder it hands on. */
    private void createService() {
        Intent intent = new Intent(app, TimerService.class);
        service = Robolectric.buildService(TimerService.class, intent).create();
        // Registers the service's binder for its component, so a bind from the activity is
        // connected to this very service instance.
        shadowOf(app).setComponentNameAndServiceForBindService(
            intent.getComponent(), service.get().onBind(intent));
    }

    /**
     * The system's part: hands the intent that the app started first to the service; the rest,
     * which Robolectric also records for each bind, are dropped.
     */
    private TimerService deliverStartedService() {
        // Start id 1 with no flags; idle then runs the work that the command posted to the main
        // looper before the test reads any state.
        service.withIntent(shadowOf(app).getNextStartedService()).startCommand(0, 1);
        shadowOf(app).clearStartedServices();
        shadowOf(getMainLooper()).idle();
        return service.get();
    }

    private ShadowAlarmManager.ScheduledAlarm alarm() {
        // Null when no alarm is scheduled, which the stop tests rely on.
        return shadowOf(app.getSystemService(AlarmManager.class)).peekNextScheduledAlarm();
    }

    private Notification foregroundNotification() {
        return shadowOf(service.get()).getLastForegroundNotification();
    }

    private Notification report() {
        // Id 2 is NotificationPoster's report id.
        return shadowOf(app.getSystemService(NotificationManager.class)).getNotification(2);
    }

    private static long nextMinute() {
        // The next whole minute in epoch millis, e.g. 12:00:30.000 gives 12:01:00.000; exactly
        // 12:01:00.000 gives 12:02:00.000, matching computeNextAlarmTime, which zeroes the seconds
        // and then steps one minute ahead.
        return (System.currentTimeMillis() / 60000 + 1) * 60000;
    }

    private TimerService startTimer() {
        // The service exists before the click, so the bind the click makes can reach it.
        open();
        createService();
        view(R.id.button).performClick();
        return deliverStartedService();
    }

    private void setRinger(int mode) {
        app.getSystemService(AudioManager.class).setRingerMode(mode);
        // The broadcast is what lets the registered ringer receiver update
        // TimerService.isMannerMode; setting the mode alone changes nothing in the app.
        app.sendBroadcast(new Intent(AudioManager.RINGER_MODE_CHANGED_ACTION));
        shadowOf(getMainLooper()).idle();
    }

    @Test
    public void job1_openShowsStoredSettingsAndNextTimeOfRunningService() {
        open();
        // Fresh settings: interval 1 and a window of 00:00 to 23:59.
        assertEquals(R.id.interval1, ((RadioGroup) view(R.id.intervals)).getCheckedRadioButtonId());
        assertEquals("00:00", text(R.id.startTime));
        assertEquals("23:59", text(R.id.endTime));
        assertEquals("Start", text(R.id.button));
        assertFalse(screen.get().getActionBar().isShowing());

        createService();
        view(R.id.button).performClick();
        deliverStartedService();
        // The screen is destroyed and reopened, so the Stop label and the next time must come from
        // the running service and not from the first screen.
        screen.pause().stop().destroy();
        open();
        assertEquals("Stop", text(R.id.button));
        assertEquals(TimeFormatter.formatTimestamp(nextMinute()), text(R.id.next));
    }

    @Test
    public void job1_pauseBeforeTheServiceConnectsUnbinds() {
        open();
        createService();
        view(R.id.button).performClick();
        // Pausing while the service is still being started must unbind, recording exactly one
        // released connection.
        screen.pause();
        assertEquals(1, shadowOf(app).getUnboundServiceConnections().size());
    }

    @Test
    public void job2_intervalIsStoredAndRunningTimerReschedules() {
        startTimer();
        ((RadioGroup) view(R.id.intervals)).check(R.id.interval15);
        assertEquals(15, new SettingsTable(app).getIntervalMinute());

        deliverStartedService();
        Calendar next = Calendar.getInstance();
        next.setTimeInMillis(alarm().triggerAtTime);
        // Only the alignment can be asserted, since the clock decides which quarter hour comes
        // next.
        assertEquals(0, next.get(Calendar.MINUTE) % 15);
        assertEquals(TimeFormatter.formatTimestamp(alarm().triggerAtTime), text(R.id.next));
    }

    @Test
    public void job3_startTimeIsStoredAndRestartsTheTimer() {
        TimerService running = startTimer();
        view(R.id.startTime).performClick();
        TimePickerDialog dialog = (TimePickerDialog) ShadowTimePickerDialog.getLatestDialog();
        ShadowTimePickerDialog picker = shadowOf(dialog);
        assertEquals(0, picker.getHourOfDay());
        assertTrue(picker.getIs24HourView());

        // updateTime and then a positive click stand for the user picking 8:30 and confirming it.
        dialog.updateTime(8, 30);
        dialog.onClick(dialog, DialogInterface.BUTTON_POSITIVE);
        assertEquals("08:30", text(R.id.startTime));
        assertEquals(8, new SettingsTable(app).getStartHour());
        assertEquals(30, new SettingsTable(app).getStartMinute());
        // While running, a new start time stops the old service and sends it a fresh "start"
        // command.
        assertTrue(shadowOf(running).isStoppedBySelf());
        assertEquals("start", shadowOf(app).getNextStartedService().getStringExtra("operation"));
    }

    @Test
    public void job4_endTimeIsStoredAndShown() {
        open();
        view(R.id.endTime).performClick();
        TimePickerDialog dialog = (TimePickerDialog) ShadowTimePickerDialog.getLatestDialog();
        // The picker opens at the stored end time, 23:59 by default.
        assertEquals(23, shadowOf(dialog).getHourOfDay());
        assertEquals(59, shadowOf(dialog).getMinute());

        dialog.updateTime(18, 5);
        dialog.onClick(dialog, DialogInterface.BUTTON_POSITIVE);
        assertEquals("18:05", text(R.id.endTime));
        assertEquals(18, new SettingsTable(app).getEndHour());
        assertEquals(5, new SettingsTable(app).getEndMinute());
    }

    @Test
    public void job5_startSetsAlarmNotificationAndScreen() {
        startTimer();
        String next = TimeFormatter.formatTimestamp(nextMinute());

        assertEquals(TimerMode.ON, new SettingsPrefs().getTimerState(app));
        // With interval 1 over the whole day, the first alarm is the next whole minute.
        assertEquals(nextMinute(), alarm().triggerAtTime);
        Notification notification = foregroundNotification();
        assertTrue(notification.extras.getCharSequence(Notification.EXTRA_TEXT).toString().contains(next));
        assertEquals("Stop", notification.actions[0].title.toString());
        assertEquals(next, text(R.id.next));
        assertEquals("Stop", text(R.id.button));
    }

    @Test
    public void job6_alarmReportsTimeAndSetsTheNextOne() throws Exception {
        startTimer();
        // A silent ringer turns on manner mode, so the coming report should vibrate.
        setRinger(AudioManager.RINGER_MODE_SILENT);
        // Sending the alarm's PendingIntent stands for the alarm going off; the start it causes is
        // handed to the service next.
        alarm().operation.send();
        deliverStartedService();

        String now = TimeFormatter.formatTimestamp(System.currentTimeMillis());
        // The report text begins with the current time in the screen's format; the wait in setUp
        // keeps it within the same minute.
        assertTrue(report().extras.getCharSequence(Notification.EXTRA_TEXT).toString().startsWith(now));
        assertEquals(nextMinute(), alarm().triggerAtTime);
        assertTrue(shadowOf(app.getSystemService(Vibrator.class)).isVibrating());
    }

    @Test
    public void job7_ringerModeDecidesWhetherReportsVibrate() {
        startTimer();
        // Vibrate counts as manner mode as well as silent, and normal clears it.
        setRinger(AudioManager.RINGER_MODE_VIBRATE);
        assertTrue(TimerService.isMannerMode);
        setRinger(AudioManager.RINGER_MODE_NORMAL);
        assertFalse(TimerService.isMannerMode);
    }

    @Test
    public void job8_stopFromScreen() throws Exception {
        TimerService running = startTimer();
        // A report is posted first, so the stop must also withdraw it.
        alarm().operation.send();
        deliverStartedService();
        view(R.id.button).performClick();

        assertEquals(TimerMode.OFF, new SettingsPrefs().getTimerState(app));
        assertNull(alarm());
        assertNull(report());
        assertTrue(shadowOf(running).isForegroundStopped());
        assertTrue(shadowOf(running).isStoppedBySelf());
        assertEquals("", text(R.id.next));
        assertEquals("Start", text(R.id.button));
    }

    @Test
    public void job9_stopFromNotification() throws Exception {
        TimerService running = startTimer();
        // The foreground notification's only action is Stop; its PendingIntent sends the "stop"
        // operation to the service.
        foregroundNotification().actions[0].actionIntent.send();
        deliverStartedService();

        assertEquals(TimerMode.OFF, new SettingsPrefs().getTimerState(app));
        assertNull(alarm());
        assertTrue(shadowOf(running).isStoppedBySelf());
        assertTrue(screen.get().isFinishing());
    }

    @Test
    public void job11_resumeLoadsTheBannerAd() {
        open();
        ViewGroup container = view(R.id.ad_view_container);
        // On resume the container holds exactly one banner, and it is visible.
        assertEquals(1, container.getChildCount());
        assertEquals(View.VISIBLE, container.getChildAt(0).getVisibility());
    }

    @Test
    public void job12_adClickHidesTheAdForFifteenMinutes() {
        open();
        ViewGroup container = view(R.id.ad_view_container);
        long before = System.currentTimeMillis();
        container.getChildAt(0).performClick();
        assertEquals(View.GONE, container.getChildAt(0).getVisibility());
        long expire = new SettingsPrefs().getRemoveAdsExpire(app);
        // The expiry must fall within fifteen minutes after some moment during the click, bounded
        // by the clock read before and after it.
        assertTrue(expire >= before + 15 * 60000 && expire <= System.currentTimeMillis() + 15 * 60000);

        screen.pause().resume();
        // After fourteen minutes of looper time no new banner has been added; after the fifteenth
        // a second child appears.
        shadowOf(getMainLooper()).idleFor(Duration.ofMinutes(14));
        assertEquals(1, container.getChildCount());
        shadowOf(getMainLooper()).idleFor(Duration.ofMinutes(1));
        assertEquals(2, container.getChildCount());
    }

    @Test
    public void job13_writeReviewOpensTheStoreListing() {
        open();
        view(R.id.write_review).performClick();
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        // The listing is opened as a VIEW of the store address built from this package name.
        assertEquals("https://play.google.com/store/apps/details?id=com.valvirel.watasiha.timereporter",
            intent.getDataString());
    }

    @Test
    public void job14_reviewIsAskedOnceAfterAWeek() {
        open();
        assertFalse(new SettingsPrefs().hasShownInAppReview(app));
        // The first open records the first-boot time, so less than a minute has passed since then.
        assertTrue(new SettingsPrefs().getTimeSinceFirstBoot(app) < 60000);

        // Backdating first boot by eight days, more than a week, makes the next open ask for a
        // review and record that it did.
        app.getSharedPreferences("settings", 0).edit()
            .putLong("first_boot_time_ms", System.currentTimeMillis() - 8 * 24 * 3600000L).apply();
        open();
        assertTrue(new SettingsPrefs().hasShownInAppReview(app));
    }
}
