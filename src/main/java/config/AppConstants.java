/*
 * Compile-time flags for logging and build type, plus one key string.
 */
package config;

public final class AppConstants {

  public static final boolean loggingEnabled = false;
  public static final String buildType = "release";

  public static final String uaidKey = "com.bytedance.ad.common.uaid";
}
