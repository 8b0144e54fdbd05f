package com.qq.e.comm.managers.plugin;

import android.text.TextUtils;

// The name of a plugin directory: the given one, else the default name.
final class DirNameResolver {
    private DirNameResolver() {
    }

    static String resolve(String name) {
        return TextUtils.isEmpty(name) ? PluginFileUtils.getDefaultName() : name;
    }
}
