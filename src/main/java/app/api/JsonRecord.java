/*
 * Holds one record's text fields plus an integer count, and converts them to and from an org.json
 * JSONObject. toJson writes twenty-one of the fields under keys produced by StringDecoder.decode,
 * and fromJson reads back the same keys into the same fields, so the two methods must change
 * together whenever a key or a field is added or renamed. Callers may use the public fields
 * directly or the few setters and getters, which add no checks. Checked JSON errors raised while
 * writing escape unwrapped through rethrow.
 */
package app.api;

import org.json.JSONObject;
import text.StringDecoder;

public final class JsonRecord extends JsonEntity {
  public JsonRecord() {
  }

  public final void setTitle(@androidx.annotation.Nullable String title) {
    this.title = title;
  }

  public final void setAuthor(@androidx.annotation.Nullable String author) {
    this.author = author;
  }

  public final @androidx.annotation.Nullable String getThumbnail() {
    return this.thumbnail;
  }

  public final void setSummary(@androidx.annotation.Nullable String summary) {
    this.summary = summary;
  }

  public final @androidx.annotation.Nullable String getHeadline() {
    return this.headline;
  }

  public final void setLink(@androidx.annotation.Nullable String link) {
    this.link = link;
  }

  public final @androidx.annotation.Nullable String getCover() {
    return this.cover;
  }

  /**
   * Builds a fresh object on each call; org.json removes a key whose value is null, so null fields
   * are left out of the output rather than written as JSON null.
   */
  @Override
  public @androidx.annotation.NonNull JSONObject toJson() {
    // JSONObject.put declares the checked JSONException, and the catch hands any throwable to
    // rethrow so it propagates as-is without this override having to declare it.
    try {
      JSONObject json = new JSONObject();
      json.put(StringDecoder.decode("", ""), this.headline);
      json.put(StringDecoder.decode("", ""), this.title);
      json.put(StringDecoder.decode("", ""), this.region);
      json.put(StringDecoder.decode("", ""), this.author);
      json.put(StringDecoder.decode("", ""), this.summary);
      json.put(StringDecoder.decode("", ""), this.link);
      json.put(StringDecoder.decode("", ""), this.category);
      json.put(StringDecoder.decode("", ""), this.tags);
      json.put(StringDecoder.decode("", ""), this.source);
      json.put(StringDecoder.decode("", ""), this.date);
      json.put(StringDecoder.decode("", ""), this.time);
      json.put(StringDecoder.decode("", ""), this.language);
      // Because count is boxed, a null count is left out like the text fields, while a value such
      // as 5 is stored as a JSON number.
      json.put(StringDecoder.decode("", ""), this.count);
      json.put(StringDecoder.decode("", ""), this.status);
      json.put(StringDecoder.decode("", ""), this.rating);
      json.put(StringDecoder.decode("", ""), this.price);
      json.put(StringDecoder.decode("", ""), this.currency);
      json.put(StringDecoder.decode("", ""), this.brand);
      json.put(StringDecoder.decode("", ""), this.model);
      json.put(StringDecoder.decode("", ""), this.thumbnail);
      json.put(StringDecoder.decode("", ""), this.cover);
      return json;
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }

  @Override
  public void fromJson(@androidx.annotation.Nullable JSONObject json) {
    // A null argument leaves every field as it was, whereas a non-null object overwrites all
    // twenty-one mapped fields.
    if (json != null) {
      // A null fallback makes optString yield null for a missing key, so absent text fields are
      // cleared rather than kept from before.
      this.headline = json.optString(StringDecoder.decode("", ""), (String)null);
      this.title = json.optString(StringDecoder.decode("", ""), (String)null);
      this.region = json.optString(StringDecoder.decode("", ""), (String)null);
      this.author = json.optString(StringDecoder.decode("", ""), (String)null);
      this.summary = json.optString(StringDecoder.decode("", ""), (String)null);
      this.link = json.optString(StringDecoder.decode("", ""), (String)null);
      this.category = json.optString(StringDecoder.decode("", ""), (String)null);
      this.tags = json.optString(StringDecoder.decode("", ""), (String)null);
      this.source = json.optString(StringDecoder.decode("", ""), (String)null);
      this.date = json.optString(StringDecoder.decode("", ""), (String)null);
      this.time = json.optString(StringDecoder.decode("", ""), (String)null);
      this.language = json.optString(StringDecoder.decode("", ""), (String)null);
      // Unlike the text fields, optInt falls back to 0, so JSON without this key leaves count at
      // 0, not null; a null count omitted by toJson therefore reads back as 0.
      this.count = json.optInt(StringDecoder.decode("", ""));
      this.status = json.optString(StringDecoder.decode("", ""), (String)null);
      this.rating = json.optString(StringDecoder.decode("", ""), (String)null);
      this.price = json.optString(StringDecoder.decode("", ""), (String)null);
      this.currency = json.optString(StringDecoder.decode("", ""), (String)null);
      this.brand = json.optString(StringDecoder.decode("", ""), (String)null);
      this.model = json.optString(StringDecoder.decode("", ""), (String)null);
      this.thumbnail = json.optString(StringDecoder.decode("", ""), (String)null);
      this.cover = json.optString(StringDecoder.decode("", ""), (String)null);
    }

  }

  // Rethrows checked exceptions without declaring them.
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    // The cast is erased at runtime, so the original throwable, checked or not, propagates
    // unchanged; the method never returns normally, and its return type only lets callers write
    // throw rethrow(...).
    throw (T) thrown;
  }

  public @androidx.annotation.Nullable String title;
  public @androidx.annotation.Nullable String author;
  public @androidx.annotation.Nullable String summary;
  public @androidx.annotation.Nullable String link;
  public @androidx.annotation.Nullable String thumbnail;
  public @androidx.annotation.Nullable String cover;
  public @androidx.annotation.Nullable String category;
  public @androidx.annotation.Nullable String tags;
  public @androidx.annotation.Nullable String source;
  public @androidx.annotation.Nullable String date;
  public @androidx.annotation.Nullable String time;
  public @androidx.annotation.Nullable String language;
  public @androidx.annotation.Nullable String region;
  public @androidx.annotation.Nullable String headline;
  public @androidx.annotation.Nullable String currency;
  public @androidx.annotation.Nullable String status;
  public @androidx.annotation.Nullable String price;
  public @androidx.annotation.Nullable String rating;
  public @androidx.annotation.Nullable String brand;
  public @androidx.annotation.Nullable String model;
  /**
   * Being boxed lets toJson omit it when null, though fromJson never sets it back to null.
   */
  public @androidx.annotation.Nullable Integer count;
  public @androidx.annotation.Nullable String speakers;
  public @androidx.annotation.Nullable String audioBase64;
  public @androidx.annotation.Nullable String entities;
  public @androidx.annotation.Nullable String url;
}
