/*
 * Wraps one private SharedPreferences file holding a single string record and a boolean flag, each
 * under a decoded key.
 */
package com.velbeno.kuaishou.addfp.android.device;

import android.content.Context;
import android.content.SharedPreferences;

import strings.StringDecoder;

public class PrefsStore {
    private SharedPreferences preferences;
    private SharedPreferences.Editor editor;

    public PrefsStore(Context ctx) {
        try {
            preferences = ctx.getSharedPreferences(StringDecoder.decode("", ""), Context.MODE_PRIVATE);
            editor = preferences.edit();
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    /**
     * commit writes synchronously; if the constructor failed, editor is null and this throws to
     * the caller.
     */
    public void saveString(String data) {
        editor.putString(StringDecoder.decode("", ""), data);
        editor.commit();
    }

    public String loadString() {
        return preferences.getString(StringDecoder.decode("", ""), "");
    }
    
    /**
     * Defaults to true when the flag has never been stored.
     */
    public boolean isEnabled() {
        return preferences.getBoolean(StringDecoder.decode("", ""), true);
    }

}
