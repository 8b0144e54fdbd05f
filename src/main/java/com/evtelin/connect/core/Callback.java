package com.evtelin.connect.core;

/**
 * 接口回调 (在主线程回调)
 *
 * @param <T> 返回数据
 */
public interface Callback<T> {
    /**
     * 成功
     */
    void ok(T t);

    /**
     * 警告: 业务上的失败
     */
    void warn(Integer code, String warnStr);

    /**
     * 错误: 服务或网络异常
     */
    void error(Integer code, String errorStr);
}
