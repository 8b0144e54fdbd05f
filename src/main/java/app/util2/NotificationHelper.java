/*
 * Posts one notification whose title and text come at random from a fixed list of eleven entries.
 * On Android O and later it first registers a high-importance channel with public lock-screen
 * visibility. It then builds the notification through NotificationCompat against that channel id.
 * Every step goes through App.appContext, which must be set before the first call.
 */
package app.util2;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.os.Build;

import androidx.core.app.NotificationCompat;

import com.dorlarex.libui.R;
import com.zenberia.rmon.App;

import java.util.Arrays;
import java.util.List;
import java.util.Random;

public class NotificationHelper {

    /**
     * The channel registered below and the builder must use this same id, or the notification does
     * not show on O and later.
     */
    public final static String CHANNEL_ID = text.StringDecoder.decode("", "");
    public static final String CHANNEL_NAME = text.StringDecoder.decode("", "");

    public final static List<NoticeEntry> TIPS = Arrays.asList(
            new NoticeEntry(text.StringDecoder.decode("", ""), text.StringDecoder.decode("", "")),
            new NoticeEntry(text.StringDecoder.decode("", ""), text.StringDecoder.decode("", "")),
            new NoticeEntry(text.StringDecoder.decode("", ""), text.StringDecoder.decode("", "")),
            new NoticeEntry(text.StringDecoder.decode("", ""), text.StringDecoder.decode("", "")),
            new NoticeEntry(text.StringDecoder.decode("", ""), text.StringDecoder.decode("", "")),
            new NoticeEntry(text.StringDecoder.decode("", ""), text.StringDecoder.decode("", "")),
            new NoticeEntry(text.StringDecoder.decode("", ""), text.StringDecoder.decode("", "")),
            new NoticeEntry(text.StringDecoder.decode("", ""), text.StringDecoder.decode("", "")),
            new NoticeEntry(text.StringDecoder.decode("", ""), text.StringDecoder.decode("", "")),
            new NoticeEntry(text.StringDecoder.decode("", ""), text.StringDecoder.decode("", "")),
            new NoticeEntry(text.StringDecoder.decode("", ""), text.StringDecoder.decode("", ""))
    );

    public static void showNotification() {
        NotificationManager notificationManager = (NotificationManager) App.appContext.getSystemService(text.StringDecoder.decode("", ""));
        // Channels exist only from API 26, and registering the same id again does not add a second
        // channel.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            NotificationChannel channel = new NotificationChannel(CHANNEL_ID, CHANNEL_NAME, NotificationManager.IMPORTANCE_HIGH);
            channel.setLockscreenVisibility(Notification.VISIBILITY_PUBLIC);
            notificationManager.createNotificationChannel(channel);
        }

        NoticeEntry notice = randomTip();
        // setPriority covers devices before API 26, where no channel importance applies.
        Notification notification = new NotificationCompat.Builder(App.appContext, CHANNEL_ID)
                .setSmallIcon(R.mipmap.ic_launcher)
                .setContentTitle(notice.title)
                .setContentText(notice.content)
                .setVisibility(Notification.VISIBILITY_PUBLIC)
                .setAutoCancel(true)
                .setPriority(Notification.PRIORITY_HIGH)
                .build();

        // The fixed id 0 makes each call replace the previous notification instead of adding
        // another.
        notificationManager.notify(0, notification);
    }

    public static NoticeEntry randomTip() {
        // A new Random is made on each call, and nextInt(size) gives 0 to size-1, so every entry
        // can be picked.
        return TIPS.get(new Random().nextInt(TIPS.size()));
    }


    public static class NoticeEntry {
        public String title;
        public String content;

        public NoticeEntry(String title, String content) {
            this.title = title;
            this.content = content;
        }
    }
}
