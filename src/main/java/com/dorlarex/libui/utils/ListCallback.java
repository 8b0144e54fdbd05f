/*
 * Callback for a request that yields a list: success delivers the list, failure delivers a
 * message, and the loading and finish hooks default to doing nothing.
 */
package com.dorlarex.libui.utils;

import java.util.List;

/**
 * 带列表返回值的请求
 */
public interface ListCallback<T> {
    void onSuccess(List<T> data);

    void onFailure(String errMsg);

    default void onLoading() {
    }

    default void onFinish() {
    }
}
