package evnetro.online.seva.Activity;

import android.app.Application;
import android.content.Context;

import b.r.a_2;

import c.b.B;

import app.core.ui.helper.AdPlacements;

public class Facebook_Ad_Class extends Application {

    @Override
    public void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // attachBaseContext runs before onCreate, so this call precedes every other startup step
        // here.
        a_2.b(this);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        B.a(AdPlacements.config);
    }
}
