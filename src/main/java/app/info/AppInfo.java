package app.info;

import android.graphics.drawable.Drawable;

/** A launcher app with the consumption figure that the cleaner screens show; sorted by it, largest first. */
public class AppInfo implements Comparable<AppInfo> {
    public Drawable icon;
    public String label;
    public String packageName;
    public int randomValue;

    public int getNum() {
        return randomValue;
    }

    @Override
    public int compareTo(AppInfo other) {
        return Integer.compare(other.randomValue, randomValue);
    }
}
