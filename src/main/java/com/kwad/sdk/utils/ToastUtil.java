/*
 * Shows a short toast only when a context is given; a null context does nothing.
 */
package com.kwad.sdk.utils;

import android.content.Context;
import android.widget.Toast;

public final class ToastUtil {
    public static void showToast(Context context, String text) {
        if (context != null) {
            Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
        }
    }
}
