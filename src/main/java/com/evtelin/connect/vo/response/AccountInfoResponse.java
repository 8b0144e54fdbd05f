/*
 * Profile of an app user: the internal user id, an accountWzId, nickname, avatar, and the user's
 * WeChat and Alipay identifiers. All are strings, and any field left unset stays null.
 */
package com.evtelin.connect.vo.response;

/**
 * 账号信息
 */
public class AccountInfoResponse {
    private String appUserId;
    private String accountWzId;
    private String nickName;
    private String avatar;
    /**
     * weChatOpenId and aliPayUserId are independent fields; nothing here requires either one, so
     * one can be null while the other is set.
     */
    private String weChatOpenId;
    private String aliPayUserId;

    public String getAppUserId() {
        return appUserId;
    }

    public void setAppUserId(String appUserId) {
        this.appUserId = appUserId;
    }

    public String getAccountWzId() {
        return accountWzId;
    }

    public void setAccountWzId(String accountWzId) {
        this.accountWzId = accountWzId;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getWeChatOpenId() {
        return weChatOpenId;
    }

    public void setWeChatOpenId(String weChatOpenId) {
        this.weChatOpenId = weChatOpenId;
    }

    public String getAliPayUserId() {
        return aliPayUserId;
    }

    public void setAliPayUserId(String aliPayUserId) {
        this.aliPayUserId = aliPayUserId;
    }
}
