package com.getui.gtc.dim.cache;

import com.getui.gtc.dim.cache.Decoder;

/**
 * key-value 辅助工具
 */
public final class KeyValueHelper {

  /**
   * 将 key 解码后的内容以 value 为键放入 params, 并返回另一组参数的解码内容
   */
  public static String putAndDecode(String key, String keyPart, ParamMap params, String value, String resultKey, String resultPart) {
    params.put(value, Decoder.decode(key, keyPart));
    return Decoder.decode(resultKey, resultPart);
  }

}
