/*
 * Timer on or off state stored through SettingsPrefs. ON makes BootCompletedReceiver restart the
 * timer after boot.
 */
package com.valvirel.watasiha.timereporter.Timer;

public enum TimerMode {
    ON,
    OFF
}
