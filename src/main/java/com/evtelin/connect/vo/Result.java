/*
 * Generic response envelope: a status code, a level and a message, plus an untyped data payload.
 */
package com.evtelin.connect.vo;

/**
 * 接口返回结果
 */
public class Result {
    private Integer status;
    private String level;
    private String msg;
    /**
     * Typed as Object, so callers must cast or convert it to the expected response type
     * themselves.
     */
    private Object data;

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public String getLevel() {
        return level;
    }

    public void setLevel(String level) {
        this.level = level;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public Object getData() {
        return data;
    }

    public void setData(Object data) {
        this.data = data;
    }
}
