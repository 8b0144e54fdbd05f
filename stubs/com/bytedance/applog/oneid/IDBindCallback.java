package com.bytedance.applog.oneid;

/** Stand-in for AppLog's id-binding callback (not served by any registry): the member the app calls. */
public interface IDBindCallback {
    void onFail(int code, String message);
}
