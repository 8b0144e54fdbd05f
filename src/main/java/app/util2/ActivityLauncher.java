package app.util2;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

/** Opens a screen of the app. */
public class ActivityLauncher {
    public static void launch(Context context, Class<?> target) {
        Intent intent = new Intent(context, target);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
}
