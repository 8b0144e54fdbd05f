package api;

import app.identity.providers.SystemPropertyProvider;

/**
 * The ROM facts that pick an id supplier in AdapterFactory. Which vendor ROM each one means is not in
 * the project: each answers no, and the factory goes on to its maker checks.
 */
public final class ApiChecks {
    private ApiChecks() {
    }

    public static boolean needsSignatureCheck() {
        return false;
    }

    public static boolean isServiceRom() {
        return false;
    }

    public static boolean supportsMultiSource() {
        return false;
    }

    public static boolean prefersMultiSource() {
        return false;
    }

    public static boolean isMultiSourceDisabled() {
        return false;
    }

    public static String getProperty(String key) {
        return SystemPropertyProvider.getSystemProperty(key, "");
    }
}
