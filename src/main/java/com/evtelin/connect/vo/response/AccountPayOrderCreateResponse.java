/*
 * Result of creating a payment order: the order number and a payInfo string that is held as-is and
 * never parsed here.
 */
package com.evtelin.connect.vo.response;

/**
 * 创建的订单
 */
public class AccountPayOrderCreateResponse {
    private String orderNo;
    private String payInfo;

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public String getPayInfo() {
        return payInfo;
    }

    public void setPayInfo(String payInfo) {
        this.payInfo = payInfo;
    }
}
