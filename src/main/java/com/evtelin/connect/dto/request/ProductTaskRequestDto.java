/*
 * Request body for task data: one item code on top of the inherited product, user and account ids.
 */
package com.evtelin.connect.dto.request;

/**
 * 产品任务请求体
 */
public class ProductTaskRequestDto extends AccountRequestDto {
    private String itemCode;

    public String getItemCode() {
        return itemCode;
    }

    public void setItemCode(String itemCode) {
        this.itemCode = itemCode;
    }
}
