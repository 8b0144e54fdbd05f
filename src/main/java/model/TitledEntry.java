/*
 * Holds a title, a count and a URL, all set by the constructor.
 */
package model;

public class TitledEntry {
    public String title;
    public int count;
    public String url;

    public TitledEntry(String title, int count, String url) {
        this.title = title;
        this.count = count;
        this.url = url;
    }
}
