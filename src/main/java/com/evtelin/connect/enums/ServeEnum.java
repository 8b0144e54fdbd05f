/*
 * The two service providers, AD and WZ; every ConnectApiEnum constant is tied to one of them.
 */
package com.evtelin.connect.enums;

/**
 * 服务商
 */
public enum ServeEnum {
    AD,
    WZ
}
