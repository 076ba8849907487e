/*
 * Stores the running Application in a static field during onCreate, so getInstance can return it
 * from elsewhere.
 */
package com.Ralvazo.infinixs5.app;

import android.app.Application;

/**
 * Class to instantiate the Singleton pattern
 */

public class AppController extends Application {


    /**
     * The lock covers only this read, because onCreate writes the field without synchronizing.
     */
    public static synchronized AppController getInstance()
    {
        return instance;
    }
    public static AppController instance;




    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
    }
}
