package com.kwad.sdk.core.response.model;

import com.kwad.sdk.core.response.base.IpInfoBase;
import java.util.List;

// JSON model: its fields are the ones its adapter in core.json.adapter reads and writes.
public class AdProductInfo extends IpInfoBase {
    public String icon;
    public String name;
    public String price;
    public String originPrice;
    public List<CouponInfo> couponList;
    public String volume;
    public String rating;
    public AdProductInfo.SpikeInfo seckillInfo;

    public static class SpikeInfo extends IpInfoBase {
    }
}
