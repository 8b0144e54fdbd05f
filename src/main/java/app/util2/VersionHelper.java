package app.util2;

import android.content.Context;
import android.content.pm.PackageManager;

/** The app's version name from its package. */
public class VersionHelper {
    public static String getVersionName(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }
}
