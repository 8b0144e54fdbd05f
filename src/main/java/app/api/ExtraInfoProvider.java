/*
 * Adds an extra block of device information when the app configuration asks for a privacy prompt.
 * fillDisplayInfo then reads a cached map through StoreHelper, turns it into a JSONObject and puts
 * it under a decoded key.
 */
package app.api;

import android.content.Context;

import androidx.annotation.NonNull;

import app.util.StringDecoder;

import com.bytedance.applog.store.kv.IKVStore;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public final class ExtraInfoProvider extends BaseInfoProvider {

  @NonNull
  public final Context context;

  @NonNull public final ConfigStore appConfig;

  public ExtraInfoProvider(@NonNull Context context, @NonNull ConfigStore appConfig) {
    super(true, false);
    this.context = context;
    this.appConfig = appConfig;
  }

  @NonNull
  @Override
  public String getName() {
    return StringDecoder.decode("", "");
  }

  @Override
  public boolean fillDisplayInfo(@NonNull JSONObject deviceInfo) throws JSONException {
    IKVStore kvStore = appConfig.kvStore;
    // Only this flag decides whether the cache is consulted at all.
    boolean needPrivacyPrompt = appConfig.needsPrivacyPrompt();
    if (needPrivacyPrompt) {
      // 取不到缓存时返回false
      Map extraJosn = StoreHelper.fetchCache(context);
      // A missing cache makes the call return false and leaves deviceInfo unchanged.
      if (extraJosn != null) {
        JSONObject threeParty = new JSONObject(extraJosn);
        deviceInfo.put(
            StringDecoder.decode("", ""),
            threeParty);

        return true;
      } else {
        return false;
      }
    }

    // When no prompt is needed nothing is added, yet the call still returns true.
    return true;
  }

}
