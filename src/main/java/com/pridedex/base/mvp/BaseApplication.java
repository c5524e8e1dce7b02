/*
 * Base Android application that records its own application context in onCreate for static access
 * through getAppContext, which returns null until onCreate has run. Subclasses supply the
 * BaseComponent used for dependency injection through component().
 */
package com.pridedex.base.mvp;

import android.app.Application;
import android.content.Context;

import injection.BaseComponent;

public abstract class BaseApplication extends Application {
    /**
     * Public static flag reported by isAlreadyInitFace; it starts false, and this class never
     * changes it.
     */
    public static boolean mIsInitFace = false;
    private static Context mAppContext;

    public static Context getAppContext() {
        return mAppContext;
    }

    public static boolean isAlreadyInitFace() {
        return mIsInitFace;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        mAppContext = getApplicationContext();
    }

    public abstract BaseComponent component();

}
