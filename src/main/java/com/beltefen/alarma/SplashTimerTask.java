package com.beltefen.alarma;

import android.content.Intent;

import java.util.TimerTask;

class SplashTimerTask extends TimerTask {
    final SplashScreenActivity activity;

    SplashTimerTask(SplashScreenActivity activity) {
        this.activity = activity;
    }

    /**
     * This runs on the Timer's background thread, not the UI thread. It cancels the Timer last, so
     * that thread ends.
     */
    public void run() {
        this.activity.startActivity(new Intent().setClass(this.activity, MainActivity.class));
        this.activity.finish();
        this.activity.timer.cancel();
    }
}
