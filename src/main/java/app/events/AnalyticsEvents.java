/*
 * Turns app actions into analytics events. Each static method builds a fresh JSONObject from its
 * arguments, using keys produced by StringDecoder, and passes it to EventQueue.enqueue with one of
 * the event-name constants declared here and the number 1. No state is shared between calls except
 * those constants, so the methods can be called in any order. A JSONException raised while
 * building or enqueueing is caught and logged, so the caller never sees it and that event is
 * dropped.
 */
package app.events;

import app.api.JsonUtils;
import log.Logger;
import log.LoggerFactory;
import settings.EventQueue;
import text.StringDecoder;

import java.util.Collections;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Holds only static members, so callers use the methods without creating an instance.
 */
public final class AnalyticsEvents {

    /**
     * These names are decoded once, when the class is initialized; every method below passes one
     * of these constants to enqueue instead of decoding a name on each call.
     */
    public final static String accountEvent = StringDecoder.decode("", "");
    public final static String scrollEvent = StringDecoder.decode("", "");
    public final static String submitEvent = StringDecoder.decode("", "");
    public final static String pageEvent = StringDecoder.decode("", "");
    public final static String downloadEvent = StringDecoder.decode("", "");
    public final static String viewEvent = StringDecoder.decode("", "");
    public final static String searchEvent = StringDecoder.decode("", "");
    public final static String purchaseEvent = StringDecoder.decode("", "");
    public final static String clickEvent = StringDecoder.decode("", "");
    public final static String logoutEvent = StringDecoder.decode("", "");
    public final static String ratingEvent = StringDecoder.decode("", "");
    public final static String errorEvent = StringDecoder.decode("", "");

    /**
     * Sends two fields: pageName as given, and pageLoaded converted by JsonUtils.toJsonValue,
     * which every method here uses for booleans while strings and ints are put directly.
     */
    public static void logPageEvent(String pageName, boolean pageLoaded) {
        try {
            JSONObject obj = new JSONObject();
            // In org.json, putting a null value removes the key instead of storing null, so a null
            // pageName produces an event without that field.
            obj.put(StringDecoder.decode("", ""), pageName);
            obj.put(StringDecoder.decode("", ""), JsonUtils.toJsonValue(pageLoaded));
            // The object is handed off here and not touched again by this class; the trailing 1 is
            // the same in every method.
            EventQueue.enqueue(pageEvent, obj, 1);
        } catch (JSONException exception) {
            // The logger is fetched only inside the catch, so a successful call makes no logger
            // call.
            Logger log = LoggerFactory.getLogger();
            // Logs a one-element tag list, a decoded message and the exception, then returns
            // normally; nothing is rethrown.
            log.error(Collections.singletonList(StringDecoder.decode("", "")), StringDecoder.decode("", ""), exception);
        }
    }

    /**
     * Five fields: three strings, value stored as a JSON number through put(String, int), and
     * status converted by toJsonValue.
     */
    public static void logClickEvent(String feature, String type, String action, int value, boolean status) {
        try {
            JSONObject obj = new JSONObject();
            obj.put(StringDecoder.decode("", ""), feature);
            obj.put(StringDecoder.decode("", ""), type);
            obj.put(StringDecoder.decode("", ""), action);
            // No range check is made, so a value of 0 or -3 is sent exactly as passed.
            obj.put(StringDecoder.decode("", ""), value);
            obj.put(StringDecoder.decode("", ""), JsonUtils.toJsonValue(status));
            EventQueue.enqueue(clickEvent, obj, 1);
        } catch (JSONException exception) {
            Logger log = LoggerFactory.getLogger();
            log.error(Collections.singletonList(StringDecoder.decode("", "")), StringDecoder.decode("", ""), exception);
        }
    }

    /**
     * Three string fields with no number or boolean; otherwise it follows the same build, enqueue,
     * catch-and-log path.
     */
    public static void logErrorEvent(String feature, String type, String action) {
        try {
            JSONObject obj = new JSONObject();
            obj.put(StringDecoder.decode("", ""), feature);
            obj.put(StringDecoder.decode("", ""), type);
            obj.put(StringDecoder.decode("", ""), action);
            EventQueue.enqueue(errorEvent, obj, 1);
        } catch (JSONException exception) {
            Logger log = LoggerFactory.getLogger();
            log.error(Collections.singletonList(StringDecoder.decode("", "")), StringDecoder.decode("", ""), exception);
        }
    }

    /**
     * Has the same five-field shape as logClickEvent, with item and selection in the third and
     * fourth places, and is enqueued under ratingEvent.
     */
    public static void logSubmitEvent(String feature, String type, String item, int selection, boolean status) {
        try {
            JSONObject obj = new JSONObject();
            obj.put(StringDecoder.decode("", ""), feature);
            obj.put(StringDecoder.decode("", ""), type);
            obj.put(StringDecoder.decode("", ""), item);
            obj.put(StringDecoder.decode("", ""), selection);
            obj.put(StringDecoder.decode("", ""), JsonUtils.toJsonValue(status));
            EventQueue.enqueue(ratingEvent, obj, 1);
        } catch (JSONException exception) {
            Logger log = LoggerFactory.getLogger();
            log.error(Collections.singletonList(StringDecoder.decode("", "")), StringDecoder.decode("", ""), exception);
        }
    }

    /**
     * This is the largest payload, with nine fields. status and fetch go through toJsonValue,
     * value and size are stored as ints, and duration and number are stored as strings without
     * parsing. It is enqueued under purchaseEvent.
     */
    public static void logDownloadEvent(String feature, String type, String action, int value, boolean status, String duration, String number, boolean fetch, int size) {
        try {
            JSONObject obj = new JSONObject();
            obj.put(StringDecoder.decode("", ""), feature);
            obj.put(StringDecoder.decode("", ""), type);
            obj.put(StringDecoder.decode("", ""), action);
            obj.put(StringDecoder.decode("", ""), value);
            obj.put(StringDecoder.decode("", ""), JsonUtils.toJsonValue(status));
            obj.put(StringDecoder.decode("", ""), duration);
            obj.put(StringDecoder.decode("", ""), number);
            obj.put(StringDecoder.decode("", ""), JsonUtils.toJsonValue(fetch));
            obj.put(StringDecoder.decode("", ""), size);
            EventQueue.enqueue(purchaseEvent, obj, 1);
        } catch (JSONException exception) {
            Logger log = LoggerFactory.getLogger();
            log.error(Collections.singletonList(StringDecoder.decode("", "")), StringDecoder.decode("", ""), exception);
        }
    }

    /**
     * Eight fields: quantity and code are stored as ints, and amount stays a String, so no numeric
     * formatting or rounding happens here. It is enqueued under submitEvent.
     */
    public static void logPurchaseEvent(String feature, String type, String item, int quantity, String name, String amount, boolean status, int code) {
        try {
            JSONObject obj = new JSONObject();
            obj.put(StringDecoder.decode("", ""), feature);
            obj.put(StringDecoder.decode("", ""), type);
            obj.put(StringDecoder.decode("", ""), item);
            obj.put(StringDecoder.decode("", ""), quantity);
            obj.put(StringDecoder.decode("", ""), name);
            obj.put(StringDecoder.decode("", ""), amount);
            obj.put(StringDecoder.decode("", ""), JsonUtils.toJsonValue(status));
            obj.put(StringDecoder.decode("", ""), code);
            EventQueue.enqueue(submitEvent, obj, 1);
        } catch (JSONException exception) {
            Logger log = LoggerFactory.getLogger();
            log.error(Collections.singletonList(StringDecoder.decode("", "")), StringDecoder.decode("", ""), exception);
        }
    }

    /**
     * Has the click shape of five fields plus a trailing item string, six in all, and is enqueued
     * under downloadEvent.
     */
    public static void logShareEvent(String feature, String type, String action, int value, boolean status, String item) {
        try {
            JSONObject obj = new JSONObject();
            obj.put(StringDecoder.decode("", ""), feature);
            obj.put(StringDecoder.decode("", ""), type);
            obj.put(StringDecoder.decode("", ""), action);
            obj.put(StringDecoder.decode("", ""), value);
            obj.put(StringDecoder.decode("", ""), JsonUtils.toJsonValue(status));
            obj.put(StringDecoder.decode("", ""), item);
            EventQueue.enqueue(downloadEvent, obj, 1);
        } catch (JSONException exception) {
            Logger log = LoggerFactory.getLogger();
            log.error(Collections.singletonList(StringDecoder.decode("", "")), StringDecoder.decode("", ""), exception);
        }
    }

    /**
     * Two fields: the action string and the status flag converted by toJsonValue, enqueued under
     * accountEvent.
     */
    public static void logAccountEvent(String action, boolean status) {
        try {
            JSONObject obj = new JSONObject();
            obj.put(StringDecoder.decode("", ""), action);
            obj.put(StringDecoder.decode("", ""), JsonUtils.toJsonValue(status));
            EventQueue.enqueue(accountEvent, obj, 1);
        } catch (JSONException exception) {
            Logger log = LoggerFactory.getLogger();
            log.error(Collections.singletonList(StringDecoder.decode("", "")), StringDecoder.decode("", ""), exception);
        }
    }

    /**
     * The payload is a single field holding the screen name, enqueued under searchEvent.
     */
    public static void logViewEvent(String screenName) {
        try {
            JSONObject obj = new JSONObject();
            obj.put(StringDecoder.decode("", ""), screenName);
            EventQueue.enqueue(searchEvent, obj, 1);
        } catch (JSONException exception) {
            Logger log = LoggerFactory.getLogger();
            log.error(Collections.singletonList(StringDecoder.decode("", "")), StringDecoder.decode("", ""), exception);
        }
    }

    /**
     * Two fields: the scroll state string and the started flag converted by toJsonValue, enqueued
     * under logoutEvent.
     */
    public static void logScrollEvent(String scrollState, boolean scrollStarted) {
        try {
            JSONObject obj = new JSONObject();
            obj.put(StringDecoder.decode("", ""), scrollState);
            obj.put(StringDecoder.decode("", ""), JsonUtils.toJsonValue(scrollStarted));
            EventQueue.enqueue(logoutEvent, obj, 1);
        } catch (JSONException exception) {
            Logger log = LoggerFactory.getLogger();
            log.error(Collections.singletonList(StringDecoder.decode("", "")), StringDecoder.decode("", ""), exception);
        }
    }

    /**
     * The payload is only an int: a ratingCount of 5 yields an object with one numeric field equal
     * to 5, enqueued under viewEvent.
     */
    public static void logRatingEvent(int ratingCount) {
        try {
            JSONObject obj = new JSONObject();
            // An int cannot be null, so unlike the string fields this key is always present in the
            // object.
            obj.put(StringDecoder.decode("", ""), ratingCount);
            EventQueue.enqueue(viewEvent, obj, 1);
        } catch (JSONException exception) {
            Logger log = LoggerFactory.getLogger();
            log.error(Collections.singletonList(StringDecoder.decode("", "")), StringDecoder.decode("", ""), exception);
        }
    }

    /**
     * Two fields: the search criteria string and the success flag converted by toJsonValue,
     * enqueued under scrollEvent.
     */
    public static void logSearchEvent(String searchCriteria, boolean searchSuccessful) {
        try {
            JSONObject obj = new JSONObject();
            // A null searchCriteria drops this key, as with every string put in this class.
            obj.put(StringDecoder.decode("", ""), searchCriteria);
            obj.put(StringDecoder.decode("", ""), JsonUtils.toJsonValue(searchSuccessful));
            // Like every other method, a failure here is only logged, so a search that produced no
            // event looks the same to the caller as one that did.
            EventQueue.enqueue(scrollEvent, obj, 1);
        } catch (JSONException exception) {
            Logger log = LoggerFactory.getLogger();
            log.error(Collections.singletonList(StringDecoder.decode("", "")), StringDecoder.decode("", ""), exception);
        }
    }

}
