/*
 * Holds the compliance configuration for an ad download and converts it to and from JSON. fromJson
 * first builds nested AppInfo and ExtraInfo from their sub-objects, then reads the flat fields
 * with opt getters, so absent keys fall back to defaults. Any exception is logged and the partly
 * filled config is still returned. serialize writes the same fields back, nesting the output of
 * appInfoToJson and extraInfoToJson, and toString delegates to serialize.
 */
package com.ss.android.downloadlib.addownload.compliance;

import com.ss.android.downloadlib.install2.PackageUtils;
import com.ss.android.downloadlib.log.AdLogger;

import text.StringDecoder;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ComplianceConfig {
    /**
     * Kept as a boolean but carried in JSON as an int, where only 1 means true.
     */
    private boolean allowed;
    private String adTag;
    private String pkg;
    private String title;
    private int type;
    private int downloadStatus;
    /**
     * Defaults to 15 both here and in fromJson when the key is absent.
     */
    private int maxRetry = 15;
    private int scene;
    private int mode;
    private String source;
    private String logExtra;
    private String url;
    private long downloadId;
    private ExtraInfo extraInfo;
    private AppInfo appInfo;

    /**
     * Never returns null. If the text is not valid JSON, the JSONObject constructor throws before
     * any setter runs, leaving maxRetry at 15 and appInfo and extraInfo null.
     */
    public static ComplianceConfig fromJson(String json) {
        ComplianceConfig config = new ComplianceConfig();
        try {
            JSONObject obj = new JSONObject(json);
            // Both helpers catch their own errors and return a non-null, possibly empty object, so
            // a bad nested object does not stop the flat fields from being read.
            AppInfo appInfo = parseAppInfo(obj);
            ExtraInfo extraInfo = parseExtraInfo(obj);
            config.setAppInfo(appInfo);
            config.setExtraInfo(extraInfo);
            // Only the int 1 sets allowed. Values such as 0 or 2, a missing key, or a non-numeric
            // value all give false.
            config.setAllowed(obj.optInt(StringDecoder.decode("", ""), 0) == 1);
            config.setType(obj.optInt(StringDecoder.decode("", "")));
            config.setDownloadStatus(obj.optInt(StringDecoder.decode("", "")));
            // A missing key keeps 15, but an explicit 0 in the JSON is stored as 0.
            config.setMaxRetry(obj.optInt(StringDecoder.decode("", ""), 15));
            config.setScene(obj.optInt(StringDecoder.decode("", "")));
            // A missing string key becomes an empty string through optString.
            config.setLogExtra(obj.optString(StringDecoder.decode("", "")));
            config.setSource(obj.optString(StringDecoder.decode("", "")));
            config.setMode(obj.optInt(StringDecoder.decode("", "")));
            config.setUrl(obj.optString(StringDecoder.decode("", "")));
            // optLong falls back to 0 when the key is missing or not numeric.
            config.setDownloadId(obj.optLong(StringDecoder.decode("", ""), 0));
            config.setAdTag(obj.optString(StringDecoder.decode("", "")));
            config.setPkg(obj.optString(StringDecoder.decode("", "")));
            config.setTitle(obj.optString(StringDecoder.decode("", "")));
        } catch (Exception e) {
            AdLogger.getInstance().logError(e, StringDecoder.decode("", ""));
        }
        return config;
    }

    /**
     * putOpt skips null values, so a null string field leaves its key out of the output. The two
     * nested helpers return an empty object for null input, so those keys are still written.
     */
    public static String serialize(ComplianceConfig config) {
        JSONObject obj = new JSONObject();
        try {
            // Written back as 1 or 0, mirroring the comparison in fromJson.
            obj.putOpt(StringDecoder.decode("", ""), config.allowed ? 1 : 0);
            obj.putOpt(StringDecoder.decode("", ""), config.type);
            obj.putOpt(StringDecoder.decode("", ""), config.downloadStatus);
            obj.putOpt(StringDecoder.decode("", ""), config.maxRetry);
            obj.putOpt(StringDecoder.decode("", ""), config.scene);
            obj.putOpt(StringDecoder.decode("", ""), config.logExtra);
            obj.putOpt(StringDecoder.decode("", ""), config.source);
            obj.putOpt(StringDecoder.decode("", ""), config.mode);
            obj.putOpt(StringDecoder.decode("", ""), config.url);
            obj.putOpt(StringDecoder.decode("", ""), config.downloadId);
            obj.putOpt(StringDecoder.decode("", ""), appInfoToJson(config.appInfo));
            obj.putOpt(StringDecoder.decode("", ""), extraInfoToJson(config.extraInfo));
            obj.putOpt(StringDecoder.decode("", ""), config.adTag);
            obj.putOpt(StringDecoder.decode("", ""), config.pkg);
            obj.putOpt(StringDecoder.decode("", ""), config.title);
        } catch (JSONException e) {
            // On failure the error is logged and the method returns whatever was put before it.
            AdLogger.getInstance().logError(e, StringDecoder.decode("", ""));
        }
        return obj.toString();
    }

    /**
     * When the nested key is missing or not an object, the result is an AppInfo with every field
     * at its default: null strings and zero numbers.
     */
    private static AppInfo parseAppInfo(JSONObject obj) {
        AppInfo appInfo = new AppInfo();
        try {
            JSONObject infoJson = obj.optJSONObject(StringDecoder.decode("", ""));
            if (infoJson != null) {
                appInfo.setAppName(infoJson.optString(StringDecoder.decode("", "")));
                appInfo.setVersion(infoJson.optString(StringDecoder.decode("", "")));
                appInfo.setTimestamp(PackageUtils.optLong(infoJson, StringDecoder.decode("", "")));
                appInfo.setSize(PackageUtils.optLong(infoJson, StringDecoder.decode("", "")));
                appInfo.setDescription(infoJson.optString(StringDecoder.decode("", "")));
                appInfo.setIconUrl(infoJson.optString(StringDecoder.decode("", "")));

                // permissions stays null when the array is missing, but becomes an empty list when
                // the array is present and empty.
                JSONArray permissionJsonArr = infoJson.optJSONArray(StringDecoder.decode("", ""));
                if (permissionJsonArr != null) {
                    List<AppInfo.PermissionItem> itemList = new ArrayList<>();
                    parsePermissions(permissionJsonArr, itemList);
                    appInfo.setPermissions(itemList);
                }
                appInfo.setDeveloper(infoJson.optString(StringDecoder.decode("", "")));
                appInfo.setPrivacyUrl(infoJson.optString(StringDecoder.decode("", "")));
                appInfo.setPermissionUrl(infoJson.optString(StringDecoder.decode("", "")));
                appInfo.setDetail(infoJson.optString(StringDecoder.decode("", "")));
                appInfo.setFunctionUrl(infoJson.optString(StringDecoder.decode("", "")));
            }
        } catch (Exception e) {
            AdLogger.getInstance().logError(e, StringDecoder.decode("", ""));
        }
        return appInfo;
    }

    /**
     * Appends one item for each element that is a JSON object and skips any other element, so
     * [{..}, 5, {..}] yields two items. The list keeps array order.
     */
    private static void parsePermissions(JSONArray array, List<AppInfo.PermissionItem> list) {
        if (array == null || list == null) {
            return;
        }

        for (int i = 0; i < array.length(); ++i) {
            JSONObject json = array.optJSONObject(i);
            if (json != null) {
                AppInfo.PermissionItem item = new AppInfo.PermissionItem();
                item.setDescription(json.optString(StringDecoder.decode("", "")));
                item.setName(json.optString(StringDecoder.decode("", "")));
                list.add(item);
            }
        }
    }

    /**
     * A null AppInfo yields an empty object rather than null, so serialize always has a value to
     * nest.
     */
    private static JSONObject appInfoToJson(AppInfo appInfo) throws JSONException {
        JSONObject obj = new JSONObject();
        if (appInfo != null) {
            obj.putOpt(StringDecoder.decode("", ""), AppInfo.getAppName(appInfo));
            obj.putOpt(StringDecoder.decode("", ""), AppInfo.getVersion(appInfo));
            obj.putOpt(StringDecoder.decode("", ""), AppInfo.getTimestamp(appInfo));
            obj.putOpt(StringDecoder.decode("", ""), AppInfo.getSize(appInfo));
            obj.putOpt(StringDecoder.decode("", ""), AppInfo.getDescription(appInfo));
            obj.putOpt(StringDecoder.decode("", ""), AppInfo.getPrivacyUrl(appInfo));
            obj.putOpt(StringDecoder.decode("", ""), AppInfo.getPermissionUrl(appInfo));
            obj.putOpt(StringDecoder.decode("", ""), AppInfo.getDetail(appInfo));
            // Always emitted as an array, empty when the list is null or empty. Parsing keeps that
            // distinction only when the array itself is absent.
            JSONArray permissions = permissionsToJson(appInfo);
            obj.putOpt(StringDecoder.decode("", ""), permissions);
            obj.putOpt(StringDecoder.decode("", ""), AppInfo.getDeveloper(appInfo));
            obj.putOpt(StringDecoder.decode("", ""), AppInfo.getFunctionUrl(appInfo));
        }
        return obj;
    }

    /**
     * The caller must pass a non-null AppInfo; appInfoToJson checks this before calling.
     */
    private static JSONArray permissionsToJson(AppInfo appInfo) throws JSONException {
        JSONArray permissions = new JSONArray();
        List<AppInfo.PermissionItem> list = AppInfo.getPermissions(appInfo);
        if (list != null && list.size() > 0) {
            // Each item becomes an object holding its description and name, in list order.
            for (AppInfo.PermissionItem item : list) {
                JSONObject obj = new JSONObject();
                obj.putOpt(StringDecoder.decode("", ""), AppInfo.PermissionItem.getDescription(item));
                obj.putOpt(StringDecoder.decode("", ""), AppInfo.PermissionItem.getName(item));
                permissions.put(obj);
            }
        }
        return permissions;
    }


    /**
     * Follows the same pattern as parseAppInfo: a missing nested object leaves code at 0 and label
     * null.
     */
    private static ExtraInfo parseExtraInfo(JSONObject obj) {
        ExtraInfo extraInfo = new ExtraInfo();
        try {
            JSONObject extraJson = obj.optJSONObject(StringDecoder.decode("", ""));
            if (extraJson != null) {
                extraInfo.setCode(extraJson.optInt(StringDecoder.decode("", "")));
                extraInfo.setLabel(extraJson.optString(StringDecoder.decode("", "")));
            }
        } catch (Exception e) {
            AdLogger.getInstance().logError(e, StringDecoder.decode("", ""));
        }
        return extraInfo;
    }

    /**
     * A null input gives an empty object, mirroring appInfoToJson.
     */
    private static JSONObject extraInfoToJson(ExtraInfo extraInfo) throws JSONException {
        JSONObject obj = new JSONObject();
        if (extraInfo != null) {
            obj.putOpt(StringDecoder.decode("", ""), ExtraInfo.getCode(extraInfo));
            obj.putOpt(StringDecoder.decode("", ""), ExtraInfo.getLabel(extraInfo));
        }
        return obj;
    }


    /**
     * Plain setters used by fromJson; none of them validate or copy their argument.
     */
    public void setAllowed(boolean allowed) {
        this.allowed = allowed;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public void setScene(int scene) {
        this.scene = scene;
    }

    public void setLogExtra(String logExtra) {
        this.logExtra = logExtra;
    }

    public void setAppInfo(AppInfo appInfo) {
        this.appInfo = appInfo;
    }

    public void setAdTag(String adTag) {
        this.adTag = adTag;
    }

    public void setPkg(String pkg) {
        this.pkg = pkg;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setDownloadStatus(int downloadStatus) {
        this.downloadStatus = downloadStatus;
    }

    /**
     * No range check is done, so negative or zero values are stored as given.
     */
    public void setMaxRetry(int maxRetry) {
        this.maxRetry = maxRetry;
    }

    public void setDownloadId(long downloadId) {
        this.downloadId = downloadId;
    }

    public int getMode() {
        return mode;
    }

    public void setMode(int mode) {
        this.mode = mode;
    }

    public void setExtraInfo(ExtraInfo extraInfo) {
        this.extraInfo = extraInfo;
    }

    /**
     * App description nested inside the config. Its getters are static and take the instance,
     * while its setters are instance methods.
     */
    public static class AppInfo {
        private String appName;
        private String version;
        private long timestamp;
        private long size;

        private String description;
        private String privacyUrl;
        private String permissionUrl;
        private String iconUrl;
        private String detail;
        private String developer;
        private List<PermissionItem> permissions;
        private String functionUrl;

        public static String getAppName(AppInfo appInfo) {
            return appInfo.appName;
        }

        public void setAppName(String appName) {
            this.appName = appName;
        }

        public static String getVersion(AppInfo appInfo) {
            return appInfo.version;
        }

        public void setVersion(String version) {
            this.version = version;
        }

        public static long getTimestamp(AppInfo appInfo) {
            return appInfo.timestamp;
        }

        public void setTimestamp(long timestamp) {
            this.timestamp = timestamp;
        }

        public static long getSize(AppInfo appInfo) {
            return appInfo.size;
        }

        public void setSize(long size) {
            this.size = size;
        }

        public static String getDescription(AppInfo appInfo) {
            return appInfo.description;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public static String getPrivacyUrl(AppInfo appInfo) {
            return appInfo.privacyUrl;
        }

        public void setPrivacyUrl(String privacyUrl) {
            this.privacyUrl = privacyUrl;
        }

        public static String getPermissionUrl(AppInfo appInfo) {
            return appInfo.permissionUrl;
        }

        public void setPermissionUrl(String permissionUrl) {
            this.permissionUrl = permissionUrl;
        }

        public static String getDetail(AppInfo appInfo) {
            return appInfo.detail;
        }

        public void setDetail(String detail) {
            this.detail = detail;
        }

        public static String getDeveloper(AppInfo appInfo) {
            return appInfo.developer;
        }

        public void setDeveloper(String developer) {
            this.developer = developer;
        }

        /**
         * Returns the stored list reference. It is null when no permission array was parsed or
         * set.
         */
        public static List getPermissions(AppInfo appInfo) {
            return appInfo.permissions;
        }

        public void setPermissions(List<PermissionItem> permissions) {
            this.permissions = permissions;
        }

        public static String getFunctionUrl(AppInfo appInfo) {
            return appInfo.functionUrl;
        }

        public void setFunctionUrl(String functionUrl) {
            this.functionUrl = functionUrl;
        }

        public void setIconUrl(String iconUrl) {
            this.iconUrl = iconUrl;
        }

        /**
         * One permission entry, filled by parsePermissions and written back by permissionsToJson.
         */
        public static class PermissionItem {
            private String name;
            private String description;

            public PermissionItem() {

            }

            public static String getName(PermissionItem permissionItem) {
                return permissionItem.name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public static String getDescription(PermissionItem permissionItem) {
                return permissionItem.description;
            }

            public void setDescription(String description) {
                this.description = description;
            }
        }
    }

    /**
     * Code and label read from a nested object. When that object is missing, code is 0 and label
     * is null.
     */
    public static class ExtraInfo {
        private int code;
        private String label;

        public static int getCode(ExtraInfo extraInfo) {
            return extraInfo.code;
        }

        public void setCode(int code) {
            this.code = code;
        }

        public static String getLabel(ExtraInfo extraInfo) {
            return extraInfo.label;
        }

        public void setLabel(String label) {
            this.label = label;
        }
    }

    /**
     * Returns the JSON form, so printing a config shows every field that is not null.
     */
    @Override
    public String toString() {
        return serialize(this);
    }
}
