package com.valvirel.watasiha.timereporter.receivers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import app.audio.AudioUtils;

import com.valvirel.watasiha.timereporter.Timer.TimerService;

/**
 * Registered by TimerService for ringer-mode changes: reports vibrate while the phone is in manner
 * mode (silent or vibrate).
 */
public class MannerModeReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        TimerService.isMannerMode = AudioUtils.isSilentMode(context);
    }

    public void release() {
        TimerService.isMannerMode = false;
    }
}
