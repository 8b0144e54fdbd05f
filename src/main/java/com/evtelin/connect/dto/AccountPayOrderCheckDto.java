/*
 * Holds the order number that ConnectAppUser.accountPayOrderCheck passes to the service.
 */
package com.evtelin.connect.dto;

/**
 * 订单查询参数
 */
public class AccountPayOrderCheckDto {
    private String orderNo;

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }
}
