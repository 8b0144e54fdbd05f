package com.getui.gtc.i.log;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.text.TextUtils;

import com.getui.gtc.base.GtcProvider;
import com.getui.gtc.base.http.MediaType;
import com.getui.gtc.base.http.MultipartBody;
import com.getui.gtc.base.http.Request;
import com.getui.gtc.base.http.RequestBody;
import com.getui.gtc.base.http.Response;
import com.getui.gtc.base.util.CommonUtil;
import com.getui.gtc.identity.GtcIdManager;
import com.getui.gtc.i.pkg.PackageQuery;
import com.getui.gtc.http.HttpClientHolder;
import com.getui.gtc.storage.CacheAccess;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.reflect.Method;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.zip.GZIPOutputStream;

import org.json.JSONObject;

import codec.StringDecoder;

public final class LogUploader {

    private static final AtomicBoolean uploadRunning = new AtomicBoolean(false);

    private static String getDeviceId(Context context) {
        return readDeviceId(context);
    }

    // 上传日志文件
    public static void upload(Map<String, String> cmd) {
        try {
            if (uploadRunning.getAndSet(true)) { // 重复检测
                return;
            }

            String config = null;
            if (cmd != null) {
                config = cmd.get(StringDecoder.decode("", ""));
            }

            // 解析格式及过滤条件
            JSONObject parsedConfig = parseConfig(config);
            if (parsedConfig == null || parsedConfig.length() == 0) {
                GtcLog.debug(StringDecoder.decode("", ""));
                return;
            }

            long expireTime = parsedConfig.optLong(StringDecoder.decode("", ""));
            String limitGtcId = parsedConfig.optString(StringDecoder.decode("", ""));
            String limitDeviceId = parsedConfig.optString(StringDecoder.decode("", ""));
            long curTime = System.currentTimeMillis();

            // 过期检测
            if (curTime < expireTime || curTime > expireTime + 604800000L) {
                GtcLog.debug(StringDecoder.decode("", ""));
                getCacheFile().delete();
                return;
            }

            // 针对个体日志上传，检测限制的必须条件是否满足
            if (!(!TextUtils.isEmpty(limitGtcId) && limitGtcId.equals(GtcIdManager.gtcId))
                    && !(!TextUtils.isEmpty(limitDeviceId) && limitDeviceId.equals(readDeviceId(GtcProvider.context())))
            ) {
                getCacheFile().delete();
                GtcLog.debug(StringDecoder.decode("", ""));
                return;
            }

            // 如果是调试包则不作上传
            if (CommonUtil.isAppDebugEnable()) {
                GtcLog.warn(StringDecoder.decode("", ""));
                return;
            }

            boolean allowMobileNetwork = parsedConfig.optBoolean(StringDecoder.decode("", ""));
            // 网络不满足且不是用户指定的上传方式，则不作上传
            if (!isNetworkAllowed(allowMobileNetwork)) {
                GtcLog.warn(StringDecoder.decode("", "") + allowMobileNetwork);
                return;
            }

            File logFile = getCacheFile();
            long storedModifyTime = parsedConfig.optLong(StringDecoder.decode("", ""));

            if (storedModifyTime == 0 || storedModifyTime != logFile.lastModified()) {
                if (!writeConfigFile(parsedConfig)) {
                    return;
                }
                parsedConfig.put(StringDecoder.decode("", ""), logFile.lastModified());
                CacheAccess.Holder.getInstance().cache.setDebugConfig(parsedConfig);
            }

            if (curTime - parsedConfig.optLong(StringDecoder.decode("", "")) < parsedConfig.optLong(StringDecoder.decode("", "")) * 1000) {
                GtcLog.error(StringDecoder.decode("", ""));
                return;
            }

            Thread uploadThread = new Thread(new Runnable() {
                @Override
                public void run() {
                    try {
                        String[] ids = parsedConfig.optString(StringDecoder.decode("", "")).split(StringDecoder.decode("", ""));
                        File externalFileDir = CommonUtil.getExternalFilesDir(GtcProvider.context());
                        String packageName = GtcProvider.context().getPackageName();
                        SimpleDateFormat dstTimeFormat = new SimpleDateFormat(StringDecoder.decode("", ""), Locale.getDefault());
                        SimpleDateFormat timeFormat = new SimpleDateFormat(StringDecoder.decode("", ""), Locale.CHINA);

                        String appVersion = "";
                        try {
                            appVersion = PackageQuery.getPackageInfo(packageName).versionName;
                        } catch (Throwable e) {
                            GtcLog.warn(e);
                        }

                        boolean succeed = false;

                        for (String id : ids) {
                            int count = 7;
                            long time = curTime;

                            while (time > expireTime && count > 0) {
                                File logFile = null;
                                File cacheFile = null;
                                try {
                                    String day = dstTimeFormat.format(new Date(time));
                                    String uploadName = packageName + StringDecoder.decode("", "") + id + StringDecoder.decode("", "") + day + StringDecoder.decode("", "");
                                    File candidateFile = new File(externalFileDir, uploadName);
                                    if (!LogUploader.isInDirectory(externalFileDir, candidateFile)) {
                                        continue;
                                    }
                                    logFile = candidateFile;

                                    if (logFile.exists() && logFile.isFile()) {
                                        // 日志文件大小大于50M跳过
                                        if (logFile.length() > 52428800L) {
                                            GtcLog.warn(StringDecoder.decode("", "") + logFile.length());
                                            continue;
                                        }

                                        // 压缩源文件
                                        cacheFile = LogUploader.getCompressedFile(logFile);
                                        if (cacheFile != null) {
                                            MultipartBody.Builder bodyBuilder = new MultipartBody.Builder();
                                            bodyBuilder.setType(MultipartBody.FORM);
                                            JSONObject jsonParams = new JSONObject();
                                            jsonParams.put(StringDecoder.decode("", ""), GtcIdManager.gtcId);
                                            jsonParams.put(StringDecoder.decode("", ""), LogUploader.getDeviceId(GtcProvider.context()));
                                            jsonParams.put(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
                                            jsonParams.put(StringDecoder.decode("", ""), timeFormat.format(new Date()));
                                            jsonParams.put(StringDecoder.decode("", ""), day);
                                            jsonParams.put(StringDecoder.decode("", ""), logFile.lastModified());
                                            jsonParams.put(StringDecoder.decode("", ""), appVersion);
                                            jsonParams.put(StringDecoder.decode("", ""), packageName);
                                            jsonParams.put(StringDecoder.decode("", ""), Build.BRAND);
                                            jsonParams.put(StringDecoder.decode("", ""), Build.MODEL);
                                            int sdkInt = Build.VERSION.SDK_INT;
                                            jsonParams.put(StringDecoder.decode("", ""), Arrays.toString(Build.SUPPORTED_ABIS));
                                            jsonParams.put(StringDecoder.decode("", ""), sdkInt);
                                            bodyBuilder.addFormDataPart(StringDecoder.decode("", ""), jsonParams.toString());
                                            bodyBuilder.addFormDataPart(StringDecoder.decode("", ""), packageName);
                                            RequestBody fileRequestBody = RequestBody.create(MediaType.get(StringDecoder.decode("", "")), cacheFile);
                                            bodyBuilder.addFormDataPart(StringDecoder.decode("", ""), cacheFile.getName(), fileRequestBody);

                                            Request request = new Request.Builder().url(parsedConfig.getString(StringDecoder.decode("", ""))).method(StringDecoder.decode("", "")).logFlags(1).body(bodyBuilder.build()).build();
                                            Response response = HttpClientHolder.client.newCall(request).execute();
                                            String responseText = response.body().string();
                                            GtcLog.debug(StringDecoder.decode("", "") + responseText + StringDecoder.decode("", "") + logFile.getName());
                                            if (!succeed) {
                                                succeed = true;
                                                parsedConfig.put(StringDecoder.decode("", ""), curTime);
                                                CacheAccess.Holder.getInstance().cache.setDebugConfig(parsedConfig);
                                                GtcLog.debug(StringDecoder.decode("", ""));
                                            }
                                        } else {
                                            GtcLog.warn(StringDecoder.decode("", "") + logFile.getName());
                                            continue;
                                        }
                                    } else {
                                        GtcLog.debug(StringDecoder.decode("", "") + logFile.getName());
                                    }

                                } catch (Throwable e1) {
                                    GtcLog.debug(StringDecoder.decode("", ""), e1);

                                } finally {
                                    try {
                                        if (cacheFile != null) {
                                            cacheFile.delete();
                                        }
                                        // 非当天的日志处理后删除
                                        if (time != curTime && logFile != null) {
                                            logFile.delete();
                                            GtcLog.debug(StringDecoder.decode("", "") + logFile.getName());
                                        }
                                    } catch (Throwable ignored) {
                                        // 清理失败不影响后续日期的处理
                                    }

                                    time -= 86400000L;
                                    count--;
                                }
                            }
                        }
                    } catch (Throwable e) {
                        GtcLog.debug(StringDecoder.decode("", ""), e);
                    }
                }
            });
            uploadThread.setName(StringDecoder.decode("", ""));
            uploadThread.start();

        } catch (Throwable e) {
            GtcLog.error(e);
        }
    }

    // 解析上传配置
    private static JSONObject parseConfig(String config) {
        try {
            GtcLog.debug(StringDecoder.decode("", "") + config);

            JSONObject preConfig = CacheAccess.Holder.getInstance().cache.getDebugConfig();
            boolean hasPreConfig = preConfig != null && preConfig.length() > 0;

            // 解析上传列表格式
            if (!TextUtils.isEmpty(config)) {
                // 配置未变化则沿用缓存
                if (hasPreConfig && preConfig.optString(StringDecoder.decode("", "")).equals(config)) {
                    GtcLog.debug(StringDecoder.decode("", ""));
                    return preConfig;
                }

                CacheAccess.Holder.getInstance().cache.setDebugConfig(null);
                getCacheFile().delete();
                GtcLog.debug(StringDecoder.decode("", ""));

                String[] params = config.split(StringDecoder.decode("", ""));
                if (params.length < 8) {
                    throw new IllegalStateException(StringDecoder.decode("", ""));
                }

                JSONObject resultConfig = new JSONObject();
                String[] ids = params[0].split(StringDecoder.decode("", ""));
                String curGtcId = GtcIdManager.gtcId;
                for (String id : ids) {
                    if (!TextUtils.isEmpty(id) && id.equals(curGtcId)) {
                        resultConfig.put(StringDecoder.decode("", ""), curGtcId);
                        break;
                    }
                }

                String[] deviceIds = params[1].split(StringDecoder.decode("", ""));
                String curDeviceId = readDeviceId(GtcProvider.context());
                for (String id : deviceIds) {
                    if (!TextUtils.isEmpty(id)) {
                        if (id.equals(curDeviceId)) {
                            resultConfig.put(StringDecoder.decode("", ""), curDeviceId);
                            break;
                        }
                    }
                }

                // 当前设备不在上传列表中
                if (!resultConfig.has(StringDecoder.decode("", ""))
                        && !resultConfig.has(StringDecoder.decode("", ""))) {
                    GtcLog.debug(StringDecoder.decode("", ""));
                    return null;
                }

                Date registerDate = new SimpleDateFormat(StringDecoder.decode("", ""), Locale.getDefault()).parse(params[2]);
                long registerTime = registerDate.getTime();
                long expireDays = Long.parseLong(params[3]);
                if (expireDays <= 0) {
                    GtcLog.debug(StringDecoder.decode("", "") + expireDays + StringDecoder.decode("", ""));
                }
                boolean allowMobileNetwork = StringDecoder.decode("", "").equals(params[6]);
                resultConfig.put(StringDecoder.decode("", ""), allowMobileNetwork);
                resultConfig.put(StringDecoder.decode("", ""), registerTime);
                resultConfig.put(StringDecoder.decode("", ""), expireDays);

                resultConfig.put(StringDecoder.decode("", ""), params[4]);
                resultConfig.put(StringDecoder.decode("", ""), params[5]);
                resultConfig.put(StringDecoder.decode("", ""), params[7]);
                if (writeConfigFile(resultConfig)) {
                    resultConfig.put(StringDecoder.decode("", ""), getCacheFile().lastModified());
                }
                resultConfig.put(StringDecoder.decode("", ""), config);
                CacheAccess.Holder.getInstance().cache.setDebugConfig(resultConfig);
                GtcLog.debug(StringDecoder.decode("", "") + resultConfig.toString());
                return resultConfig;

            } else {// 清除配置
                if (hasPreConfig) {
                    getCacheFile().delete();

                    CacheAccess.Holder.getInstance().cache.setDebugConfig(null);
                    GtcLog.debug(StringDecoder.decode("", ""));
                }
            }

        } catch (Throwable e) {
            GtcLog.error(e);
        }

        return null;
    }

    // 存储上传配置
    private static boolean writeConfigFile(JSONObject c) {
        FileOutputStream fos = null;

        try {
            // 检测过期
            long registerTime = c.optLong(StringDecoder.decode("", ""));
            long currentTimeMillis = System.currentTimeMillis();
            if (currentTimeMillis < registerTime || currentTimeMillis > registerTime + 604800000L) {
                GtcLog.debug(StringDecoder.decode("", ""));
                return false;
            }

            StringBuilder sb = new StringBuilder();
            String config = c.optString(StringDecoder.decode("", ""));
            String[] p = config.split(StringDecoder.decode("", ""));
            for (String param : p) {
                if (!TextUtils.isEmpty(param)) {
                    sb.append(param);
                    sb.append('=');
                    sb.append(StringDecoder.decode("", ""));
                }
            }
            if (sb.length() == 0) {
                return false;
            }

            // 写入
            File pFile = getCacheFile();
            fos = new FileOutputStream(pFile, false);
            fos.write(sb.toString().getBytes());
            fos.flush();
            GtcLog.debug(StringDecoder.decode("", ""));
            return true;

        } catch (Throwable e) {
            GtcLog.error(e);

        } finally {
            if (fos != null) {
                try {
                    fos.close();
                } catch (Throwable e) {
                    GtcLog.error(e);
                }
            }
        }

        return false;
    }

    private static boolean isInDirectory(File dir, File file) {
        try {
            String base = (dir != null ? dir : new File("")).getCanonicalPath();
            String path = file.getCanonicalPath();
            String prefix = base.endsWith(File.separator) ? base : base + File.separator;
            return path.startsWith(prefix);
        } catch (IOException e) {
            return false;
        }
    }

    private static File getCacheFile() {
        String logFileName = GtcProvider.context().getPackageName() + StringDecoder.decode("", "");
        return new File(CommonUtil.getExternalFilesDir(GtcProvider.context()), logFileName);
    }

    private static boolean isNetworkAllowed(boolean allowMobileNetwork) {
        try {
            ConnectivityManager cm = (ConnectivityManager) GtcProvider.context().getSystemService(StringDecoder.decode("", ""));
            NetworkInfo networkInfo = cm.getActiveNetworkInfo();
            if (networkInfo == null || !networkInfo.isAvailable()) {
                return false;
            }
            return allowMobileNetwork || networkInfo.getType() == ConnectivityManager.TYPE_WIFI;
        } catch (Throwable e) {
            return true;
        }
    }

    private static String readDeviceId(Context context) {
        String val = "";
        try {
            Class<?> GlobalClass = Class.forName(StringDecoder.decode("", ""));
            Method idMethod = GlobalClass.getDeclaredMethod(StringDecoder.decode("", ""), Context.class);
            Method instanceMethod = GlobalClass.getDeclaredMethod(StringDecoder.decode("", ""));
            Object instance = instanceMethod.invoke(null);
            Object result = idMethod.invoke(instance, context);
            if (result != null) {
                val = (String) result;
            }
        } catch (Throwable t) {
            GtcLog.debug(StringDecoder.decode("", ""), t);
        }

        GtcLog.debug(StringDecoder.decode("", "") + val);
        return val;
    }

    private static File getCompressedFile(File file) {
        if (!file.exists()) {
            return null;
        }

        File destFile = new File(androidx.appcompat.widget.a_2.a("L/nRAQ==\n", "AYO4cdmiBu4=\n",
                new StringBuilder().append(file)));
        FileInputStream is = null;
        GZIPOutputStream os = null;
        FileOutputStream fos = null;
        try {
            is = new FileInputStream(file);
            fos = new FileOutputStream(destFile);
            os = new GZIPOutputStream(fos);
            byte[] buffer = new byte[2048];
            int len;
            while ((len = is.read(buffer)) != -1) {
                os.write(buffer, 0, len);
            }
        } catch (Throwable e) {
            e.printStackTrace();
            destFile = null;
        } finally {
            try {
                if (os != null) {
                    os.close();
                }
                if (fos != null) {
                    fos.close();
                }
                if (is != null) {
                    is.close();
                }
            } catch (Throwable e) {
                e.printStackTrace();
            }
        }
        return destFile;
    }

}
