/*
 * Sends signed GET requests to one of two configured services and turns the JSON reply into a
 * list, an object, a string, or nothing. Every public sender follows the same order: convert the
 * request bean to a sorted TreeMap, normalize Doubles, sign the map with the secret from the
 * cached AppParam, append the map as a query string to the base URL chosen by the API enum's
 * service, fetch, and validate through ExceptionHandUtil before parsing. Because signing happens
 * after normalization and before URL building, the signed map is the same map that gets serialized
 * into the URL. Base URLs and the secret are read from CacheLocal on every call.
 */
package com.evtelin.connect.util;

import com.evtelin.connect.cache.CacheLocal;
import com.evtelin.connect.cache.data.param.AppParam;
import com.evtelin.connect.cache.data.param.BaseParam;
import com.evtelin.connect.enums.ConnectApiEnum;
import com.evtelin.connect.enums.ServeEnum;
import com.evtelin.connect.exc.WarningException;
import com.evtelin.connect.vo.Result;

import text.StringDecoder;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public class ConnectHttpUtil {
    /**
     * 根据接口 获取相应的服务地址
     * @return 拼接好的url
     */
    private static String getApiUrl(ConnectApiEnum cae) {
        BaseParam baseParam = CacheLocal.getBean(BaseParam.class);
        // The ad base URL is required even for WZ endpoints. If it is missing, the failure is
        // logged and "" is returned whichever service the API uses.
        if (baseParam == null || baseParam.getApiAdBaseUrl() == null) {
            ConnectLogUtil.output(StringDecoder.decode("", ""));
            return "";
        }
        // AD uses the ad base URL plus the path, and WZ uses the WZ base URL (or "" if unset) plus
        // the path. Any other service gives "".
        if (ServeEnum.AD.equals(cae.getServeEnum())) {
            return (baseParam.getApiAdBaseUrl()  != null ? baseParam.getApiAdBaseUrl()  : "")
                    + cae.getUrl();
        } else if (ServeEnum.WZ.equals(cae.getServeEnum())) {
            return (baseParam.getApiWzBaseUrl()  != null ? baseParam.getApiWzBaseUrl()  : "")
                    + cae.getUrl();
        }
        return "";
    }


    /**
     * 将参数 放到url后面
     * @param url 原始url
     * @param paramMap 要添加的参数
     * @return 拼接好参数的url
     */
    private static String appendParamToUrl(String url, Map<String, Object> paramMap) {
        // Each pair is written as key, decoded joiner, value and decoded separator. Iteration
        // follows the map's own order, which is key-sorted when a TreeMap is passed.
        StringBuilder urlParamSb = new StringBuilder();
        if (paramMap != null && !paramMap.isEmpty()) {
            for (Map.Entry<String, Object> item : paramMap.entrySet()) {
                // Null and empty values are not URL-encoded. StringBuilder appends a null value as
                // the text "null".
                if (item.getValue() == null || "".equals(item.getValue())) {
                    //== 空字符串的 直接添加
                    urlParamSb.append(item.getKey())
                            .append(StringDecoder.decode("", ""))
                            .append(item.getValue())
                            .append(StringDecoder.decode("", ""));
                } else {
                    // != 空字符串的 执行urlEncode
                    try {
                        // Non-empty values are URL-encoded as UTF-8, so a space becomes "+". Keys
                        // are appended without encoding.
                        urlParamSb.append(item.getKey())
                                .append(StringDecoder.decode("", ""))
                                .append(URLEncoder.encode(String.valueOf(item.getValue()),
                                        StandardCharsets.UTF_8.toString()))
                                .append(StringDecoder.decode("", ""));
                    } catch (UnsupportedEncodingException e) {
                        throw new RuntimeException(e);
                    }
                }
            }
            // Adds the decoded joiner to the URL, then drops exactly one trailing character from
            // the built parameters.
            return url + StringDecoder.decode("", "")
                    + urlParamSb.substring(0, urlParamSb.length() - 1);
        }
        // A null or empty map returns the URL unchanged.
        return url;
    }

    /**
     * 获取申请的 密钥
     */
    private static String getAppSecretKey() {
        AppParam appParam = CacheLocal.getBean(AppParam.class);
        // A missing AppParam or a null key gives "", and signing still goes ahead with that value.
        if (appParam == null) {
            ConnectLogUtil.output(StringDecoder.decode("", ""));
            return "";
        } else {
            return (appParam.getSecretKey() != null ? appParam.getSecretKey() : "");
        }
    }

    /**
     * 发送get请求  有返回数据的
     * @param cae 接口枚举
     * @param req 请求参数
     */
    public static <T> List<T> sendGetResponseList(ConnectApiEnum cae, Object req, Class<T> tClass) {
        // 转map 好加签
        TreeMap<String, Object> paramMap = ConnectBeanUtil.toMap(req);
        // 解决双精度问题
        ConnectJsonUtil.numberHandle(paramMap);
        // 加签
        SignUtil.sign(paramMap, getAppSecretKey());
        // 发起请求
        String jsonStr = toGet(appendParamToUrl(getApiUrl(cae), paramMap));
        // 校验结果是否异常
        ExceptionHandUtil.validation(jsonStr);
        // 解析结果
        Result result = ConnectJsonUtil.toBean(jsonStr, Result.class);
        // 转成自己的对象
        return ConnectJsonUtil.toList(ConnectJsonUtil.toJson(result.getData()), tClass);
    }

    /**
     * 发送get请求  有返回数据的
     * @param cae 接口枚举
     * @param req 请求参数
     */
    public static <T> T sendGetResponseObject(ConnectApiEnum cae, Object req, Class<T> tClass) {
        // 转map 好加签
        TreeMap<String, Object> paramMap = ConnectBeanUtil.toMap(req);
        // 解决双精度问题
        ConnectJsonUtil.numberHandle(paramMap);
        // 加签
        SignUtil.sign(paramMap, getAppSecretKey());
        // 发起请求
        String jsonStr = toGet(appendParamToUrl(getApiUrl(cae), paramMap));
        // 校验结果是否异常
        ExceptionHandUtil.validation(jsonStr);
        // 解析结果
        Result result = ConnectJsonUtil.toBean(jsonStr, Result.class);
        // 转成自己的对象
        return ConnectJsonUtil.toBean(ConnectJsonUtil.toJson(result.getData()), tClass);
    }

    /**
     * 有些接口 返回的就是 String或map list字符串
     */
    public static String sendGetResponseString(ConnectApiEnum cae, Object req) {
        // 转map 好加签
        TreeMap<String, Object> paramMap = ConnectBeanUtil.toMap(req);
        // 解决双精度问题
        ConnectJsonUtil.numberHandle(paramMap);
        // 加签
        SignUtil.sign(paramMap, getAppSecretKey());
        // 发起请求
        String jsonStr = toGet(appendParamToUrl(getApiUrl(cae), paramMap));
        // 校验结果是否异常
        ExceptionHandUtil.validation(jsonStr);
        // 解析结果
        Result result = ConnectJsonUtil.toBean(jsonStr, Result.class);

        Object data = result.getData();
        // Null data returns null without raising an error.
        if (data == null) {
            return null;
        }
        String dataStr = String.valueOf(data);
        // When the text form of the data starts and ends with either decoded delimiter pair, the
        // data is re-serialized through Gson instead of being returned as its toString text.
        if (dataStr.startsWith(StringDecoder.decode("", "")) && dataStr.endsWith(StringDecoder.decode("", ""))) {
            return ConnectJsonUtil.toJson(data);
        } else if (dataStr.startsWith(StringDecoder.decode("", "")) && dataStr.endsWith(StringDecoder.decode("", ""))) {
            return ConnectJsonUtil.toJson(data);
        }
        // Any other value is returned as its String.valueOf form.
        return String.valueOf(data);
    }

    /**
     * 发送get请求  没有返回数据的   一般是设置类型的接口
     * @param cae 接口枚举
     * @param req 请求参数
     */
    public static void sendGet(ConnectApiEnum cae, Object req) {
        // 转map 好加签
        TreeMap<String, Object> paramMap = ConnectBeanUtil.toMap(req);
        // 解决双精度问题
        ConnectJsonUtil.numberHandle(paramMap);
        // 加签
        SignUtil.sign(paramMap, getAppSecretKey());
        // 发起请求
        String jsonStr = toGet(appendParamToUrl(getApiUrl(cae), paramMap));
        // 校验结果是否异常
        ExceptionHandUtil.validation(jsonStr);
    }

    /**
     * Returns the whole body on a 200 response, with its lines joined and no newlines kept. Any
     * other response code throws WarningException carrying that code, and an IOException is
     * wrapped in RuntimeException. No timeouts are set here.
     */
    private static String toGet(String api) {
        StringBuilder result = new StringBuilder();
        BufferedReader in;
        try {
            // 创建URL对象
            URL url = new URL(api);
            // 打开连接
            HttpURLConnection connection = (HttpURLConnection) url.openConnection();
            // 设置请求方式
            connection.setRequestMethod(StringDecoder.decode("", ""));
            // Sets one request header, with both name and value decoded.
            connection.setRequestProperty(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
            // 获取响应码
            int responseCode = connection.getResponseCode();
            // Only 200 counts as success, so other 2xx codes such as 204 are thrown as warnings.
            if (responseCode == 200) {
                // 读取响应内容
                in = new BufferedReader(new InputStreamReader(connection.getInputStream()));
                String inputLine;
                while ((inputLine = in.readLine()) != null) {
                    result.append(inputLine);
                }
                connection.disconnect();
            } else {
                // 如果响应码不是200，则表示请求失败
                throw new WarningException(connection.getResponseCode(), StringDecoder.decode("", "") + connection.getResponseCode());
            }
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
        // Logs the URL and the body through the format arguments, then returns the concatenated
        // body.
        ConnectLogUtil.output(StringDecoder.decode("", ""), api, result);
        return result.toString();
    }
}
