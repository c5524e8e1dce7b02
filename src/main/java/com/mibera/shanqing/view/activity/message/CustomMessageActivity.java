/*
 * Shows the text body of a push notification opened through the Umeng click activity: onCreate
 * sets the layout, and onMessage logs the extras and the body string and, when the body is
 * non-empty, writes it into a text view.
 */
package com.mibera.shanqing.view.activity.message;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.widget.TextView;

import com.umeng.message.UmengNotifyClickActivity;

public class CustomMessageActivity extends UmengNotifyClickActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(2131558501);
    }


    @Override
    public void onMessage(Intent intent) {
        super.onMessage(intent);
        Bundle bundle = intent.getExtras();
        if (bundle != null) {
            Log.d("MfrMessageActivity", "bundle: " + bundle);
        }
        final String body = intent.getStringExtra("body");
        Log.d("MfrMessageActivity", "body: " + body);
        if (!TextUtils.isEmpty(body)) {
            // Posted to the UI thread because view text may only be changed there; a null or empty
            // body leaves the view as it was.
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    TextView tvS = findViewById(2131363744);
                    tvS.setText(body);
                }
            });
        }
    }
}
