/*
 * Gathers device readings for display. getCpuTemperature scans the subdirectories of a directory
 * whose path is built at runtime, reads text files from them through FileUtils.readFileToString
 * and turns the values into degrees; isCpuDirectory is the filter for that scan. getLauncherApps
 * turns the activities matched by an intent query into AppInfo records, and randomInRange gives
 * each record its randomValue. There are no fields, so no state is kept between calls; each call
 * rebuilds its files, query and Random.
 */
package app.util2;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.os.Build;
import android.text.TextUtils;

import app.info.AppInfo;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class AppInfoHelper {
    /**
     * The result comes from two passes over the filtered children. If the directory is missing,
     * nothing matches, or the result is 26 or below, the method returns 26 plus a random 0 to 4,
     * so callers always get a value from 26 up.
     */
    public static double getCpuTemperature() {
        String separator = File.separator;
        File tempFolder = new File(androidx.appcompat.widget.a_2.a("9JR5katK7Q==\n", "gPwc48YrgdM=\n",
                new StringBuilder().append(separator).append(text.StringDecoder.decode("", ""))
                        .append(separator).append(text.StringDecoder.decode("", "")).append(separator)));
        double temperature = 0.0d;
        if (tempFolder.exists() && tempFolder.isDirectory()) {

            // Only children whose name passes isCpuDirectory are kept. listFiles can return null
            // on an I/O error, so count falls back to 0 and both loops are skipped.
            File[] listFiles = tempFolder.listFiles(AppInfoHelper::isCpuDirectory);
            int count = listFiles == null ? 0 : listFiles.length;
            // First pass: use the value of the first directory whose marker file matches
            for (int i = 0; i < count; i++) {
                File zoneDir = listFiles[i];
                File markerFile = new File(zoneDir, text.StringDecoder.decode("", ""));
                if (markerFile.exists() && !markerFile.isDirectory()) {
                    String markerText = FileUtils.readFileToString(new File(markerFile.getPath()));
                    // readFileToString puts a newline before every line, so the marker is tested
                    // with contains rather than equality. A null result from a failed read is
                    // caught by TextUtils.isEmpty.
                    if (!TextUtils.isEmpty(markerText) && (markerText.contains(text.StringDecoder.decode("", ""))
                            || markerText.contains(text.StringDecoder.decode("", "")))) {
                        File valueFile = new File(zoneDir, text.StringDecoder.decode("", ""));
                        if (valueFile.exists() && !valueFile.isDirectory()) {
                            String valueText = FileUtils.readFileToString(new File(valueFile.getPath()));
                            if (!TextUtils.isEmpty(valueText)) {
                                float value = 0.0f;
                                try {
                                    // The raw value is read as thousandths, so "45000" gives 45.0.
                                    // parseFloat trims the leading newline. A parse failure leaves
                                    // 0, which still ends the loop and then triggers the second
                                    // pass.
                                    value = Float.parseFloat(valueText) / 1000.0f;
                                } catch (Exception ignored) {
                                }
                                temperature = value;
                                break;
                            }
                        }
                    }
                }
            }
            // Second pass: average all readings above the threshold
            if (temperature == 0.0d) {
                int matched = 0;
                for (int i = 0; i < count; i++) {
                    File zoneDir = listFiles[i];
                    File readingFile = new File(zoneDir, text.StringDecoder.decode("", ""));
                    if (readingFile.exists() && !readingFile.isDirectory()) {
                        String readingText = FileUtils.readFileToString(new File(readingFile.getPath()));
                        if (!TextUtils.isEmpty(readingText)) {
                            double reading = 0.0d;
                            try {
                                reading = Double.parseDouble(readingText);
                            } catch (Exception ignored) {
                            }
                            // Readings of 20000 or less are skipped and not counted. For example,
                            // files holding 45000, 15000 and 51000 give (45 + 51) / 2 = 48.0.
                            if (reading > 20000.0d) {
                                matched++;
                                temperature = reading / 1000.0d + temperature;
                            }
                        }
                    }
                }
                // Guards the division. With no match, temperature stays 0 and the fallback below
                // applies.
                if (matched > 0) {
                    temperature /= (double) matched;
                }
            }
        }
        return temperature <= 26.0d ? 26.0d + (double) (new Random().nextInt(5)) : temperature;
    }

    /**
     * The action and category of the intent are decoded at runtime. On API 23 and later MATCH_ALL
     * is passed as the query flag; older releases pass 0.
     */
    public static List<AppInfo> getLauncherApps(Context context) {
        Intent intent = new Intent(text.StringDecoder.decode("", ""));
        intent.addCategory(text.StringDecoder.decode("", ""));
        PackageManager packageManager = context.getPackageManager();
        List<ResolveInfo> _apps;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            _apps = context.getPackageManager().queryIntentActivities(intent, PackageManager.MATCH_ALL);
        } else {
            _apps = context.getPackageManager().queryIntentActivities(intent, 0);
        }
        List<AppInfo> apps = new ArrayList<>();
        // One AppInfo is made per resolved activity, so an app with several matching activities
        // appears more than once. Icon, label and package come from the owning application, not
        // the activity.
        for(ResolveInfo appInfo: _apps) {
            AppInfo app = new AppInfo();
            app.icon = appInfo.activityInfo.applicationInfo.loadIcon(packageManager);
            app.label = packageManager.getApplicationLabel(appInfo.activityInfo.applicationInfo).toString();
            app.packageName = appInfo.activityInfo.applicationInfo.packageName;
            // The upper bound is exclusive, so randomValue falls between 1 and 14.
            app.randomValue = randomInRange(1, 15);
            apps.add(app);
        }
        return apps;
    }

    /**
     * Returns a uniform value from min inclusive to max exclusive; for example (1, 15) yields 1 to
     * 14. When max is not above min, it returns 1 whatever the arguments. The span max - min must
     * fit in an int, or nextInt receives a non-positive bound and throws.
     */
    public static int randomInRange(int min, int max) {
        int l = 1;
        if (max > min) {
            return new Random().nextInt(max - min) + min;
        }

        return l;
    }

    /**
     * Only the name is checked by substring, so plain files can pass as well. The children are
     * tested for existence later, when files inside them are opened.
     */
    public static boolean isCpuDirectory(File file) {
        return file.getName().contains(text.StringDecoder.decode("", ""));
    }
}
