/*
 * Chooses one device-identifier supplier by running a fixed series of checks in order and
 * returning the first one that matches. The checks are API hooks from ApiChecks, availability
 * probes on the provider classes, and the build's manufacturer, brand and fingerprint (or a system
 * property). The first checks apply on every OS version. After them the path splits at API level
 * 28: newer systems always end with some supplier, while older ones get a multi-source supplier or
 * null.
 */
package adapter;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import log.LoggerFactory;

import java.util.Locale;

import api.ApiChecks;

import app.identity.providers.BaseIdSupplier;
import app.identity.providers.MultiSourceIdSupplier;
import app.identity.providers.OaidServiceSupplier;
import app.identity.providers.ProviderClientCall;
import app.identity.providers.RemoteCallProvider;
import app.identity.providers.RemoteStringProvider;
import app.identity.providers.ReflectiveProvider;
import app.identity.providers.ResolverProvider;
import app.identity.providers.ServiceBinderIdSupplier;
import app.identity.providers.ServiceStarterIdSupplier;
import app.identity.providers.SettingsIdSupplier;
import app.identity.providers.SignatureCheckProvider;
import app.identity.providers.SystemPropertyProvider;
import ipc.TextService;
import text.StringDecoder;

public final class AdapterFactory {
  // Returns the first id supplier that matches this device, or null if none does
  public static IdAdapter createAdapter(Context context) {
    // Checked before anything else; this path wraps a ReflectiveProvider in the signature-check
    // provider instead of returning it directly.
    if (ApiChecks.needsSignatureCheck()) {
      return new SignatureCheckProvider(new ReflectiveProvider());
    }

    // The probe can throw; the error is only logged, and selection goes on with the next checks.
    try {
      if (ReflectiveProvider.isAvailable()) {
        return new ReflectiveProvider();
      }
    } catch (Throwable e) {
      LoggerFactory.getDefault().error(StringDecoder.decode("", ""), e);
    }

      // For these manufacturer or brand matches the reflective probe is run again, this time
      // outside the try block.
      if (Build.MANUFACTURER.equalsIgnoreCase(StringDecoder.decode("", ""))
        || Build.BRAND.equalsIgnoreCase(StringDecoder.decode("", ""))
        || Build.BRAND.equalsIgnoreCase(StringDecoder.decode("", ""))
    ) {
      if (ReflectiveProvider.isAvailable()) {
        return new ReflectiveProvider();
      }
    }
    if (SystemPropertyProvider.systemPropertyMatch.get()) {
      return new SystemPropertyProvider();
    }

    // Together with the next check this covers both cases of multi-source support on a service
    // ROM, so a service ROM returns at one of the two.
    if (ApiChecks.isServiceRom()
      && ApiChecks.supportsMultiSource()) {
        LoggerFactory.getDefault().debug(StringDecoder.decode("", ""));
      return new MultiSourceIdSupplier();
    }

    if (ApiChecks.isServiceRom()
      && !ApiChecks.supportsMultiSource()) {
        LoggerFactory.getDefault().debug(StringDecoder.decode("", ""));
      return new ServiceBinderIdSupplier();
    }

    if (ApiChecks.prefersMultiSource()) {
      return new MultiSourceIdSupplier();
    }

    // Exact, case-insensitive manufacturer match; here the signature-check provider wraps no inner
    // provider.
    if (StringDecoder.decode("", "").equalsIgnoreCase(Build.MANUFACTURER)) {
      return new SignatureCheckProvider(null);
    }

    // The brand is lowercased with Locale.ENGLISH so the substring test does not depend on the
    // device locale; the null check keeps toLowerCase from throwing.
    if (null != Build.BRAND &&
      Build.BRAND.toLowerCase(Locale.ENGLISH).contains(StringDecoder.decode("", ""))) {
      return new ResolverProvider();
    }

    // Every path inside this branch returns a supplier, so null is only possible on API level 28
    // and below.
    if (Build.VERSION.SDK_INT > 28) {
      if (StringDecoder.decode("", "")
        .equalsIgnoreCase(Build.BRAND)
          || StringDecoder.decode("", "")
        .equalsIgnoreCase(Build.MANUFACTURER)) {
        return new RemoteCallProvider();
      }
      // A null manufacturer becomes an empty string so that trim and toUpperCase cannot throw;
      // toUpperCase uses the default locale.
      String romName = (Build.MANUFACTURER != null) ?
              Build.MANUFACTURER.trim() : "";
      boolean useClientCall = romName.toUpperCase().contains(StringDecoder.decode("", ""));
      if (useClientCall) {
        return new ProviderClientCall();
      }

      // Falls back to a system property when the fingerprint is empty
      String fingerPrint = Build.FINGERPRINT;
      boolean useRemoteString;
      if (!TextUtils.isEmpty(fingerPrint)) {
        useRemoteString = fingerPrint.contains(StringDecoder.decode("", ""));
      } else {
        // The property is only read when the fingerprint is empty, and an empty property counts as
        // no match.
        String property = ApiChecks.getProperty(StringDecoder.decode("", ""));
        useRemoteString = !TextUtils.isEmpty(property)
          && property.contains(StringDecoder.decode("", ""));
      }
      if (useRemoteString) {
        return new RemoteStringProvider();
      }

      romName = (Build.MANUFACTURER != null) ?
              Build.MANUFACTURER.trim() : "";
      boolean useOaidService = romName.toUpperCase().contains(StringDecoder.decode("", ""));
      if (useOaidService) {
        return new OaidServiceSupplier();
      }

      // The settings-based supplier is returned only if it reports support for this context;
      // otherwise the service-starter supplier is the last resort.
      BaseIdSupplier<TextService> supplier = new SettingsIdSupplier(context);
      if (supplier.isSupported(context)) {
        return supplier;
      }

      return new ServiceStarterIdSupplier();
    } else {
      // On older systems the only option is multi-source, and only when it is not disabled and its
      // availability check passes for this context.
      if (!ApiChecks.isMultiSourceDisabled() && MultiSourceIdSupplier.checkAvailable(context)) {
        return new MultiSourceIdSupplier();
      }
    }
    return null;
  }
}
