package com.evtelin.connect.cache.data.business;

import com.evtelin.connect.vo.response.AttributionRoughResponse;

/**
 * 缓存-归因信息
 */
public class AttributionData extends AttributionRoughResponse {
}
