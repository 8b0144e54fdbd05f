/*
 * Shows a count as a debug toast: logCount reads the number from a CountHolder, prepends a decoded
 * string and passes it to printLog, which toasts only if isDebugEnabled passes and the SDK
 * environment reports debug mode.
 */
package com.kwad.components.core.cache;

import com.kwad.sdk.SdkEnvironment;
import com.kwad.sdk.components.ComponentManager;
import com.kwad.sdk.components.DevelopMangerComponents;
import com.kwad.sdk.service.ServiceProvider;
import com.kwad.sdk.utils.ToastUtil;

import decoder.StringDecoder;

public final class DebugLogUtils {

    private static void printLog(String text) {
        if (!isDebugEnabled()) {
            return;
        }
        // Both checks must pass, and the toast goes to the context held by ServiceProvider.
        if (SdkEnvironment.getInstance().isDebug()) {
            ToastUtil.showToast(ServiceProvider.getContext(), text);
        }
    }

    public static void logCount(CountHolder countHolder) {
        int count = countHolder.getCount();
        printLog(StringDecoder.decode("", "") + count);
    }

    // Always disabled; the looked-up component is not consulted.
    public static boolean isDebugEnabled() {
        DevelopMangerComponents components = ComponentManager.getComponent(DevelopMangerComponents.class);
        return false;
    }
}
