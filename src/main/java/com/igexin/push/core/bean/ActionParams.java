/*
 * Holds the display texts of an action: a title, subtitle, summary and description as public
 * fields, plus a label that is reachable only through its private accessors. The accessors only
 * read and write the fields, with no checks.
 */
package com.igexin.push.core.bean;

import com.igexin.push.extension.mod.BaseActionBean;
import text.StringDecoder;

public final class ActionParams extends BaseActionBean {
    public String description;
    private String label;
    public String subtitle;
    public String summary;
    public String title;

    /**
     * The title, subtitle and summary start empty and the description starts as a value from
     * StringDecoder. The label is not set here, so it stays null until setLabel runs.
     */
    public ActionParams() {
        this.title = "";
        this.subtitle = "";
        this.summary = "";
        this.description = StringDecoder.decode("", "");
    }

    private String getLabel() {
        return this.label;
    }

    private void setLabel(String str) {
        this.label = str;
    }

    private String getTitle() {
        return this.title;
    }

    private void setTitle(String str) {
        this.title = str;
    }

    private String getSubtitle() {
        return this.subtitle;
    }

    private void setSubtitle(String str) {
        this.subtitle = str;
    }

    private String getSummary() {
        return this.summary;
    }

    private void setSummary(String str) {
        this.summary = str;
    }

    private String getDescription() {
        return this.description;
    }

    private void setDescription(String str) {
        this.description = str;
    }
}
