/*
 * Stores string key-value pairs as user data on an Android account through AccountManager. Until
 * attachAccount supplies an account, put and get use the in-memory pendingValues map instead.
 * Attaching sets the account at once and posts a main-handler task that copies the buffered pairs
 * into the account and then empties the map. Arrays are kept as one newline-joined string, and
 * remove clears the buffer, the account entry and the parent storage.
 */
package app.api;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;

import app.codec.StringDecoder;

import java.util.Collections;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public class AccountKeyValueStore extends KeyValueStorage {

    public final AccountManager accountManager;
    public final AppConfig2 owner;
    /**
     * Holds writes made while account is still null; it is emptied only after every entry has been
     * copied into an attached account.
     */
    public final ConcurrentHashMap<String, String> pendingValues = new ConcurrentHashMap<>();
    /**
     * Null until attachAccount runs, and null is what switches put and get over to pendingValues.
     */
    public Account account;

    public AccountKeyValueStore(AppConfig2 owner, Context context) {
        this.owner = owner;
        this.accountManager = AccountManager.get(context);
    }

    @Override
    public void putArray(String key, String[] values) {
        // A null key or array is ignored; {"a","b"} is stored as the single value "a\nb".
        if (key == null || values == null) {
            return;
        }
        put(key, TextUtils.join("\n", values));
    }

    @Override
    public String[] getArray(String key) {
        String all = this.get(key);
        // A missing or empty stored value gives null rather than an empty array; String.split
        // drops trailing empty parts, so "a\n" comes back as ["a"].
        if (TextUtils.isEmpty(all)) {
            return null;
        }
        return all.split("\n");
    }

    @Override
    @SuppressLint("MissingPermission")
    public void put(String key, String value) {
        // Before an account exists the pair is only buffered; nothing reaches AccountManager.
        if (account == null) {
            pendingValues.put(key, value);
            return;
        }
        // Once attached, a null value is dropped rather than clearing the entry; clearing goes
        // through remove.
        if (key == null || value == null) {
            return;
        }
        try {
            this.accountManager.setUserData(account, key, value);
        } catch (Throwable t) {
            owner.logger.logTags(Collections.singletonList(StringDecoder.decode("", "")), StringDecoder.decode("", ""), t, new Object[0]);
        }
    }

    @Override
    @SuppressLint("MissingPermission")
    public String get(String key) {
        // Before attach, only buffered values are visible.
        if (account == null) {
            return pendingValues.get(key);
        }
        try {
            return this.accountManager.getUserData(account, key);
        } catch (Throwable t) {
            owner.logger.logTags(Collections.singletonList(StringDecoder.decode("", "")), StringDecoder.decode("", ""), t, new Object[0]);
        }
        return null;
    }

    @Override
    @SuppressLint("MissingPermission")
    public void remove(String key) {
        // Dropping the buffered copy first keeps a later attachAccount from writing the value
        // back.
        pendingValues.remove(key);
        try {
            if (account != null && accountManager != null) {
                // Setting user data to null removes the entry from the account.
                accountManager.setUserData(account, key, null);
            }
        } catch (Throwable t) {
            // Ignore error
        }
        // parent is inherited storage; the removal is passed on to it as well.
        if (parent != null) {
            parent.remove(key);
        }
    }

    @SuppressLint("MissingPermission")
    public void attachAccount(final Account newAccount) {
        // A null account is ignored and any earlier account stays in place.
        if (newAccount == null) {
            return;
        }

        // Set before the flush, so puts made while the task waits go straight to the account, and
        // gets read the account even for values still in the buffer.
        account = newAccount;

        if (pendingValues.size() <= 0) {
            return;
        }

        // The copy runs later on the main handler, not on the calling thread.
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                try {
                    if (pendingValues.size() > 0 && accountManager != null) {
                        Set<Map.Entry<String, String>> items = pendingValues.entrySet();
                        for (Map.Entry<String, String> item : items) {
                            if (item == null) {
                                continue;
                            }
                            accountManager.setUserData(newAccount, item.getKey(), item.getValue());
                        }
                        // Cleared only after the loop ends; if one write throws, the clear is
                        // skipped and every entry stays buffered.
                        pendingValues.clear();
                    }
                } catch (Throwable t) {
                    owner.logger.logTags(Collections.singletonList(StringDecoder.decode("", "")), StringDecoder.decode("", ""), t, new Object[0]);
                }
            }
        });
    }
}
