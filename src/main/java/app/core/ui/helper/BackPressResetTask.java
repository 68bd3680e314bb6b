/*
 * Keeps the activity it was given and, when run, sets that activity's backPressed flag to false.
 */
package app.core.ui.helper;

import evnetro.online.seva.Activity.Aadhar_Update_Home_Activity;

/**
 * Clears the home screen's back flag, so that a later press starts over.
 */
public class BackPressResetTask implements Runnable {
    public Aadhar_Update_Home_Activity activity;

    public BackPressResetTask(Aadhar_Update_Home_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        // There is no null check, so a null activity throws a NullPointerException only at run
        // time, not at construction.
        activity.backPressed = false;
    }
}
