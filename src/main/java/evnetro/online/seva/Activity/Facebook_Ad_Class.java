/*
 * Application class that turns on MultiDex as soon as the base context is attached, then passes
 * AdPlacements.config to B.a in onCreate.
 */
package evnetro.online.seva.Activity;

import android.app.Application;
import android.content.Context;

import androidx.multidex.MultiDex;

import c.b.B;

import app.core.ui.helper.AdPlacements;

public class Facebook_Ad_Class extends Application {

    @Override
    public void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // This runs in attachBaseContext, which comes before onCreate, so the secondary dex files
        // are loaded before any code in them is used.
        MultiDex.install(this);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        B.a(AdPlacements.config);
    }
}
