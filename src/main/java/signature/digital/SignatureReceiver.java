/*
 * Once started from an activity, listens for C2D RECEIVE broadcasts and posts the title and
 * message extras of each one as a notification.
 */
package signature.digital;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;

import com.solletor.signature.signaturemaker.Manifest;
import com.solletor.signature.signaturemaker.R;

/** Receives the app's C2D (cloud-to-device) messages and shows each as a notification. */
public class SignatureReceiver extends BroadcastReceiver {

    /**
     * Notifications on Android O and later need a channel, and this id names that channel.
     */
    private static final String CHANNEL_ID = "c2d_messages";

    public static void start(Activity activity) {
        // The receiver is registered on the application context, so it lives past the activity.
        // Only senders that hold the C2D_MESSAGE permission can reach it.
        activity.getApplicationContext().registerReceiver(new SignatureReceiver(),
                new IntentFilter("com.google.android.c2dm.intent.RECEIVE"), Manifest.permission.C2D_MESSAGE, null);
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        Notification.Builder builder;
        // On O and later, a notification without a channel is not shown. Creating a channel again
        // with the same id only updates the one already made, so doing it on every message is
        // harmless.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID,
                    context.getString(R.string.app_name), NotificationManager.IMPORTANCE_DEFAULT));
            builder = new Notification.Builder(context, CHANNEL_ID);
        } else {
            builder = new Notification.Builder(context);
        }
        // The fixed id 1 makes each new message replace the last one rather than stack. If an
        // extra is missing, its title or text is null.
        manager.notify(1, builder.setSmallIcon(android.R.drawable.stat_notify_chat)
                .setContentTitle(intent.getStringExtra("title"))
                .setContentText(intent.getStringExtra("message"))
                .build());
    }
}
