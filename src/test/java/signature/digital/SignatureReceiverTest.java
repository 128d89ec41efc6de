/*
 * Sends a C2D RECEIVE broadcast to a started SignatureReceiver and checks that exactly one
 * notification carries the broadcast's title and message.
 */
package signature.digital;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class SignatureReceiverTest {

    @Test
    public void c2dMessageIsShownAsNotification() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // Must come before the broadcast; otherwise no receiver is registered to get it.
        SignatureReceiver.start(activity);

        activity.sendBroadcast(new Intent("com.google.android.c2dm.intent.RECEIVE")
                .putExtra("title", "New signature").putExtra("message", "Your document is signed"));
        // Robolectric delivers the broadcast through the main looper, so idling it runs onReceive
        // before the checks.
        shadowOf(Looper.getMainLooper()).idle();

        NotificationManager manager = (NotificationManager) activity.getSystemService(Context.NOTIFICATION_SERVICE);
        List<Notification> notifications = shadowOf(manager).getAllNotifications();
        // Exactly one, since the receiver always posts under id 1.
        assertEquals(1, notifications.size());
        // The builder's content title and text land in the EXTRA_TITLE and EXTRA_TEXT extras.
        assertEquals("New signature", notifications.get(0).extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        assertEquals("Your document is signed", notifications.get(0).extras.getCharSequence(Notification.EXTRA_TEXT).toString());
    }
}
