package com.umeng.commonsdk.listener;

/** Stand-in for the Umeng statistics SDK's OAID callback (see com.umeng.commonsdk.UMConfigure). */
public interface OnGetOaidListener {
    void onGetOaid(String oaid);
}
