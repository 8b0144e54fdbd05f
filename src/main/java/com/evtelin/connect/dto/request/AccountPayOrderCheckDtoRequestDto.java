/*
 * Request body for looking up one order by its order number, alongside the inherited account ids.
 */
package com.evtelin.connect.dto.request;

/**
 * 订单查询请求体
 */
public class AccountPayOrderCheckDtoRequestDto extends AccountRequestDto {
    private String orderNo;

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }
}
