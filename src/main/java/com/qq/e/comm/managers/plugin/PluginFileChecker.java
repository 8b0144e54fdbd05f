/*
 * Checks that a plugin file matches the signed digest recorded in a companion info file, and moves
 * both files into place. verifyAndLock reads the info text, splits it into a version and a Base64
 * signature, and asks the shared SignatureVerifier to match that signature against the plugin
 * file. The version and signature are stored only on success, so the getters are meaningful after
 * a true result.
 */
package com.qq.e.comm.managers.plugin;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import com.qq.e.comm.util.GDTLogger;

import decoder.StringDecoder;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;

class PluginFileChecker {
    public final File pluginFile;
    public final File infoFile;
    public String infoContent;
    public String expectedDigest;
    /**
     * Left at 0 until a verification succeeds; an unparseable version field is also recorded as 0.
     */
    public int version;

    public PluginFileChecker(File pluginFile, File infoFile) {
        this.pluginFile = pluginFile;
        this.infoFile = infoFile;
    }

    public String getExpectedDigest() {
        return expectedDigest;
    }

    public boolean verifyAndLock(Context context, boolean checkFile) {
        boolean ok = false;
        try {
            if (infoFile.exists() && pluginFile.exists()) {
                infoContent = readFileText(infoFile);
                if (TextUtils.isEmpty(infoContent)) {
                    return false;
                }

                // The info file holds the version and the signature, separated by a delimiter.
                String[] splitContent = infoContent.split(StringDecoder.decode("", ""));

                // Exactly two fields are required; split drops trailing empty fields, so text
                // ending in the delimiter gives one field and fails.
                if (splitContent.length == 2) {
                    int version = 0;
                    try {
                        version = Integer.parseInt(splitContent[0]);
                    } catch (Throwable e) {
                    }
                    String expectedDigest = splitContent[1];
                    ok = SignatureVerifier.InstanceHolder.INSTANCE.verifyFileDigest(expectedDigest, pluginFile);
                    if (ok) {
                        this.expectedDigest = expectedDigest;
                        this.version = version;

                        // With device and target SDK both at 34 or above and checkFile set, the
                        // plugin must also end up read-only.
                        if (Build.VERSION.SDK_INT >= 34
                                && context != null
                                && context.getApplicationInfo() != null
                                && context.getApplicationInfo().targetSdkVersion >= 34
                                && checkFile) {
                            // A writable or executable file is switched to read-only and that
                            // change decides the result; otherwise being readable is enough.
                            if (pluginFile.canWrite() || pluginFile.canExecute()) {
                                ok = pluginFile.setReadOnly();
                            } else {
                                ok = pluginFile.canRead();
                            }
                        }
                    }
                }

            }
        } catch (Throwable e) {
            // Any failure while reading or verifying ends in false.
            GDTLogger.d(StringDecoder.decode("", ""));
            ok = false;
        }
        return ok;
    }

    /**
     * Returns the lines joined without their line breaks, or null for a null or absent file; read
     * errors are rethrown after the reader is closed.
     */
    public final String readFileText(File file) throws IOException {
        String content = null;
        if (file != null && file.exists()) {
            BufferedReader reader = null;
            try {
                reader = new BufferedReader(new InputStreamReader(new FileInputStream(file), StringDecoder.decode("", "")));
                StringBuilder strBuff = new StringBuilder();
                String s;
                while ((s = reader.readLine()) != null) {
                    strBuff.append(s);
                }
                content = strBuff.toString();
            } catch (IOException e) {
                throw e;
            } finally {
                try {
                    if (reader != null) {
                        reader.close();
                    }
                } catch (Exception e1) {
                    GDTLogger.d(StringDecoder.decode("", ""));
                }
            }
        }
        return content;
    }

    public String getInfoContent() {
        return infoContent;
    }

    /**
     * Moves the checked plugin file to pluginSourcePath, locked where makeReadOnly applies, then
     * the info file to infoSourcePath unlocked; equal paths skip a move, and the info file moves
     * only after the plugin move succeeds.
     */
    public boolean installFiles(File pluginSourcePath, File infoSourcePath, Context context) {
        boolean ok = true;
        if (!pluginSourcePath.equals(this.pluginFile)) {
            ok = PluginFileUtils.moveFile(pluginFile, pluginSourcePath, context, true);
        }
        if (ok && !infoSourcePath.equals(this.infoFile)) {
            ok = PluginFileUtils.moveFile(infoFile, infoSourcePath, context, false);
        }
        return ok;
    }

    public int getVersion() {
        return version;
    }
}
