/*
 * Registers, once in a static initializer, a product-cloud service and an account service for each
 * supported provider in two ServeEnum-keyed maps. getServeEnum reads the active provider from the
 * AppParam held by CacheLocal, which gives the key for those maps. App parameters must therefore
 * be cached before getServeEnum is called.
 */
package com.evtelin.connect.core;

import com.evtelin.connect.cache.CacheLocal;
import com.evtelin.connect.cache.data.param.AppParam;
import com.evtelin.connect.enums.ServeEnum;
import com.evtelin.connect.service.ConnectAppUserService;
import com.evtelin.connect.service.ConnectProductService;
import com.evtelin.connect.service.impl.ad.AdConnectAppUserServiceImpl;
import com.evtelin.connect.service.impl.ad.AdConnectProductServiceImpl;
import com.evtelin.connect.service.impl.wz.WzConnectAppUserServiceImpl;
import com.evtelin.connect.service.impl.wz.WzConnectProductServiceImpl;
import com.evtelin.connect.util.ConnectLogUtil;

import text.StringDecoder;

import java.util.HashMap;
import java.util.Map;

/**
 * SDK初始化处理
 */
public class ConnectInitHandle {
    /**
     * 接口实现总线-产品云数据
     */
    public static final Map<ServeEnum, ConnectProductService> serveProductHandle = new HashMap<>();
    /**
     * 接口实现总线-账号
     */
    public static final Map<ServeEnum, ConnectAppUserService> serveAppUserHandle = new HashMap<>();

    static {
        // AD and WZ each get an entry in both maps, so a lookup with either key finds an
        // implementation. A ServeEnum value not put here yields null from HashMap.get.
        serveProductHandle.put(ServeEnum.AD, new AdConnectProductServiceImpl());
        serveAppUserHandle.put(ServeEnum.AD, new AdConnectAppUserServiceImpl());

        serveProductHandle.put(ServeEnum.WZ, new WzConnectProductServiceImpl());
        serveAppUserHandle.put(ServeEnum.WZ, new WzConnectAppUserServiceImpl());
    }

    /**
     * 获取服务商
     *
     * @return 返回 服务商
     */
    public static ServeEnum getServeEnum() {
        AppParam appPar = CacheLocal.getBean(AppParam.class);
        if (appPar == null) {
            ConnectLogUtil.output(StringDecoder.decode("", ""));
            // Unlike ReadData.getProductParam, which returns null, a missing AppParam is fatal
            // here: it is logged and then thrown.
            throw new RuntimeException(StringDecoder.decode("", ""));
        }

        return appPar.getServeEnum();
    }
}
