/*
 * Shows a portrait splash screen without a title bar. After 2000 ms a Timer runs SplashTimerTask,
 * which opens MainActivity and finishes this activity.
 */
package com.beltefen.alarma;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.Window;

import java.util.Timer;

public class SplashScreenActivity extends Activity {
    /**
     * Kept in a field so SplashTimerTask can cancel it once it has run.
     */
    Timer timer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Window features must be requested before setContentView.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.splash_screen);
        this.timer = new Timer();
        this.timer.schedule(new SplashTimerTask(this), 2000);
    }
}
