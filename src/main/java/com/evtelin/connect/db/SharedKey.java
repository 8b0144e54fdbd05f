/*
 * Holds preference key names, decoded by StringDecoder when the class loads.
 */
package com.evtelin.connect.db;

import text.StringDecoder;

public class SharedKey {
    /**
     * 唯一标识
     */
    public static final String MARK_ID = StringDecoder.decode("", "");
    /**
     * 留存痕迹
     */
    public static final String RETAIN_IMPRINT = StringDecoder.decode("", "");
}
