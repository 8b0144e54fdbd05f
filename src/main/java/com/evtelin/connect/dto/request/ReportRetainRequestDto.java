package com.evtelin.connect.dto.request;

/**
 * 留存上报请求体
 */
public class ReportRetainRequestDto extends UserRequestDto {
}
