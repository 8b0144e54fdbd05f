/*
 * Maps an integer status code to text through a single switch. Each listed code returns the result
 * of a decode call, and every other value returns an empty string.
 */
package com.ss.android.socialbase.downloader.util;

import text.StringDecoder;

public class StatusMessages {
    // Returns the text for a status code, or an empty string for codes it does not know.
    public static String describeCode(int status) {
        // The listed codes are 100 to 102, 200 to 207, 300 to 307, 400 to 418, 421 to 426, 449,
        // 451, 500 to 507, 509, 510 and 600. Every case returns immediately, so no case falls
        // through into the next.
        switch (status) {
            case 100: {
                // The decode call runs on every lookup; nothing is cached between calls.
                return StringDecoder.decode("", "");
            }
            case 101: {
                return StringDecoder.decode("", "");
            }
            case 102: {
                return StringDecoder.decode("", "");
            }
            case 200: {
                return StringDecoder.decode("", "");
            }
            case 201: {
                return StringDecoder.decode("", "");
            }
            case 202: {
                return StringDecoder.decode("", "");
            }
            case 203: {
                return StringDecoder.decode("", "");
            }
            case 204: {
                return StringDecoder.decode("", "");
            }
            case 205: {
                return StringDecoder.decode("", "");
            }
            case 206: {
                return StringDecoder.decode("", "");
            }
            case 207: {
                return StringDecoder.decode("", "");
            }
            case 300: {
                return StringDecoder.decode("", "");
            }
            case 301: {
                return StringDecoder.decode("", "");
            }
            case 302: {
                return StringDecoder.decode("", "");
            }
            case 303: {
                return StringDecoder.decode("", "");
            }
            case 304: {
                return StringDecoder.decode("", "");
            }
            case 305: {
                return StringDecoder.decode("", "");
            }
            case 306: {
                return StringDecoder.decode("", "");
            }
            case 307: {
                return StringDecoder.decode("", "");
            }
            // The 4xx run covers 400 to 418 and then jumps to 421, so describeCode(419) and
            // describeCode(420) reach the default and return an empty string.
            case 400: {
                return StringDecoder.decode("", "");
            }
            case 401: {
                return StringDecoder.decode("", "");
            }
            case 402: {
                return StringDecoder.decode("", "");
            }
            case 403: {
                return StringDecoder.decode("", "");
            }
            case 404: {
                return StringDecoder.decode("", "");
            }
            case 405: {
                return StringDecoder.decode("", "");
            }
            case 406: {
                return StringDecoder.decode("", "");
            }
            case 407: {
                return StringDecoder.decode("", "");
            }
            case 408: {
                return StringDecoder.decode("", "");
            }
            case 409: {
                return StringDecoder.decode("", "");
            }
            case 410: {
                return StringDecoder.decode("", "");
            }
            case 411: {
                return StringDecoder.decode("", "");
            }
            case 412: {
                return StringDecoder.decode("", "");
            }
            case 413: {
                return StringDecoder.decode("", "");
            }
            case 414: {
                return StringDecoder.decode("", "");
            }
            case 415: {
                return StringDecoder.decode("", "");
            }
            case 416: {
                return StringDecoder.decode("", "");
            }
            case 417: {
                return StringDecoder.decode("", "");
            }
            case 418: {
                return StringDecoder.decode("", "");
            }
            // 421 to 426 are contiguous; 427 to 448 and 450 have no case and return an empty
            // string.
            case 421: {
                return StringDecoder.decode("", "");
            }
            case 422: {
                return StringDecoder.decode("", "");
            }
            case 423: {
                return StringDecoder.decode("", "");
            }
            case 424: {
                return StringDecoder.decode("", "");
            }
            case 425: {
                return StringDecoder.decode("", "");
            }
            case 426: {
                return StringDecoder.decode("", "");
            }
            // 451 is listed before 449, but a switch matches by value, so the order of these two
            // cases does not change any result.
            case 451: {
                return StringDecoder.decode("", "");
            }
            case 449: {
                return StringDecoder.decode("", "");
            }
            // 500 to 507 are contiguous and 508 is skipped: describeCode(508) falls to the
            // default, while 509 and 510 have their own cases.
            case 500: {
                return StringDecoder.decode("", "");
            }
            case 501: {
                return StringDecoder.decode("", "");
            }
            case 502: {
                return StringDecoder.decode("", "");
            }
            case 503: {
                return StringDecoder.decode("", "");
            }
            case 504: {
                return StringDecoder.decode("", "");
            }
            case 505: {
                return StringDecoder.decode("", "");
            }
            case 506: {
                return StringDecoder.decode("", "");
            }
            case 507: {
                return StringDecoder.decode("", "");
            }
            case 509: {
                return StringDecoder.decode("", "");
            }
            case 510: {
                return StringDecoder.decode("", "");
            }
            // 600 is the only listed code above 510. Values from 511 to 599, values above 600,
            // zero and negative numbers all return an empty string.
            case 600: {
                return StringDecoder.decode("", "");
            }
            // The default only leaves the switch; the return after it supplies the result for
            // every unlisted code.
            default:
                break;
        }
        // Returning a literal empty string rather than null means a caller needs no null check for
        // unlisted codes.
        return "";
    }
}
