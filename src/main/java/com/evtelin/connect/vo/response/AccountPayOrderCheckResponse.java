/*
 * Status lookup result for a payment order: the order number and its state as an Integer code.
 */
package com.evtelin.connect.vo.response;

/**
 * 订单状态
 */
public class AccountPayOrderCheckResponse {
    private String orderNo;
    /**
     * Boxed, so unboxing an unset state throws NullPointerException.
     */
    private Integer state;

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public Integer getState() {
        return state;
    }

    public void setState(Integer state) {
        this.state = state;
    }
}
