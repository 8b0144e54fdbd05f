package app.api;

import org.json.JSONObject;
import text.StringDecoder;

public final class JsonRecord extends JsonEntity {
  public JsonRecord() {
  }

  public final void setTitle(@u9.e String title) {
    this.title = title;
  }

  public final void setAuthor(@u9.e String author) {
    this.author = author;
  }

  public final @u9.e String getThumbnail() {
    return this.thumbnail;
  }

  public final void setSummary(@u9.e String summary) {
    this.summary = summary;
  }

  public final @u9.e String getHeadline() {
    return this.headline;
  }

  public final void setLink(@u9.e String link) {
    this.link = link;
  }

  public final @u9.e String getCover() {
    return this.cover;
  }

  @Override
  public @u9.d JSONObject toJson() {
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
  public void fromJson(@u9.e JSONObject json) {
    if (json != null) {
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
    throw (T) thrown;
  }

  public @u9.e String title;
  public @u9.e String author;
  public @u9.e String summary;
  public @u9.e String link;
  public @u9.e String thumbnail;
  public @u9.e String cover;
  public @u9.e String category;
  public @u9.e String tags;
  public @u9.e String source;
  public @u9.e String date;
  public @u9.e String time;
  public @u9.e String language;
  public @u9.e String region;
  public @u9.e String headline;
  public @u9.e String currency;
  public @u9.e String status;
  public @u9.e String price;
  public @u9.e String rating;
  public @u9.e String brand;
  public @u9.e String model;
  public @u9.e Integer count;
}
