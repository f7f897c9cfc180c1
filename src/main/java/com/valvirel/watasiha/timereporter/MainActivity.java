/*
 * Main screen of the interval timer: it shows the interval choices, start and end times, a
 * start/stop button and the next alarm text. User input goes to a TimeController, which calls back
 * into the package-private show and service methods here. While TimerService.isRunning is set,
 * onResume binds to the service; on connection the service is given this activity, and the next
 * alarm text and the rest of the screen are refreshed. onPause unbinds and clears that reference.
 * Creation also triggers a one-time in-app review request once a week has passed since first boot.
 */
package com.valvirel.watasiha.timereporter;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Build;
import android.os.Bundle;
import android.os.IBinder;
import android.text.format.DateUtils;
import android.view.View;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewManager;
import com.google.android.play.core.review.ReviewManagerFactory;
import com.valvirel.watasiha.timereporter.Timer.TimerService;

import timeutil.TimeFormatter;

import storage.SettingsPrefs;

public class MainActivity extends AdActivity {

    private TimeController controller;
    private TimerService timerService;
    private Intent serviceIntent;
    /**
     * True only from onServiceConnected until unbinding or disconnection; refreshNextTime relies
     * on it before reading timerService.
     */
    private boolean serviceBound = false;
    /**
     * True from a successful bindService call until unbindTimerService, including while the
     * connection is still pending.
     */
    private boolean bindRequested = false;
    private ServiceConnection connection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName className, IBinder binder) {
            TimerService.LocalBinder localBinder =
                (TimerService.LocalBinder) binder;

            timerService = localBinder.getService();
            serviceBound = true;
            // The service keeps this activity until unbindTimerService passes null.
            timerService.setActivity(MainActivity.this);
            showNextTime();
            controller.refreshDisplay();
        }

        @Override
        public void onServiceDisconnected(ComponentName className) {
            // timerService is left set, so stopTimerService can still reach the service after a
            // disconnect.
            serviceBound = false;
        }
    };

    private void configureActionBar() {
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.hide();
        }
    }

    private void setupListeners() {
        ((RadioGroup) findViewById(R.id.intervals))
            .setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(RadioGroup group, int checkedId) {
                    RadioButton radioButton = findViewById(checkedId);
                    // The interval is parsed from the button label, so every label must be a plain
                    // integer, or parseInt throws NumberFormatException.
                    controller.setInterval(Integer.parseInt(radioButton.getText().toString()));
                }
            });

        findViewById(R.id.startTime)
            .setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    controller.showStartTimePicker();
                }
            });

        findViewById(R.id.endTime)
            .setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    controller.showEndTimePicker();
                }
            });
    }

    private void requestReview() {
        ReviewManager manager = ReviewManagerFactory.create(this);
        Task<ReviewInfo> request = manager.requestReviewFlow();

        request.addOnCompleteListener(new OnCompleteListener<ReviewInfo>() {
            @Override
            public void onComplete(Task<ReviewInfo> task) {
                // On failure nothing is shown, and the flow's completion listener ignores the
                // outcome.
                if (task.isSuccessful()) {
                    ReviewInfo reviewInfo = task.getResult();
                    Task<Void> flow =
                        manager.launchReviewFlow(MainActivity.this, reviewInfo);
                    flow.addOnCompleteListener(new OnCompleteListener<Void>() {
                        @Override
                        public void onComplete(Task<Void> task2) {
                        }
                    });
                }
            }
        });
    }

    private void maybeRequestReview() {
        SettingsPrefs prefs = new SettingsPrefs();
        prefs.recordFirstBootIfNeeded(this);

        boolean hasShown = prefs.hasShownInAppReview(this);
        long timeSinceFirstBoot = prefs.getTimeSinceFirstBoot(this);
        // WEEK_IN_MILLIS is 604800000 ms; for example, a first boot eight days ago passes this
        // check.
        boolean isTimeToShowReview = timeSinceFirstBoot > DateUtils.WEEK_IN_MILLIS;

        if (!hasShown && isTimeToShowReview) {
            requestReview();
            // Marked right after the request, whether or not the review dialog appears, so it is
            // tried only once.
            prefs.markInAppReviewShown(this);
        }
    }

    private void showTime(Button button, int hour, int minute) {
        String timeDisplay = TimeFormatter.format(hour)
            + ":"
            + TimeFormatter.format(minute);

        button.setText(timeDisplay);
    }

    private void unbindTimerService() {
        // Guarded so that unbindService is never called without a binding, connected or not yet.
        if (bindRequested) {
            unbindService(connection);
            bindRequested = false;
            serviceBound = false;
            if (timerService != null) {
                timerService.setActivity(null);
            }
        }
    }

    void bindTimerService() {
        // bindService returns false when binding fails, leaving bindRequested false so
        // unbindTimerService skips the unbind; BIND_AUTO_CREATE creates the service if it is not
        // running.
        bindRequested = bindService(serviceIntent, connection, Context.BIND_AUTO_CREATE);
    }

    void stopTimerService() {
        // Before the first connection sets timerService, this does nothing.
        if (timerService != null) {
            // Unbinding first clears the service's reference to this activity before the timer is
            // stopped.
            unbindTimerService();
            timerService.stopTimer();
        }
    }

    void selectInterval(int interval) {
        RadioGroup intervalList = findViewById(R.id.intervals);
        int intervalCount = intervalList.getChildCount();

        for (int i = 0; i < intervalCount; ++i) {
            RadioButton radioButton = (RadioButton) intervalList.getChildAt(i);
            int radioButtonInterval = Integer.parseInt(radioButton.getText().toString());

            if (interval == radioButtonInterval) {
                // check fires the listener from setupListeners when the choice changes, which
                // passes this interval on to controller.setInterval.
                intervalList.check(radioButton.getId());
                break;
            }
        }
    }

    void clearNextText() {
        TextView textView = findViewById(R.id.next);
        textView.setText("");
    }

    void updateStartStopButton() {
        // The service's static flag decides the button, so it is correct even before binding.
        if (TimerService.isRunning) {
            showStopButton();
        } else {
            showStartButton();
        }
    }

    void showStartButton() {
        Button startStop = findViewById(R.id.button);
        startStop.setText(R.string.start);
        // Each switch replaces the click listener, so the button always calls the action matching
        // its label.
        startStop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                controller.startTimer();
            }
        });
    }

    void showStopButton() {
        Button startStop = findViewById(R.id.button);
        startStop.setText(R.string.stop);
        startStop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                controller.stopTimer();
            }
        });
    }

    void showEndTime(int hour, int minute) {
        Button endTime = findViewById(R.id.endTime);
        showTime(endTime, hour, minute);
    }

    public void showNextTime() {
        // timerService is null before the first connection; callers must check serviceBound first,
        // as refreshNextTime does.
        String formattedNext = timerService.getNextAlarmText();
        TextView textView = findViewById(R.id.next);

        textView.setText(formattedNext);
    }

    void refreshNextTime() {
        if (serviceBound) {
            showNextTime();
        }
    }

    void showStartTime(int hour, int minute) {
        Button startTime = findViewById(R.id.startTime);
        showTime(startTime, hour, minute);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_main);
        controller = new TimeController(this);
        setupListeners();
        configureActionBar();
        controller.refreshDisplay();
        maybeRequestReview();
    }

    @Override
    public void onPause() {
        super.onPause();

        if (bindRequested) {
            unbindTimerService();
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        // Points the controller at this instance before any of its callbacks run.
        controller.setActivity(this);

        // Binds only to a service that is already running; startTimer binds on its own after
        // starting.
        if (TimerService.isRunning) {
            serviceIntent = new Intent(this, TimerService.class);
            bindTimerService();
        }
    }

    void startTimerService() {
        // Start the service.
        serviceIntent = new Intent(this, TimerService.class);
        // The service reads the requested action from the operation extra.
        serviceIntent.putExtra("operation", "start");

        // From Android O on, a service started this way must call startForeground shortly after it
        // starts.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            startService(serviceIntent);
        } else {
            startForegroundService(serviceIntent);
        }
    }
}
