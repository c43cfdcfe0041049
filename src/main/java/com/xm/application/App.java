/*
 * Application subclass that initializes FullStory with the app and its base context before that
 * context is attached.
 */
package com.xm.application;

import android.app.Application;
import android.content.Context;

import com.fullstory.FS;

public class App extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
    }


    @Override
    public void attachBaseContext(Context base) {
        FS.init(this, base);
        super.attachBaseContext(base);
    }

}
