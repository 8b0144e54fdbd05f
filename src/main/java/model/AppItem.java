/*
 * Entry for one listed app: name, package name, icon, weight and numeric id, held in public fields
 * with plain getters and setters.
 */
package model;

import android.graphics.drawable.Drawable;

public class AppItem implements Comparable<AppItem> {

    public String name;
    public int weight;
    public String packageName;
    public Drawable icon;

    public int id;

    /**
     * Sorts in descending weight order. For example, an item with weight 3 compared to one with
     * weight 5 gives 5 - 3 = 2, which is positive, so the weight-5 item comes first.
     */
    @Override
    public int compareTo(AppItem appItem) {
        int count = this.getWeight();
        int targetCount = appItem.getWeight();
        return targetCount - count;
    }

    public Drawable getIcon() {
        return icon;
    }

    public String getName() {
        return name;
    }


    public int getWeight() {
        return weight;
    }

    public String getPackageName() {
        return packageName;
    }

    public int getId() {
        return id;
    }

    public void setIcon(Drawable icon) {
        this.icon = icon;
    }

    public void setName(String appName) {
        this.name = appName;
    }

    public void setWeight(int weight) {
        this.weight = weight;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public void setId(int id) {
        this.id = id;
    }
}
