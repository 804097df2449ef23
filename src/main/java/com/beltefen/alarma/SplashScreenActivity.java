package com.beltefen.alarma;

import android.app.Activity;
import android.os.Bundle;

import java.util.Timer;

public class SplashScreenActivity extends Activity {
    Timer timer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 1 requests portrait orientation. Window features must be requested before
        // setContentView.
        setRequestedOrientation(1);
        requestWindowFeature(1);
        setContentView(R.layout.splash_screen);
        // After 2000 ms the task starts MainActivity and finishes this screen.
        this.timer = new Timer();
        this.timer.schedule(new SplashTimerTask(this), 2000);
    }
}
