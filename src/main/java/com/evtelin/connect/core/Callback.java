package com.evtelin.connect.core;

/** The attribution client's result callback (part evtelin owns it). */
public interface Callback<T> {
    void ok(T data);

    void warn(Integer code, String msg);

    void error(Integer code, String msg);
}
