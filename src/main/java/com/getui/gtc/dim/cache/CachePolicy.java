/*
 * Looks up a fixed caching policy for a key string: a key, a group, a refresh interval and an
 * expiry, with both times in milliseconds. forKey turns the key into an index from 0 to 55 with a
 * switch on its hash code, confirmed by equals. A second switch then folds runs of indices into
 * shared timing groups and builds a new policy for each match. A null, empty or unmatched key
 * yields null. The constructor is private, so forKey is the only way to get an instance.
 */
package com.getui.gtc.dim.cache;

import android.text.TextUtils;

import strings.StringDecoder;

/**
 * Immutable: all four fields are final and set once in the private constructor. Every successful
 * lookup returns a new object, so compare policies by their fields rather than by reference.
 */
public final class CachePolicy {

    /**
     * The key carried by the policy comes from a decoded constant in forKey, not from the string
     * the caller passed in.
     */
    public final String key;
    /**
     * Expiry in milliseconds. Across every policy built here it ranges from 1,800,000 (30 minutes)
     * to 604,800,000 (7 days) and is always longer than interval.
     */
    public final long expiry;
    /**
     * Interval in milliseconds, ranging from 5,000 (5 seconds) up to 86,400,000 (24 hours) across
     * the policies built here.
     */
    public final long interval;
    /**
     * Group name, also a decoded constant; each index run in forKey passes its own decode call for
     * it.
     */
    public final String group;

    /**
     * Arguments arrive as key, group, interval, expiry, which is not the order the fields are
     * declared in. The two long parameters are easy to swap, and every call in forKey passes the
     * shorter interval before the longer expiry.
     */
    private CachePolicy(String key, String group, long interval, long expiry) {
        this.key = key;
        this.group = group;
        this.interval = interval;
        this.expiry = expiry;
    }

    /**
     * 根据key获取缓存策略，未知的key返回null
     */
    public static CachePolicy forKey(String key) {
        // TextUtils.isEmpty is true for both null and "", so either one skips both switches and
        // reaches the final return null without calling hashCode on a null reference.
        if (!TextUtils.isEmpty(key)) {
            // 先按哈希值匹配key得到编号，再按编号分组返回策略
            int index = -1;
            // String.hashCode is stable across runs, so the case labels can be constants. A label
            // alone does not prove a match, which is why each case still calls equals.
            switch (key.hashCode()) {
                // If the hash matches but equals fails, index stays at -1. The break then leads to
                // the second switch, whose default returns nothing, so the method ends in null.
                case 320894021:
                    if (key.equals(StringDecoder.decode("", ""))) {
                        index = 40;
                    }
                    break;
                // Java forbids duplicate case labels. A new key whose hash equals an existing
                // label must be added as another equals branch inside that case, not as a new
                // case.
                case 320894022:
                    if (key.equals(StringDecoder.decode("", ""))) {
                        index = 41;
                    }
                    break;
                // Index numbers are not in hash order: this case sets 3 and the next sets 0. Only
                // the second switch gives an index its meaning, so a new key needs an entry in
                // both switches.
                case 320894982:
                    if (key.equals(StringDecoder.decode("", ""))) {
                        index = 3;
                    }
                    break;
                case 320894983:
                    if (key.equals(StringDecoder.decode("", ""))) {
                        index = 0;
                    }
                    break;
                case 320895943:
                    if (key.equals(StringDecoder.decode("", ""))) {
                        index = 47;
                    }
                    break;
                case 320895944:
                    if (key.equals(StringDecoder.decode("", ""))) {
                        index = 44;
                    }
                    break;
                case 320895945:
                    if (key.equals(StringDecoder.decode("", ""))) {
                        index = 50;
                    }
                    break;
                case 320896904:
                    if (key.equals(StringDecoder.decode("", ""))) {
                        index = 36;
                    }
                    break;
                case 320896905:
                    if (key.equals(StringDecoder.decode("", ""))) {
                        index = 37;
                    }
                    break;
                case 320919007:
                    if (key.equals(StringDecoder.decode("", ""))) {
                        index = 8;
                    }
                    break;
                case 320919008:
                    if (key.equals(StringDecoder.decode("", ""))) {
                        index = 9;
                    }
                    break;
                case 320919009:
                    if (key.equals(StringDecoder.decode("", ""))) {
                        index = 7;
                    }
                    break;
                case 320919011:
                    if (key.equals(StringDecoder.decode("", ""))) {
                        index = 6;
                    }
                    break;
                case 378146557:
                    if (key.equals(StringDecoder.decode("", ""))) {
                        index = 38;
                    }
                    break;
                case 378146558:
                    if (key.equals(StringDecoder.decode("", ""))) {
                        index = 39;
                    }
                    break;
                case 378147518:
                    if (key.equals(StringDecoder.decode("", ""))) {
                        index = 42;
                    }
                    break;
                case 378147519:
                    if (key.equals(StringDecoder.decode("", ""))) {
                        index = 43;
                    }
                    break;
                case 378149440:
                    if (key.equals(StringDecoder.decode("", ""))) {
                        index = 45;
                    }
                    break;
                case 378149441:
                    if (key.equals(StringDecoder.decode("", ""))) {
                        index = 46;
                    }
                    break;
                case 378150401:
                    if (key.equals(StringDecoder.decode("", ""))) {
                        index = 48;
                    }
                    break;
                case 378150402:
                    if (key.equals(StringDecoder.decode("", ""))) {
                        index = 49;
                    }
                    break;
                case 378151362:
                    if (key.equals(StringDecoder.decode("", ""))) {
                        index = 51;
                    }
                    break;
                case 378151363:
                    if (key.equals(StringDecoder.decode("", ""))) {
                        index = 52;
                    }
                    break;
                case 378152323:
                    if (key.equals(StringDecoder.decode("", ""))) {
                        index = 54;
                    }
                    break;
                case 378152324:
                    if (key.equals(StringDecoder.decode("", ""))) {
                        index = 55;
                    }
                    break;
                // Each index from 0 to 55 is assigned by exactly one case here, so every
                // successful match has a group in the second switch.
                case 1672919129:
                    if (key.equals(StringDecoder.decode("", ""))) {
                        index = 12;
                    }
                    break;
                case 1672919131:
                    if (key.equals(StringDecoder.decode("", ""))) {
                        index = 13;
                    }
                    break;
                case 1672919132:
                    if (key.equals(StringDecoder.decode("", ""))) {
                        index = 14;
                    }
                    break;
                case 1672920090:
                    if (key.equals(StringDecoder.decode("", ""))) {
                        index = 17;
                    }
                    break;
                case 1672920092:
                    if (key.equals(StringDecoder.decode("", ""))) {
                        index = 18;
                    }
                    break;
                case 1672920093:
                    if (key.equals(StringDecoder.decode("", ""))) {
                        index = 19;
                    }
                    break;
                case 1672921051:
                    if (key.equals(StringDecoder.decode("", ""))) {
                        index = 22;
                    }
                    break;
                case 1672922012:
                    if (key.equals(StringDecoder.decode("", ""))) {
                        index = 30;
                    }
                    break;
                case 1672923934:
                    if (key.equals(StringDecoder.decode("", ""))) {
                        index = 25;
                    }
                    break;
                case 1672923936:
                    if (key.equals(StringDecoder.decode("", ""))) {
                        index = 26;
                    }
                    break;
                case 1672923937:
                    if (key.equals(StringDecoder.decode("", ""))) {
                        index = 27;
                    }
                    break;
                case 1672924895:
                    if (key.equals(StringDecoder.decode("", ""))) {
                        index = 53;
                    }
                    break;
                case 1672925856:
                    if (key.equals(StringDecoder.decode("", ""))) {
                        index = 33;
                    }
                    break;
                case 1674766171:
                    if (key.equals(StringDecoder.decode("", ""))) {
                        index = 11;
                    }
                    break;
                case 1674766172:
                    if (key.equals(StringDecoder.decode("", ""))) {
                        index = 10;
                    }
                    break;
                case 1674767132:
                    if (key.equals(StringDecoder.decode("", ""))) {
                        index = 2;
                    }
                    break;
                case 1674767133:
                    if (key.equals(StringDecoder.decode("", ""))) {
                        index = 1;
                    }
                    break;
                case 1674768093:
                    if (key.equals(StringDecoder.decode("", ""))) {
                        index = 5;
                    }
                    break;
                case 1674768094:
                    if (key.equals(StringDecoder.decode("", ""))) {
                        index = 4;
                    }
                    break;
                case 1674769054:
                    if (key.equals(StringDecoder.decode("", ""))) {
                        index = 16;
                    }
                    break;
                case 1674769055:
                    if (key.equals(StringDecoder.decode("", ""))) {
                        index = 15;
                    }
                    break;
                case 1674770015:
                    if (key.equals(StringDecoder.decode("", ""))) {
                        index = 21;
                    }
                    break;
                case 1674770016:
                    if (key.equals(StringDecoder.decode("", ""))) {
                        index = 20;
                    }
                    break;
                case 1674770976:
                    if (key.equals(StringDecoder.decode("", ""))) {
                        index = 24;
                    }
                    break;
                case 1674770977:
                    if (key.equals(StringDecoder.decode("", ""))) {
                        index = 23;
                    }
                    break;
                case 1674771937:
                    if (key.equals(StringDecoder.decode("", ""))) {
                        index = 28;
                    }
                    break;
                case 1674771938:
                    if (key.equals(StringDecoder.decode("", ""))) {
                        index = 29;
                    }
                    break;
                case 1674772898:
                    if (key.equals(StringDecoder.decode("", ""))) {
                        index = 31;
                    }
                    break;
                case 1674772899:
                    if (key.equals(StringDecoder.decode("", ""))) {
                        index = 32;
                    }
                    break;
                case 1674773859:
                    if (key.equals(StringDecoder.decode("", ""))) {
                        index = 34;
                    }
                    break;
                case 1674773860:
                    if (key.equals(StringDecoder.decode("", ""))) {
                        index = 35;
                    }
                    break;
                // Any hash not listed keeps index at -1.
                default:
                    break;
            }
            // Indices are grouped in runs: 0-5 and 36-52 share a short timing, 6-11 a middle one,
            // and 12-35 and 53-55 a long one. Each run passes its own decode calls for key and
            // group.
            switch (index) {
                case 0:
                case 1:
                case 2:
                    // For indices 0-2 the interval is 5 * 1000 = 5,000 ms and the expiry is 30 *
                    // 60 * 1000 = 1,800,000 ms.
                    return new CachePolicy(StringDecoder.decode("", ""),
                            StringDecoder.decode("", ""), 5 * 1000L, 30 * 60 * 1000L);
                // Same timing as indices 0-2, with separate decode calls for key and group.
                case 3:
                case 4:
                case 5:
                    return new CachePolicy(StringDecoder.decode("", ""),
                            StringDecoder.decode("", ""), 5 * 1000L, 30 * 60 * 1000L);
                case 6:
                case 7:
                case 8:
                case 9:
                case 10:
                case 11:
                    // The interval is 6 * 60 * 60 * 1000 = 21,600,000 ms (6 hours) and the expiry
                    // is 24 * 60 * 60 * 1000 = 86,400,000 ms (1 day).
                    return new CachePolicy(StringDecoder.decode("", ""),
                            StringDecoder.decode("", ""), 6 * 60 * 60 * 1000L, 24 * 60 * 60 * 1000L);
                case 12:
                case 13:
                case 14:
                case 15:
                case 16:
                    // The interval is 86,400,000 ms (1 day) and the expiry is 7 * 24 * 60 * 60 *
                    // 1000 = 604,800,000 ms (7 days). The int part 7 * 24 * 60 * 60 = 604,800 is
                    // computed first and then widened to long by the 1000L factor.
                    return new CachePolicy(StringDecoder.decode("", ""),
                            StringDecoder.decode("", ""), 24 * 60 * 60 * 1000L, 7 * 24 * 60 * 60 * 1000L);
                // Indices 17-35 use the same one-day interval and seven-day expiry, split into
                // runs 17-21, 22-24, 25-29, 30-32 and 33-35 with separate decode calls.
                case 17:
                case 18:
                case 19:
                case 20:
                case 21:
                    return new CachePolicy(StringDecoder.decode("", ""),
                            StringDecoder.decode("", ""), 24 * 60 * 60 * 1000L, 7 * 24 * 60 * 60 * 1000L);
                case 22:
                case 23:
                case 24:
                    return new CachePolicy(StringDecoder.decode("", ""),
                            StringDecoder.decode("", ""), 24 * 60 * 60 * 1000L, 7 * 24 * 60 * 60 * 1000L);
                case 25:
                case 26:
                case 27:
                case 28:
                case 29:
                    return new CachePolicy(StringDecoder.decode("", ""),
                            StringDecoder.decode("", ""), 24 * 60 * 60 * 1000L, 7 * 24 * 60 * 60 * 1000L);
                case 30:
                case 31:
                case 32:
                    return new CachePolicy(StringDecoder.decode("", ""),
                            StringDecoder.decode("", ""), 24 * 60 * 60 * 1000L, 7 * 24 * 60 * 60 * 1000L);
                case 33:
                case 34:
                case 35:
                    return new CachePolicy(StringDecoder.decode("", ""),
                            StringDecoder.decode("", ""), 24 * 60 * 60 * 1000L, 7 * 24 * 60 * 60 * 1000L);
                // Indices 36-52 return to the 5,000 ms interval and 1,800,000 ms expiry of the
                // first runs, in runs 36-39, 40-43, 44-46, 47-49 and 50-52.
                case 36:
                case 37:
                case 38:
                case 39:
                    return new CachePolicy(StringDecoder.decode("", ""),
                            StringDecoder.decode("", ""), 5 * 1000L, 30 * 60 * 1000L);
                case 40:
                case 41:
                case 42:
                case 43:
                    return new CachePolicy(StringDecoder.decode("", ""),
                            StringDecoder.decode("", ""), 5 * 1000L, 30 * 60 * 1000L);
                case 44:
                case 45:
                case 46:
                    return new CachePolicy(StringDecoder.decode("", ""),
                            StringDecoder.decode("", ""), 5 * 1000L, 30 * 60 * 1000L);
                case 47:
                case 48:
                case 49:
                    return new CachePolicy(StringDecoder.decode("", ""),
                            StringDecoder.decode("", ""), 5 * 1000L, 30 * 60 * 1000L);
                case 50:
                case 51:
                case 52:
                    return new CachePolicy(StringDecoder.decode("", ""),
                            StringDecoder.decode("", ""), 5 * 1000L, 30 * 60 * 1000L);
                // Index 53 comes from hash 1672924895, while 54 and 55 come from 378152323 and
                // 378152324, yet all three share this run and the one-day / seven-day timing.
                case 53:
                case 54:
                case 55:
                    return new CachePolicy(StringDecoder.decode("", ""),
                            StringDecoder.decode("", ""), 24 * 60 * 60 * 1000L, 7 * 24 * 60 * 60 * 1000L);
                // Reached only with index -1, since every index from 0 to 55 is covered above.
                default:
                    break;
            }
        }
        // Null, empty and unknown keys all end here, so callers cannot tell those cases apart from
        // the result.
        return null;
    }
}
