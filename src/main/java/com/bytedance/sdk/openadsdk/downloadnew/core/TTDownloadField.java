/*
 * Declares a shared vocabulary as interface constants. The String constants each take their value
 * from StringDecoder.decode when the interface is initialized. The int constants are small codes,
 * most named CALL_ plus an operation; two GET_ codes sit apart from them. The CALL_ codes are
 * grouped by the object they name in the prefix: plain calls, then controller, event-config and
 * download-model getters and setters. The interface holds no methods and no state beyond these
 * fields, so anything that reads a code or a string must agree with the values fixed here.
 */
package com.bytedance.sdk.openadsdk.downloadnew.core;

import text.StringDecoder;

/**
 * Every field here is implicitly public, static and final, so the values cannot be reassigned.
 * Implementing classes inherit them unqualified.
 */
public interface TTDownloadField {

    /**
     * The value is computed by a method call, so it is not a compile-time constant and is not
     * inlined into callers. The first read of any such String field initializes the interface and
     * runs every decode call in declaration order. If one call throws, the interface fails with
     * ExceptionInInitializerError and any later access fails as well.
     */
    String TT_DOWNLOAD_URL = StringDecoder.decode("",
            "");
    /**
     * These two share the values 0 and 1 with CALL_SHOW_INSTALL_DIALOG and
     * CALL_OBTAIN_SDK_VERSION, so a bare 0 or 1 cannot say which set it came from. Code that
     * receives one must already know which set applies.
     */
    int GET_DOWNLOAD_PATH = 0;
    int GET_IS_DOWNLOAD_STORAGE = 1;

    /**
     * Each String here follows the pattern of TT_DOWNLOAD_URL: a two-argument decode call resolved
     * once at interface initialization. Adding one costs another call during that first access.
     */
    String TT_DOWNLOAD_MODEL = StringDecoder.decode("", "");
    String TT_DOWNLOAD_STATUSCHANGE_LISTENER = StringDecoder.decode(
            "", "");
    String TT_ITEM_CLICK_LISTENER = StringDecoder.decode("", "");
    String TT_DOWNLOAD_BUTTON_CLICK_LISTENER = StringDecoder.decode(
            "", "");
    String TT_DOWNLOAD_EVENT_CONFIG = StringDecoder.decode(
            "", "");
    String TT_DOWNLOAD_CONTROLLER = StringDecoder.decode("", "");
    String TT_HASHCODE = StringDecoder.decode("", "");
    String TT_ACTIVITY = StringDecoder.decode("", "");
    String TT_EXIT_INSTALL_LISTENER = StringDecoder.decode("", "");
    String TT_TAG_INTERCEPT = StringDecoder.decode("", "");
    String TT_LABEL = StringDecoder.decode("", "");
    String TT_META = StringDecoder.decode("", "");
    String TT_HID = StringDecoder.decode("", "");
    String TT_ID = StringDecoder.decode("", "");
    String TT_ACTION_TYPE_BUTTON = StringDecoder.decode("", "");
    String TT_FORCE = StringDecoder.decode("", "");
    String TT_ONEVENT_LOG_HANDLER = StringDecoder.decode("",
            "");
    String TT_LOG_EXTRA = StringDecoder.decode("", "");
    String TT_IS_DISABLE_DIALOG = StringDecoder.decode("", "");
    String TT_USERAGENT = StringDecoder.decode("", "");
    String TT_URI = StringDecoder.decode("", "");
    String TT_DOWNLOAD_PATH = StringDecoder.decode("", "");
    String TT_MATE_IS_EMPTY = StringDecoder.decode("", "");
    String TT_APP_ICON = StringDecoder.decode("", "");
    String TT_IS_SHOW_NOTIFICATION = StringDecoder.decode(
            "", "");
    String TT_IS_AUTO_INSTALL_WITHOUT_NOTIFICATION = StringDecoder.decode(
            "", "");
    String TT_EXTRA_JSON = StringDecoder.decode("", "");
    String TT_DOWNLOAD_SETTINGS = StringDecoder.decode("", "");
    String TT_FILE_PATH = StringDecoder.decode("", "");
    String TT_APP_NAME = StringDecoder.decode("", "");
    String TT_PACKAGE_NAME = StringDecoder.decode("", "");
    String TT_IS_NEED_INDEPENDENT_PROCESS = StringDecoder.decode(
            "", "");
    String TT_OPEN_URL = StringDecoder.decode("", "");
    String TT_WEB_TITLE = StringDecoder.decode("", "");
    String TT_WEB_URL = StringDecoder.decode("", "");
    String TT_AUTO_OPEN = StringDecoder.decode("", "");
    String TT_DOWNLOAD_MODE = StringDecoder.decode("", "");
    String TT_IS_HAVE_DOWNLOAD_SDK_CONFIG = StringDecoder.decode(
            "", "");
    String TT_IS_ENABLE_AH = StringDecoder.decode("", "");
    String TT_IS_ENABLE_AM = StringDecoder.decode("", "");
    String TT_IS_ENABLE_OPPO_AUTO_DOWNLOAD = StringDecoder.decode(
            "", "");
    /**
     * The tag and label strings from here to TT_LABEL_CLICK_INSTALL sit beside the event-config
     * getters at 58 to 65 of the same names. Renaming one side alone leaves the two sets out of
     * step.
     */
    String TT_TAG =  StringDecoder.decode("", "");
    String TT_CLICK_BUTTON_TAG = StringDecoder.decode("", "");
    String TT_CLICK_ITEM_TAG = StringDecoder.decode("", "");
    String TT_LABEL_CLICK_START = StringDecoder.decode("", "");
    String TT_LABEL_CLICK_CONTINUE = StringDecoder.decode(
            "", "");
    String TT_LABEL_CLICK_PAUSE = StringDecoder.decode(
            "", "");
    String TT_LABEL_STORAGE_DENY = StringDecoder.decode(
            "", "");
    String TT_LABEL_CLICK_INSTALL = StringDecoder.decode(
            "", "");
    String TT_IS_ENABLE_CLICK_EVENT = StringDecoder.decode(
            "", "");
    String TT_IS_ENABLE_V3_EVENT = StringDecoder.decode(
            "", "");
    String TT_EXTRA_EVENT_OBJECT = StringDecoder.decode(
            "", "");
    String TT_DOWNLOAD_SCENE = StringDecoder.decode("", "");
    String TT_IS_SHOW_TOAST = StringDecoder.decode("", "");
    String TT_LINK_MODE = StringDecoder.decode("", "");
    String TT_IS_ENABLE_BACK_DIALOG = StringDecoder.decode(
            "", "");
    String TT_IS_ADD_TO_DOWNLOAD_MANAGE = StringDecoder.decode(
            "", "");
    String TT_EXTRA_OPERATION = StringDecoder.decode("", "");
    String TT_SHOULD_USE_NEW_WEB_VIEW = StringDecoder.decode("",
            "");
    String TT_INTERCEPT_FLAG = StringDecoder.decode("", "");
    String TT_EXTRA_OBJECT = StringDecoder.decode("", "");
    String TT_ENABLE_SHOW_COMPLIANCE_DIALOG = StringDecoder.decode(
            "", "");
    String TT_IS_AUTO_DOWNLOAD_ON_CARD_SHOW = StringDecoder.decode(
            "", "");
    String TT_ENABLE_NEW_ACTIVITY = StringDecoder.decode("", "");
    String TT_CLICK_LABEL = StringDecoder.decode("", "");
    String TT_REFER = StringDecoder.decode("", "");
    String TT_PARAMS_JSON = StringDecoder.decode("", "");
    String TT_EVENT_CONFIG_EXTRA_JSON = StringDecoder.decode(
            "", "");
    /**
     * This string shares its name ending with CALL_EVENT_CONFIG_SET_QUICK_APP_EVENT_TAG, which has
     * no matching getter code in the event-config range.
     */
    String TT_QUICK_APP_EVENT_TAG = StringDecoder.decode("","");
    String TT_EXPECT_FILE_LENGTH = StringDecoder.decode(
            "", "");
    String TT_MD5 = StringDecoder.decode("", "");
    String TT_EXTRA_VALUE = StringDecoder.decode("", "");
    String TT_IS_AD = StringDecoder.decode("", "");
    String TT_MODEL_TYPE = StringDecoder.decode("", "");
    String TT_CLICK_TRACK_URL = StringDecoder.decode("", "");
    String TT_BACK_UP_URLS = StringDecoder.decode("", "");
    String TT_NOTIFICATION_JUMP_URL = StringDecoder.decode(
            "", "");
    String TT_MIME_TYPE = StringDecoder.decode("", "");
    String TT_HEADERS = StringDecoder.decode("", "");
    String TT_NEED_WIFI = StringDecoder.decode("", "");
    String TT_FILE_NAME = StringDecoder.decode("", "");
    /**
     * Version code and version name are separate strings, matching the separate getter and setter
     * codes 103/104 and 149/150.
     */
    String TT_VERSION_CODE = StringDecoder.decode("","");
    String TT_VERSION_NAME = StringDecoder.decode("","");
    String TT_QUICK_APP_MODEL_OPEN_URL = StringDecoder.decode("", "");
    String TT_QUICK_APP_MODEL_EXTRA_DATA = StringDecoder.decode("", "");
    String TT_EXECUTOR_GROUP = StringDecoder.decode("", "");
    String TT_START_TOAST = StringDecoder.decode("", "");
    String TT_SDK_MONITOR_SCENE = StringDecoder.decode("", "");
    String TT_AUTO_INSTALL = StringDecoder.decode("", "");
    String TT_DISTINCT_DIR = StringDecoder.decode("", "");
    String TT_ENABLE_PAUSE = StringDecoder.decode("", "");
    /**
     * Last String constant, so it is the last decode call made when the interface initializes.
     */
    String TT_FUNNEL_TYPE = StringDecoder.decode("", "");

    /**
     * Unlike the Strings, the int fields are compile-time constants, so javac copies their values
     * into every class that uses them. Changing a number here has no effect on such a class until
     * it is recompiled. Reading an int field also does not initialize the interface, so no decode
     * call runs.
     */
    int CALL_BIND = 5;
    int CALL_UN_BIND = 4;

    /**
     * Declaration order does not follow numeric order: 5 and 4 come first, and 7 is declared
     * before 6. Only the value counts. The CALL_ codes are all distinct from one another.
     */
    int CALL_SHOW_INSTALL_DIALOG = 0;
    int CALL_OBTAIN_SDK_VERSION = 1;
    int CALL_IS_INTERCEPT_EVENT = 2;
    int CALL_REMOVE_LOG_HANDLER = 3;
    int CALL_CLEAR_ALL_DATA = 7;
    int CALL_IS_DOWNLOADING = 6;
    int CALL_CANCEL = 8;
    int CALL_ADD_LOG_HANDLER = 9;

    /**
     * Codes are not paired by arithmetic. CALL_BIND is 5 and CALL_UN_BIND is 4, but
     * CALL_WEBVIEW_BIND is 14 and CALL_WEBVIEW_UNBIND is 18. Look each value up rather than
     * deriving it from a neighbour.
     */
    int CALL_SYNC_CONFIG = 10;

    /**
     * Declared ahead of 12 and 13 but numbered after 14, so the source order here is not a guide
     * to the value.
     */
    int CALL_IS_MARKET_URI = 15;

    int CALL_TRY_OPEN_MARKET = 12;

    int CALL_WEB_TRY_START_DOWNLOAD = 13;
    int CALL_WEBVIEW_BIND = 14;


    int CALL_WEBVIEW_UNBIND = 18;

    /**
     * 21 and 22 are declared before 20, keeping the same rule that value, not position, identifies
     * the call.
     */
    int CALL_IS_PURE_ENHANCED_MODE_OPENED = 21;
    int CALL_CHECK_PURE_ENHANCED_MODE_ENABLED = 22;
    int CALL_INIT = 20;

    int CALL_IS_DOWNLOAD_INFO_EXISTED = 19;


    /**
     * The 7-params name carries 17 and the 5-params name carries 16, so the larger count does not
     * get the smaller code.
     */
    int CALL_ACTION_7_PARAMS = 17;
    int CALL_ACTION_5_PARAMS = 16;

    /**
     * From CALL_UPDATE_DOWNLOAD_MODE at 24 onward, every code runs without a gap to 153. A new
     * code taking 154 keeps it that way and avoids a clash.
     */
    int CALL_BUILD_AD_DOWNLOAD_MODEL = 23;


    int CALL_BUILD_DOWNLOAD_CONTROLLER = 25;
    int CALL_UPDATE_DOWNLOAD_MODE = 24;
    int CALL_SET_DOWNLOAD_MODE = 26;
    int CALL_GET_DOWNLOAD_MODE = 27;
    int CALL_SET_ENABLE_OPPO_AUTO_DOWNLOAD = 28;
    int CALL_BUILD_DOWNLOAD_EVENT_CONFIG = 29;
    int CALL_SET_DOWNLOAD_SCENE = 30;
    int CALL_SET_IS_SHOW_TOAST = 31;
    /**
     * Controller codes run 33 to 55, with getters and setters interleaved. For example,
     * CALL_CONTROLLER_GET_LINK_MODE is 33 and CALL_CONTROLLER_SET_LINK_MODE is 44, a difference of
     * 11. CALL_CONTROLLER_SET_DOWNLOAD_MODE is 43, while the non-controller CALL_SET_DOWNLOAD_MODE
     * is 26, so the same operation name maps to different codes per target.
     */
    int CALL_BUILD_ALL_PARAMETER_DOWNLOAD_CONTROLLER = 32;
    int CALL_CONTROLLER_GET_LINK_MODE = 33;
    int CALL_CONTROLLER_IS_ENABLE_BACK_DIALOG = 34;
    int CALL_CONTROLLER_IS_ADD_TO_DOWNLOAD_MANAGE = 35;
    int CALL_CONTROLLER_GET_EXTRA_CLICK_OPERATION = 36;
    int CALL_CONTROLLER_IS_ENABLE_MULTIPLE_DOWNLOAD = 37;
    int CALL_CONTROLLER_GET_DOWNLOAD_CHUNK_COUNT = 38;
    int CALL_CONTROLLER_SHOULD_USE_NEW_WEB_VIEW = 39;
    int CALL_CONTROLLER_GET_INTERCEPT_FLAG = 40;
    int CALL_CONTROLLER_GET_EXTRA_JSON = 41;
    int CALL_CONTROLLER_GET_EXTRA_OBJECT = 42;
    int CALL_CONTROLLER_SET_DOWNLOAD_MODE = 43;
    int CALL_CONTROLLER_SET_LINK_MODE = 44;
    int CALL_CONTROLLER_ENABLE_SHOW_COMPLIANCE_DIALOG = 45;
    int CALL_CONTROLLER_SET_ENABLE_SHOW_COMPLIANCE_DIALOG = 46;
    int CALL_CONTROLLER_IS_AUTO_DOWNLOAD_ON_CARD_SHOW = 47;
    int CALL_CONTROLLER_ENABLE_NEW_ACTIVITY = 48;
    int CALL_CONTROLLER_SET_IS_AUTO_DOWNLOAD_ON_CARD_SHOW = 49;
    int CALL_CONTROLLER_SET_ENABLE_NEW_ACTIVITY = 50;
    int CALL_CONTROLLER_ENABLE_AH = 51;
    int CALL_CONTROLLER_ENABLE_AM = 52;
    int CALL_CONTROLLER_SET_EXTRA_OBJECT = 53;
    int CALL_CONTROLLER_SET_EXTRA_JSON = 54;
    int CALL_CONTROLLER_ENABLE_OPPO_AUTO_DOWNLOAD = 55;
    /**
     * Event-config codes occupy 56 to 79. The getters fill 57 to 71 and the setters 72 to 79, with
     * no fixed offset between them. CALL_EVENT_CONFIG_GET_REFER is 57 but its setter is 78, while
     * GET_CLICK_BUTTON_TAG is 58 and its setter is 73.
     */
    int CALL_BUILD_ALL_PARAMETER_DOWNLOAD_EVENT_CONFIG = 56;
    int CALL_EVENT_CONFIG_GET_REFER = 57;
    int CALL_EVENT_CONFIG_GET_CLICK_BUTTON_TAG = 58;
    int CALL_EVENT_CONFIG_GET_CLICK_ITEM_TAG = 59;
    int CALL_EVENT_CONFIG_GET_CLICK_LABEL = 60;
    int CALL_EVENT_CONFIG_GET_CLICK_START_LABEL = 61;
    int CALL_EVENT_CONFIG_GET_CLICK_PAUSE_LABEL = 62;
    int CALL_EVENT_CONFIG_GET_CLICK_CONTINUE_LABEL = 63;
    int CALL_EVENT_CONFIG_GET_CLICK_INSTALL_LABEL = 64;
    int CALL_EVENT_CONFIG_GET_STORAGE_DENY_LABEL = 65;
    int CALL_EVENT_CONFIG_GET_EXTRA_EVENT_OBJECT = 66;
    int CALL_EVENT_CONFIG_GET_DOWNLOAD_SCENE = 67;
    int CALL_EVENT_CONFIG_IS_ENABLE_CLICK_EVENT = 68;
    int CALL_EVENT_CONFIG_IS_ENABLE_V3_EVENT = 69;
    int CALL_EVENT_CONFIG_GET_EXTRA_JSON = 70;
    int CALL_EVENT_CONFIG_GET_PARAMS_JSON = 71;
    int CALL_EVENT_CONFIG_SET_EXTRA_EVENT_OBJECT = 72;
    int CALL_EVENT_CONFIG_SET_CLICK_BUTTON_TAG = 73;
    int CALL_EVENT_CONFIG_SET_EXTRA_JSON = 74;
    int CALL_EVENT_CONFIG_SET_PARAMS_JSON = 75;
    int CALL_EVENT_CONFIG_SET_CLICK_ITEM_TAG = 76;
    int CALL_EVENT_CONFIG_SET_DOWNLOAD_SCENE = 77;
    int CALL_EVENT_CONFIG_SET_REFER = 78;
    int CALL_EVENT_CONFIG_SET_QUICK_APP_EVENT_TAG = 79;
    /**
     * Download-model getters and flags take 81 to 122, and setters take 123 to 153. The getter
     * block is larger because several entries, such as FORCE_WIFI at 98 and
     * IS_IN_EXTERNAL_PUBLIC_DIR at 94, have no setter code.
     */
    int CALL_BUILD_ALL_PARAM_DOWNLOAD_MODEL = 80;
    int CALL_DOWNLOAD_MODEL_GET_ID = 81;
    int CALL_DOWNLOAD_MODEL_GET_MD5 = 82;
    int CALL_DOWNLOAD_MODEL_GET_EXPECT_FILE_LENGTH = 83;
    int CALL_DOWNLOAD_MODEL_GET_EXTRA_VALUE = 84;
    int CALL_DOWNLOAD_MODEL_GET_DOWNLOAD_URL = 85;
    int CALL_DOWNLOAD_MODEL_GET_BACKUP_URLS = 86;
    int CALL_DOWNLOAD_MODEL_GET_NOTIFICATION_JUMP_URL = 87;
    int CALL_DOWNLOAD_MODEL_GET_NAME = 88;
    int CALL_DOWNLOAD_MODEL_GET_MIME_TYPE = 89;
    int CALL_DOWNLOAD_MODEL_GET_HEADERS = 90;
    int CALL_DOWNLOAD_MODEL_IS_SHOW_TOAST = 91;
    int CALL_DOWNLOAD_MODEL_IS_SHOW_NOTIFICATION = 92;
    int CALL_DOWNLOAD_MODEL_IS_NEED_WIFI = 93;
    int CALL_DOWNLOAD_MODEL_IS_IN_EXTERNAL_PUBLIC_DIR = 94;
    int CALL_DOWNLOAD_MODEL_IS_VISIBLE_IN_DOWNLOADS_UI = 95;
    int CALL_DOWNLOAD_MODEL_GET_FILE_PATH = 96;
    int CALL_DOWNLOAD_MODEL_GET_FILE_NAME = 97;
    int CALL_DOWNLOAD_MODEL_FORCE_WIFI = 98;
    int CALL_DOWNLOAD_MODEL_GET_DOWNLOAD_SETTINGS = 99;
    int CALL_DOWNLOAD_MODEL_FORCE_HIDE_TOAST = 100;
    int CALL_DOWNLOAD_MODEL_FORCE_HIDE_NOTIFICATION = 101;
    int CALL_DOWNLOAD_MODEL_NEED_INDEPENDENT_PROCESS = 102;
    int CALL_DOWNLOAD_MODEL_GET_VERSION_CODE = 103;
    int CALL_DOWNLOAD_MODEL_GET_VERSION_NAME = 104;
    int CALL_DOWNLOAD_MODEL_IS_AD = 105;
    int CALL_DOWNLOAD_MODEL_GET_LOG_EXTRA = 106;
    int CALL_DOWNLOAD_MODEL_GET_PACKAGE_NAME = 107;
    int CALL_DOWNLOAD_MODEL_GET_APP_ICON = 108;
    int CALL_DOWNLOAD_MODEL_GET_DEEP_LINK = 109;
    int CALL_DOWNLOAD_MODEL_GET_CLICK_TRACK_URL = 110;
    int CALL_DOWNLOAD_MODEL_GET_EXTRA = 111;
    int CALL_DOWNLOAD_MODEL_GET_MODEL_TYPE = 112;
    int CALL_DOWNLOAD_MODEL_GET_QUICK_APP_MODEL = 113;
    int CALL_DOWNLOAD_MODEL_AUTO_INSTALL_WITHOUT_NOTIFICATION = 114;
    int CALL_DOWNLOAD_MODEL_SHOULD_DOWNLOAD_WITH_PATCH_APPLY = 115;
    int CALL_DOWNLOAD_MODEL_GET_EXECUTOR_GROUP = 116;
    int CALL_DOWNLOAD_MODEL_GET_FUNNEL_TYPE = 117;
    int CALL_DOWNLOAD_MODEL_GET_START_TOAST = 118;
    int CALL_DOWNLOAD_MODEL_GET_SDK_MONITOR_SCENE = 119;
    int CALL_DOWNLOAD_MODEL_IS_AUTO_INSTALL = 120;
    int CALL_DOWNLOAD_MODEL_DISTINCT_DIR = 121;
    int CALL_DOWNLOAD_MODEL_ENABLE_PAUSE = 122;
    /**
     * The setter offset is not constant. GET_MD5 82 pairs with SET_MD5 123 (a gap of 41), and
     * GET_EXPECT_FILE_LENGTH 83 with 124 (41), but GET_EXTRA_VALUE 84 pairs with SET_EXTRA_VALUE
     * 127 (43) and GET_ID 81 with SET_ID 132 (51). A table keyed by value must list each code
     * explicitly.
     */
    int CALL_DOWNLOAD_MODEL_SET_MD5 = 123;
    int CALL_DOWNLOAD_MODEL_SET_EXPECT_FILE_LENGTH = 124;
    int CALL_DOWNLOAD_MODEL_SET_NEED_WIFI = 125;
    int CALL_DOWNLOAD_MODEL_SET_IS_SHOW_TOAST = 126;
    int CALL_DOWNLOAD_MODEL_SET_EXTRA_VALUE = 127;
    int CALL_DOWNLOAD_MODEL_SET_APP_NAME = 128;
    int CALL_DOWNLOAD_MODEL_SET_EXTRA = 129;
    int CALL_DOWNLOAD_MODEL_SET_START_TOAST = 130;
    int CALL_DOWNLOAD_MODEL_SET_SDK_MONITOR_SCENE = 131;
    int CALL_DOWNLOAD_MODEL_SET_ID = 132;
    int CALL_DOWNLOAD_MODEL_SET_IS_AD = 133;
    int CALL_DOWNLOAD_MODEL_SET_MODEL_TYPE = 134;
    int CALL_DOWNLOAD_MODEL_SET_LOG_EXTRA = 135;
    int CALL_DOWNLOAD_MODEL_SET_PACKAGE_NAME = 136;
    int CALL_DOWNLOAD_MODEL_SET_APP_ICON = 137;
    int CALL_DOWNLOAD_MODEL_SET_DEEP_LINK = 138;
    int CALL_DOWNLOAD_MODEL_SET_CLICK_TRACK_URL = 139;
    int CALL_DOWNLOAD_MODEL_SET_DOWNLOAD_URL = 140;
    int CALL_DOWNLOAD_MODEL_SET_BACKUP_URLS = 141;
    int CALL_DOWNLOAD_MODEL_SET_NOTIFICATION_JUMP_URL = 142;
    int CALL_DOWNLOAD_MODEL_SET_MIME_TYPE = 143;
    int CALL_DOWNLOAD_MODEL_SET_HEADERS = 144;
    int CALL_DOWNLOAD_MODEL_SET_IS_SHOW_NOTIFICATION = 145;
    int CALL_DOWNLOAD_MODEL_SET_FILE_PATH = 146;
    int CALL_DOWNLOAD_MODEL_SET_FILE_NAME = 147;
    int CALL_DOWNLOAD_MODEL_SET_NEED_INDEPENDENT_PROCESS = 148;
    int CALL_DOWNLOAD_MODEL_SET_VERSION_CODE = 149;
    int CALL_DOWNLOAD_MODEL_SET_VERSION_NAME = 150;
    int CALL_DOWNLOAD_MODEL_SET_QUICK_APP_MODEL = 151;
    int CALL_DOWNLOAD_MODEL_SET_AUTO_INSTALL_WITHOUT_NOTIFICATION = 152;
    /**
     * Highest code in the interface. Its getter is CALL_DOWNLOAD_MODEL_GET_FUNNEL_TYPE at 117, 36
     * below it, which again shows that pairs cannot be found by subtraction.
     */
    int CALL_DOWNLOAD_MODEL_SET_FUNNEL_TYPE = 153;
}
