/*
 * Runs as a started foreground service that keeps an ongoing notification posted while it lives.
 * Each start command builds a notification whose tap opens the login screen if no stored user info
 * exists, or the main screen otherwise. On API 26 and above it first creates a notification
 * channel and attaches the notification to it, then calls startForeground. onDestroy removes the
 * notification again, and binding is rejected, so the service can only be used by starting it.
 */
package com.mibera.shanqing.support;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Intent;
import android.os.Build;
import android.os.IBinder;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.SPStaticUtils;
import com.mibera.shanqing.view.activity.common.MainActivity_;
import com.mibera.shanqing.view.activity.login.LoginActivity_;

import io.rong.callkit.R;

public class ForegroundService extends Service {
   private static final String CHANNEL_ONE_ID = "MI_LIAO";
   private static final String CHANNEL_ONE_NAME = "pridedex";
   private static final int NOTIFICATION_FLAG = 17;
   private static final String TAG = ForegroundService.class.getSimpleName();

   @Override
   @Nullable
   public IBinder onBind(Intent intent) {
      Log.d(TAG, "onBind");
      // Binding always throws, so bindService callers fail and the service must be launched with a
      // start request.
      throw new UnsupportedOperationException("Not yet implemented");
   }

   @Override
   public void onDestroy() {
      super.onDestroy();
      // Passing true also removes the foreground notification, so nothing stays in the shade after
      // the service stops.
      this.stopForeground(true);
      Log.d(TAG, "onDestroy");
   }

   @Override
   public int onStartCommand(Intent intent, int flags, int startId) {
      // A fresh notification is built on every start request, so repeated starts replace the shown
      // notification with the same id rather than stacking new ones.
      NotificationManager notificationManager = (NotificationManager)this.getSystemService("notification");
      Intent targetIntent = new Intent();
      // Open the login screen when no user is stored, otherwise the main screen
      if (TextUtils.isEmpty(SPStaticUtils.getString("user_info"))) {
         targetIntent.setClass(this, LoginActivity_.class);
      } else {
         targetIntent.setClass(this, MainActivity_.class);
      }

      // Request code 0 with the same target intent, so each start request reuses one pending
      // intent slot instead of creating a new one.
      PendingIntent pendingIntent = PendingIntent.getActivity(this, 0, targetIntent, 0);
      Notification.Builder builder = new Notification.Builder(this.getApplicationContext());
      // Channels exist only from API 26. Creating a channel that already exists does not fail, so
      // this can run on every start. The id passed to setChannelId must equal the channel's id.
      if (Build.VERSION.SDK_INT >= 26) {
         NotificationChannel channel = new NotificationChannel("MI_LIAO", "pridedex", 4);
         notificationManager.createNotificationChannel(channel);
         builder.setChannelId("MI_LIAO");
      }

      // The title wraps the app name in quotes and adds that it is running, and the text invites a
      // tap to open the home screen. The content intent is set twice with the same value.
      builder.setContentIntent(pendingIntent).setContentTitle("\"" + this.getString(org.litepal.R.string.app_name) + "\"正在运行").setSmallIcon(R.mipmap.ic_app_logo).setContentText("点击即可进入主页").setContentIntent(pendingIntent).setWhen(System.currentTimeMillis()).setShowWhen(true).setDefaults(2).setPriority(1);
      Notification notification = builder.build();
      // This replaces, after build(), the defaults value given to the builder.
      notification.defaults = 1;
      // auto-cancel, ongoing, no-clear
      notification.flags |= 16;
      notification.flags |= 2;
      notification.flags |= 32;
      // Id 17 equals NOTIFICATION_FLAG. Posting with the same id on each start updates the
      // existing notification.
      this.startForeground(17, notification);
      Log.d(TAG, "onStartCommand");
      // The restart behaviour after the process is killed is whatever the base Service returns.
      return super.onStartCommand(intent, flags, startId);
   }
}
