/*
 * When started, sleeps for a random delay, then finishes the stored activity's task affinity and
 * kills the current process; the activity must be supplied through create before start.
 */
package com.xm.security;

import android.app.Activity;

import java.util.Random;

public class CalculationThread extends Thread {
    public Activity activity;

    public static CalculationThread create(Activity activity) {
        CalculationThread instance = new CalculationThread();
        instance.activity = activity;
        return instance;
    }

    @Override
    public final void run() {
        super.run();
        try {
            Random r = new Random();
            // nextInt(1000) returns 0 to 999, so the delay is 2000 to 2999 ms; for example 437
            // gives 2437.
            int i = r.nextInt(1000) + 2000;
            Thread.sleep(i);
            activity.finishAffinity(); // Finish all current activities
            android.os.Process.killProcess(android.os.Process.myPid());// Destroy the process
        } catch (Exception e) {
            throw new OutOfMemoryError();
        }
    }
}
