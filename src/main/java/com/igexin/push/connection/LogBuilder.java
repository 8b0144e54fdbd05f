package com.igexin.push.connection;

import com.igexin.log.LogUtil;

import decoder.StringDecoder;

/**
 * 日志构建器
 * 用于构建通用日志消息
 */
public final class LogBuilder {
    /**
     * 构建日志消息
     * 先记录解码后的日志，然后返回以prefix开头的StringBuilder用于后续追加
     * 
     * @param encoded 待解码参数1
     * @param key     待解码参数2
     * @param tag     日志标签
     * @param prefix  返回内容的开头
     * @return StringBuilder
     */
    public static StringBuilder buildLog(String encoded, String key, String tag, String prefix) {
        LogUtil.error(tag, StringDecoder.decode(encoded, key));
        return new StringBuilder().append(prefix);
    }
}
