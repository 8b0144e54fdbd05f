package com.igexin.push.util;

import android.text.TextUtils;

import com.igexin.log.LogUtil;
import com.igexin.push.config.PushConfig2;
import com.igexin.push.core.PushGlobals;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.Reader;

import text.StringDecoder;

/**
 * Utilities for reading values from files, checking whether a class can be
 * loaded, and matching text against configured lists.
 */
public final class DeviceFileUtil {

    /** Logger tag. */
    private static final String LOG_TAG = StringDecoder.decode("", "");

    /**
     * Reads a value from a file whose path is formatted with the given id.
     *
     * <p>First reads the whole content of one file; if that yields nothing,
     * reads a second file and takes the second token of its content with
     * two substrings removed.</p>
     *
     * @param id the number formatted into the file path
     * @return the extracted value, or {@code null} if reading fails
     */
    private static String readFormattedFileValue(int id) {
        String fullContent = null;

        // Attempt 1: read entire file content
        try {
            fullContent = readFileText(
                    String.format(StringDecoder.decode("", ""), id)).trim();
        } catch (Exception e) {
            LogUtil.logThrowable(e);
        }

        // Attempt 2: if the first read returned nothing, parse the second file
        try {
            if (TextUtils.isEmpty(fullContent)) {
                String firstLine = readFileText(
                        String.format(StringDecoder.decode("", ""), id));
                // Take the 2nd token of the content
                String[] tokens = firstLine.split(StringDecoder.decode("", ""));
                fullContent = tokens[1];
                fullContent = fullContent.replace(StringDecoder.decode("", ""), "");
                fullContent = fullContent.replace(StringDecoder.decode("", ""), "");
            }
        } catch (Exception e) {
            LogUtil.logThrowable(e);
        }

        return fullContent;
    }

    /**
     * Reads the contents of a file as a single string, joining
     * lines with {@code "\n"} and dropping the last two characters.
     *
     * @param filePath path of the file to read
     * @return the file content, or {@code null} on failure
     */
    private static String readFileText(String filePath) {
        FileReader fileReader = null;
        BufferedReader bufferedReader = null;
        try {
            StringBuilder sb = new StringBuilder();
            fileReader = new FileReader(filePath);
            bufferedReader = new BufferedReader(fileReader);

            String line;
            while ((line = bufferedReader.readLine()) != null) {
                sb.append(line);
                sb.append("\n");
            }

            if (sb.length() > 2) {
                return sb.substring(0, sb.length() - 2);
            }
            return sb.toString();
        } catch (Exception e) {
            LogUtil.logThrowable(e);
        } finally {
            if (fileReader != null) {
                try {
                    fileReader.close();
                } catch (Exception e) {
                    LogUtil.logThrowable(e);
                }
            }
            if (bufferedReader != null) {
                try {
                    bufferedReader.close();
                } catch (Exception e) {
                    LogUtil.logThrowable(e);
                }
            }
        }
        return null;
    }

    /**
     * Returns whether a fixed class can be loaded.
     */
    public static boolean isClassAvailable() {
        try {
            Class.forName(StringDecoder.decode("", ""));
            return true;
        } catch (Exception e) {
            LogUtil.logThrowable(e);
            return false;
        }
    }

    /**
     * Checks whether the value of {@code AppUtils.getModel()} contains any
     * entry of the configured list.
     */
    public static boolean matchesConfigList() {
        try {
            String[] entries = PushConfig2.configList.split(
                    StringDecoder.decode("", ""));
            for (String entry : entries) {
                if (AppUtils.getModel().toLowerCase().contains(entry.toLowerCase())) {
                    return true;
                }
            }
        } catch (Throwable e) {
            LogUtil.logThrowable(e);
        }
        return false;
    }

    /**
     * Checks whether the current process text matches any entry in the
     * configured filter list.
     */
    private static boolean matchesFilterList() {
        try {
            String[] entries = PushGlobals.filterList.split(
                    StringDecoder.decode("", ""));
            for (String entry : entries) {
                if (PushGlobals.processText.toLowerCase().contains(entry.toLowerCase())) {
                    return true;
                }
            }
        } catch (Throwable e) {
            LogUtil.logThrowable(e);
        }
        return false;
    }
}
