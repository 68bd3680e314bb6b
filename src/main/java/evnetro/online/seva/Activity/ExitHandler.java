/*
 * Kills the app's own process at once, using its own process id.
 */
package evnetro.online.seva.Activity;

import android.os.Process;

/**
 * Ends the app on the second back press.
 */
public class ExitHandler {

    public static void handleExit() {
        Process.killProcess(Process.myPid());
    }
}
