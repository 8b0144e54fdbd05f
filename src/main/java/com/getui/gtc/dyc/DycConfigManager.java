/*
 * Keeps a process-wide singleton that collects enable-change listeners, plus two static helpers
 * that convert named boolean flags to and from strings. encodeFlags turns a map of flags into a
 * fixed-length string with one marker per name, and parseFlags builds such a map from one entry of
 * a config map. The static helpers never touch the singleton's listener list or released flag.
 * Listener registration works only until released becomes true.
 */
package com.getui.gtc.dyc;

import android.text.TextUtils;
import android.util.Base64;

import com.getui.gtc.api.OnDycEnableChangedListener;
import com.getui.gtc.i.log.GtcLog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

public final class DycConfigManager {

    /**
     * Created eagerly when the class loads; the private constructor ensures this is the only
     * instance.
     */
    private static final DycConfigManager instance = new DycConfigManager();

    private DycConfigManager() {
    }

    public static DycConfigManager getInstance() {
        return instance;
    }

    /**
     * Plain ArrayList, so addListener locks on the list itself when adding; any other thread
     * touching it needs the same lock to see a consistent list.
     */
    public final List<OnDycEnableChangedListener> listeners = new ArrayList<>();

    /**
     * Once true, addListener stops accepting listeners; listeners already in the list stay there.
     */
    public final AtomicBoolean released = new AtomicBoolean(false);

    /**
     * Null listeners and calls after release are dropped silently. There is no duplicate check, so
     * registering the same listener twice stores it twice.
     */
    public final void addListener(OnDycEnableChangedListener listener) {
        if (released.get() || listener == null) {
            return;
        }

        synchronized (this.listeners) {
            this.listeners.add(listener);
        }
    }

    /**
     * Walks a fixed array of four decoded names in order and appends one of two decoded markers
     * for each, so the output always has four markers whatever the map holds. Names not in the
     * array are ignored. A missing key counts the same as false. For example, a map holding only
     * the second name set to true gives off, on, off, off. A null map throws from flags.get.
     */
    public static String encodeFlags(Map<String, Boolean> flags) {
        final StringBuilder builder = new StringBuilder();
        final String[] dycs = new String[]{
                text.StringDecoder.decode("", ""), text.StringDecoder.decode("", ""), text.StringDecoder.decode("", ""), text.StringDecoder.decode("", "")
        };

        for (String dyc : dycs) {
            final Boolean enable = flags.get(dyc);
            // The null check comes before unboxing, so a key mapped to null reads as disabled
            // instead of throwing.
            if (enable != null && enable) {
                builder.append(text.StringDecoder.decode("", ""));
            } else {
                builder.append(text.StringDecoder.decode("", ""));
            }
        }

        return builder.toString();
    }

    /**
     * Returns an empty map when the config entry is missing or empty. Otherwise each separated
     * state sets one or more named flags. A null configs map also yields an empty map, because the
     * exception is caught and logged below.
     */
    public static Map<String, Boolean> parseFlags(Map<String, String> configs) {
        final Map<String, Boolean> flags = new HashMap<>();

        try {
            // Only this one entry of configs is read; every other entry is ignored.
            final String dycFlag = configs.get(text.StringDecoder.decode("", ""));
            if (TextUtils.isEmpty(dycFlag)) {
                return flags;
            }

            // String.split treats the decoded separator as a regular expression, and trailing
            // empty pieces are dropped.
            final String[] stateArray = dycFlag.split(text.StringDecoder.decode("", ""));

            for (String state : stateArray) {
                // A state that contains the delimiter is read as key then value. Any other state
                // is read as a bare integer for a single fixed name.
                if (state.contains(text.StringDecoder.decode("", ""))) {
                    // If the state has nothing after the delimiter, parts has one element. Reading
                    // parts[1] then throws, which ends the whole loop.
                    final String[] parts = state.split(text.StringDecoder.decode("", ""));
                    final String key = parts[0];
                    final List<String> dycs = new ArrayList<>();

                    // Each known Base64-encoded key maps to a fixed group of entries
                    final String encoded = Base64.encodeToString(key.getBytes(), Base64.NO_WRAP);
                    // The Base64 form uses the platform default charset for the key's bytes. The
                    // first branch that matches wins. An unknown key leaves dycs empty, but
                    // parts[1] is still parsed, so a bad value still aborts parsing.
                    if (encoded.equals(text.StringDecoder.decode("", ""))) {
                        dycs.add(text.StringDecoder.decode("", ""));
                        dycs.add(text.StringDecoder.decode("", ""));
                        dycs.add(text.StringDecoder.decode("", ""));
                    } else if (encoded.equals(text.StringDecoder.decode("", ""))) {
                        dycs.add(text.StringDecoder.decode("", ""));
                    } else if (encoded.equals(text.StringDecoder.decode("", ""))) {
                        dycs.add(text.StringDecoder.decode("", ""));
                    } else if (encoded.equals(text.StringDecoder.decode("", ""))) {
                        dycs.add(text.StringDecoder.decode("", ""));
                    } else if (encoded.equals(text.StringDecoder.decode("", ""))) {
                        dycs.add(text.StringDecoder.decode("", ""));
                        dycs.add(text.StringDecoder.decode("", ""));
                        dycs.add(text.StringDecoder.decode("", ""));
                    } else if (encoded.equals(text.StringDecoder.decode("", ""))) {
                        dycs.add(text.StringDecoder.decode("", ""));
                    } else if (encoded.equals(text.StringDecoder.decode("", ""))) {
                        dycs.add(text.StringDecoder.decode("", ""));
                    } else if (encoded.equals(text.StringDecoder.decode("", ""))) {
                        dycs.add(text.StringDecoder.decode("", ""));
                    } else if (encoded.equals(text.StringDecoder.decode("", ""))) {
                        dycs.add(text.StringDecoder.decode("", ""));
                        dycs.add(text.StringDecoder.decode("", ""));
                        dycs.add(text.StringDecoder.decode("", ""));
                    } else if (encoded.equals(text.StringDecoder.decode("", ""))) {
                        dycs.add(text.StringDecoder.decode("", ""));
                    } else if (encoded.equals(text.StringDecoder.decode("", ""))) {
                        dycs.add(text.StringDecoder.decode("", ""));
                    } else if (encoded.equals(text.StringDecoder.decode("", ""))) {
                        dycs.add(text.StringDecoder.decode("", ""));
                    } else if (encoded.equals(text.StringDecoder.decode("", ""))) {
                        dycs.add(text.StringDecoder.decode("", ""));
                        dycs.add(text.StringDecoder.decode("", ""));
                    } else if (encoded.equals(text.StringDecoder.decode("", ""))) {
                        dycs.add(text.StringDecoder.decode("", ""));
                    } else if (encoded.equals(text.StringDecoder.decode("", ""))) {
                        dycs.add(text.StringDecoder.decode("", ""));
                    } else if (encoded.equals(text.StringDecoder.decode("", ""))) {
                        dycs.add(text.StringDecoder.decode("", ""));
                    } else if (encoded.equals(text.StringDecoder.decode("", ""))) {
                        dycs.add(text.StringDecoder.decode("", ""));
                    } else if (encoded.equals(text.StringDecoder.decode("", ""))) {
                        dycs.add(text.StringDecoder.decode("", ""));
                    } else if (encoded.equals(text.StringDecoder.decode("", ""))) {
                        dycs.add(text.StringDecoder.decode("", ""));
                    } else if (encoded.equals(text.StringDecoder.decode("", ""))) {
                        dycs.add(text.StringDecoder.decode("", ""));
                    } else if (encoded.equals(text.StringDecoder.decode("", ""))) {
                        dycs.add(text.StringDecoder.decode("", ""));
                    } else if (encoded.equals(text.StringDecoder.decode("", ""))) {
                        dycs.add(text.StringDecoder.decode("", ""));
                    } else if (encoded.equals(text.StringDecoder.decode("", ""))) {
                        dycs.add(text.StringDecoder.decode("", ""));
                    } else if (encoded.equals(text.StringDecoder.decode("", ""))) {
                        dycs.add(text.StringDecoder.decode("", ""));
                    } else if (encoded.equals(text.StringDecoder.decode("", ""))) {
                        dycs.add(text.StringDecoder.decode("", ""));
                    } else if (encoded.equals(text.StringDecoder.decode("", ""))) {
                        dycs.add(text.StringDecoder.decode("", ""));
                    } else if (encoded.equals(text.StringDecoder.decode("", ""))) {
                        dycs.add(text.StringDecoder.decode("", ""));
                    } else if (encoded.equals(text.StringDecoder.decode("", ""))) {
                        dycs.add(text.StringDecoder.decode("", ""));
                        dycs.add(text.StringDecoder.decode("", ""));
                    } else if (encoded.equals(text.StringDecoder.decode("", ""))) {
                        dycs.add(text.StringDecoder.decode("", ""));
                    } else if (encoded.equals(text.StringDecoder.decode("", ""))) {
                        dycs.add(text.StringDecoder.decode("", ""));
                    } else if (encoded.equals(text.StringDecoder.decode("", ""))) {
                        dycs.add(text.StringDecoder.decode("", ""));
                    } else if (encoded.equals(text.StringDecoder.decode("", ""))) {
                        dycs.add(text.StringDecoder.decode("", ""));
                    } else if (encoded.equals(text.StringDecoder.decode("", ""))) {
                        dycs.add(text.StringDecoder.decode("", ""));
                    } else if (encoded.equals(text.StringDecoder.decode("", ""))) {
                        dycs.add(text.StringDecoder.decode("", ""));
                    } else if (encoded.equals(text.StringDecoder.decode("", ""))) {
                        dycs.add(text.StringDecoder.decode("", ""));
                    } else if (encoded.equals(text.StringDecoder.decode("", ""))) {
                        dycs.add(text.StringDecoder.decode("", ""));
                    } else if (encoded.equals(text.StringDecoder.decode("", ""))) {
                        dycs.add(text.StringDecoder.decode("", ""));
                    } else if (encoded.equals(text.StringDecoder.decode("", ""))) {
                        dycs.add(text.StringDecoder.decode("", ""));
                    } else if (encoded.equals(text.StringDecoder.decode("", ""))) {
                        dycs.add(text.StringDecoder.decode("", ""));
                        dycs.add(text.StringDecoder.decode("", ""));
                    } else if (encoded.equals(text.StringDecoder.decode("", ""))) {
                        dycs.add(text.StringDecoder.decode("", ""));
                    } else if (encoded.equals(text.StringDecoder.decode("", ""))) {
                        dycs.add(text.StringDecoder.decode("", ""));
                    } else if (encoded.equals(text.StringDecoder.decode("", ""))) {
                        dycs.add(text.StringDecoder.decode("", ""));
                    } else if (encoded.equals(text.StringDecoder.decode("", ""))) {
                        dycs.add(text.StringDecoder.decode("", ""));
                    } else if (encoded.equals(text.StringDecoder.decode("", ""))) {
                        dycs.add(text.StringDecoder.decode("", ""));
                    } else if (encoded.equals(text.StringDecoder.decode("", ""))) {
                        dycs.add(text.StringDecoder.decode("", ""));
                    } else if (encoded.equals(text.StringDecoder.decode("", ""))) {
                        dycs.add(text.StringDecoder.decode("", ""));
                    } else if (encoded.equals(text.StringDecoder.decode("", ""))) {
                        dycs.add(text.StringDecoder.decode("", ""));
                    }

                    // Any non-zero integer means enabled. For example, "1" or "2" gives true and
                    // "0" gives false. A value that is not a number throws NumberFormatException,
                    // which stops the loop at this state.
                    final int enable = Integer.parseInt(parts[1]);

                    // Flags are written with put. If two states name the same flag, the later one
                    // wins.
                    for (String dyc : dycs) {
                        flags.put(dyc, enable != 0);
                    }
                } else {
                    // The whole state must be an integer. For example, "0" sets the fixed name to
                    // false and "5" sets it to true.
                    final int enable = Integer.parseInt(state);
                    flags.put(text.StringDecoder.decode("", ""), enable != 0);
                }
            }
        } catch (Throwable e) {
            GtcLog.warn(e);
        }

        // The result is never null; callers get an empty or partial map instead.
        return flags;
    }
}
