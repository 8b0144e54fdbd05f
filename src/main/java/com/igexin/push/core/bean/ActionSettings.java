/*
 * Holds the settings of one action as mutable public fields with defaults, paired with private
 * accessors. The public level setter is the only method that checks its input. Code that writes
 * the public fields directly skips that check, so a level set that way can fall outside 0..4.
 */
package com.igexin.push.core.bean;

import com.igexin.push.extension.mod.BaseActionBean;
import text.StringDecoder;

public final class ActionSettings extends BaseActionBean {
    public String className;
    /**
     * The content, data, imageUrl, payload, tag, title and url fields start as null. The
     * className, packageName, pushId and token fields are never initialised, so they are null too.
     * Readers must therefore null-check these strings, unlike extra, subtitle, text, value and
     * source, which start as empty strings.
     */
    public String content = null;
    /**
     * The count, delay and startTime fields start at zero, and executed starts as false, because
     * they have no initialiser.
     */
    public int count;
    public String data = null;
    public int delay;
    public String extra = "";
    public int flags = 0;
    /**
     * The iconUrl and sound fields are the only ones whose defaults come from StringDecoder rather
     * than from literals.
     */
    public String iconUrl = StringDecoder.decode("", "");
    public String imageUrl = null;
    public String packageName;
    public String payload = null;
    public String pushId;
    public String sound = StringDecoder.decode("", "");
    public String subtitle = "";
    public String tag = null;
    public String text = "";
    public String title = null;
    public String token;
    public String url = null;
    public String value = "";
    /**
     * The weight starts at 1 and the level at 3, while mode, flags, priority, category and
     * retryCount all start at 0.
     */
    public int weight = 1;
    public long startTime;
    /**
     * The activated, available, visible, clickable and enabled flags default to true, and silent
     * defaults to false.
     */
    public boolean activated = true;
    public boolean executed;
    public boolean available = true;
    public int level = 3;
    public int mode = 0;
    public boolean visible = true;
    public String source = "";
    public boolean silent = false;
    public boolean clickable = true;
    public int retryCount = 0;
    public int priority = 0;
    public boolean enabled = true;
    public int category = 0;

    // Levels outside 0..4 fall back to the default of 3
    public final void setLevel(int level) {
        if (level > 4 || level < 0) {
            this.level = 3;
        } else {
            this.level = level;
        }
    }

    private long getStartTime() {
        return this.startTime;
    }

    private void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    private int getPriority() {
        return this.priority;
    }

    private void setPriority(int priority) {
        this.priority = priority;
    }

    private boolean isActivated() {
        return this.activated;
    }

    private void setActivated(boolean activated) {
        this.activated = activated;
    }

    private int getRetryCount() {
        return this.retryCount;
    }

    private void setRetryCount(int retryCount) {
        this.retryCount = retryCount;
    }

    private boolean isExecuted() {
        return this.executed;
    }

    /**
     * This can only set executed to true. Nothing in this class ever sets it back to false, so
     * once an action is marked it stays executed for the life of the object.
     */
    private void markExecuted() {
        this.executed = true;
    }

    private int getCount() {
        return this.count;
    }

    private void setCount(int count) {
        this.count = count;
    }

    private boolean isAvailable() {
        return this.available;
    }

    private void setAvailable(boolean available) {
        this.available = available;
    }

    /**
     * The result is in 0..4 only if the level was last written through setLevel or left at its
     * default.
     */
    private int getLevel() {
        return this.level;
    }

    private int getMode() {
        return this.mode;
    }

    private void setMode(int mode) {
        this.mode = mode;
    }

    private String getTag() {
        return this.tag;
    }

    private void setTag(String str) {
        this.tag = str;
    }

    private String getToken() {
        return this.token;
    }

    private void setToken(String str) {
        this.token = str;
    }

    private String getText() {
        return this.text;
    }

    private void setText(String str) {
        this.text = str;
    }

    private String getValue() {
        return this.value;
    }

    private void setValue(String str) {
        this.value = str;
    }

    private String getSource() {
        return this.source;
    }

    private void setSource(String str) {
        this.source = str;
    }

    private int getCategory() {
        return this.category;
    }

    private void setCategory(int category) {
        this.category = category;
    }

    private String getSubtitle() {
        return this.subtitle;
    }

    private void setSubtitle(String str) {
        this.subtitle = str;
    }

    private boolean isSilent() {
        return this.silent;
    }

    private void setSilent(boolean silent) {
        this.silent = silent;
    }

    private String getIconUrl() {
        return this.iconUrl;
    }

    private void setIconUrl(String str) {
        this.iconUrl = str;
    }

    private String getImageUrl() {
        return this.imageUrl;
    }

    private void setImageUrl(String str) {
        this.imageUrl = str;
    }

    private String getContent() {
        return this.content;
    }

    private void setContent(String str) {
        this.content = str;
    }

    private String getTitle() {
        return this.title;
    }

    private void setTitle(String str) {
        this.title = str;
    }

    private String getSound() {
        return this.sound;
    }

    private void setSound(String str) {
        this.sound = str;
    }

    private String getExtra() {
        return this.extra;
    }

    private void setExtra(String str) {
        this.extra = str;
    }

    private String getPackageName() {
        return this.packageName;
    }

    private void setPackageName(String str) {
        this.packageName = str;
    }

    private String getClassName() {
        return this.className;
    }

    private void setClassName(String str) {
        this.className = str;
    }

    private int getFlags() {
        return this.flags;
    }

    private void setFlags(int flags) {
        this.flags = flags;
    }

    private String getPushId() {
        return this.pushId;
    }

    private void setPushId(String str) {
        this.pushId = str;
    }

    private String getData() {
        return this.data;
    }

    private void setData(String str) {
        this.data = str;
    }

    private String getPayload() {
        return this.payload;
    }

    private void setPayload(String str) {
        this.payload = str;
    }

    private int getDelay() {
        return this.delay;
    }

    private void setDelay(int delay) {
        this.delay = delay;
    }

    private String getUrl() {
        return this.url;
    }

    private void setUrl(String str) {
        this.url = str;
    }

    private boolean isEnabled() {
        return this.enabled;
    }

    private void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    private int getWeight() {
        return this.weight;
    }

    private void setWeight(int weight) {
        this.weight = weight;
    }

    private boolean isVisible() {
        return this.visible;
    }

    private void setVisible(boolean visible) {
        this.visible = visible;
    }

    private boolean isClickable() {
        return this.clickable;
    }

    private void setClickable(boolean clickable) {
        this.clickable = clickable;
    }
}
