/*
 * Holds an Activity given at construction; paseData has an empty body, so calls do nothing.
 */
package com.mibera.shanqing.view.widget;

import android.app.Activity;

public class MyCallback {

    private Activity context;

    public MyCallback(Activity context) {
        this.context = context;
    }

    public void paseData(String data) {
    }
}
