/*
 * Runs in the background to set the shared store's version to 1, start the session with the saved
 * application context, and then call onAuthorized. A failed session start is only logged, so the
 * callback still fires. Any earlier throwable skips the callback.
 */
package com.http.client;

import com.zx.sdk.api.PermissionCallback;

public class AuthorizeTask implements Runnable {
    public final PermissionCallback callback;

    /**
     * The bootstrap argument is not kept.
     */
    public AuthorizeTask(SdkBootstrap bootstrap, PermissionCallback callback) {
        this.callback = callback;
    }

    @Override
    public void run() {
        try {
            SdkHolder.Holder.INSTANCE.store.setVersion(1);
            Logger4.debug(StringCipher.Decoder.decode("", ""));
            try {
                SdkBootstrap.getSession().start(SyncConfigStore.appContext);
            } catch (Exception err) {
                Logger4.error(err.getMessage());
            }
            callback.onAuthorized();
        } catch (Throwable err) {
            LogUtil.Logger2.logError("", "", err);
        }
    }
}
