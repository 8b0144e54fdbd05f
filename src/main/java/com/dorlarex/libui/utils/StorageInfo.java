/*
 * Reports available and total RAM, and available and total size of the data partition. Most
 * methods pass a byte count through Android's Formatter, drop the last three characters of the
 * text and parse the rest. The number returned is therefore in whatever unit Formatter chose, not
 * a fixed MB or GB. The two tier methods instead find the first power-of-two size, from 2 GiB to
 * 2048 GiB, that holds the partition's total capacity, and parse a decoded label for it.
 */
package com.dorlarex.libui.utils;

import android.app.ActivityManager;
import android.content.Context;
import android.os.Environment;
import android.os.StatFs;
import android.text.format.Formatter;

import java.util.Locale;

import strings.StringDecoder;

public class StorageInfo {

    /**
     * Get the available memory as formatted by Formatter, without its unit, rounded
     * @param c  Context
     * @return int Available Memory
     */
    public static int getAvailableMemoryMb(Context c) {
        // The service name is decoded and the result is cast to ActivityManager, so the decoded
        // name must name that service.
        ActivityManager activityManager = (ActivityManager)c.getSystemService(StringDecoder.decode("", ""));
        ActivityManager.MemoryInfo mi = new ActivityManager.MemoryInfo();
        activityManager.getMemoryInfo(mi);
        long availMem = mi.availMem;
        String formatted = Formatter.formatFileSize(c, availMem);
        int length = formatted.length();
        // length + -3 drops a three-character suffix such as a space and a two-letter unit. If
        // Formatter produced "1.52 GB", this leaves "1.52", which parses to 1.52f and rounds to 2.
        String number = formatted.substring(0, length + -3);
        float value = Float.parseFloat(number);
        return Math.round(value);
    }

    /**
     * Parses the number the same way as getAvailableMemoryMb, then rounds it by formatting with a
     * decoded format string and parsing the text back. The decoded pattern therefore decides how
     * many decimals remain.
     */
    public static double getAvailableMemoryGb(Context c) {
        ActivityManager activityManager = (ActivityManager)c.getSystemService(StringDecoder.decode("", ""));
        ActivityManager.MemoryInfo memoryInfo = new ActivityManager.MemoryInfo();
        activityManager.getMemoryInfo(memoryInfo);
        long availMem = memoryInfo.availMem;
        String formatted = Formatter.formatFileSize(c, availMem);
        int length = formatted.length();
        String number = formatted.substring(0, length + -3);
        float value = Float.parseFloat(number);
        String format = StringDecoder.decode("", "");
        Float boxed = Float.valueOf(value);

        // Locale.US keeps a '.' decimal separator, which Double.parseDouble requires.
        String rounded = String.format(Locale.US, format, boxed);
        double result = Double.parseDouble(rounded);
        return result;
    }


    public static int getAvailableStorageMb(Context c) {
        // Uses the int-returning StatFs getters. blockSize is held in a long, so the
        // multiplication with the available block count is done in long arithmetic.
        StatFs statFs = new StatFs(Environment.getDataDirectory().getPath());
        long blockSize = statFs.getBlockSize();
        String formatted = Formatter.formatFileSize(c, blockSize*statFs.getAvailableBlocks());
        int length = formatted.length();
        String number = formatted.substring(0, length + -3);
        float value = Float.parseFloat(number);
        return Math.round(value);
    }

    /**
     * Same free-space figure as getAvailableStorageMb, but rounded through the decoded format
     * string in Locale.US and returned as a float instead of an int.
     */
    public static float getAvailableStorageGb(Context mContext) {
        StatFs stat = new StatFs(Environment.getDataDirectory().getPath());
        long blockSize = stat.getBlockSize();
        long availableBlocks = stat.getAvailableBlocks();

        String availableSize = Formatter.formatFileSize(mContext, blockSize * availableBlocks);
        int length = availableSize.length();
        availableSize = availableSize.substring(0, length-3);
        float fzsize = Float.parseFloat(availableSize);
        String fzsize2 = String.format(Locale.US, StringDecoder.decode("", ""), fzsize);
        float availableSize2 = Float.parseFloat(fzsize2);
        return availableSize2;
    }
    /**
     * Get the total memory as formatted by Formatter, without its unit, rounded
     * @param c  Context
     * @return int Total Memory
     */
    public static int getTotalMemoryMb(Context c) {
        ActivityManager activityManager = (ActivityManager)c.getSystemService(StringDecoder.decode("", ""));
        ActivityManager.MemoryInfo mi = new ActivityManager.MemoryInfo();
        activityManager.getMemoryInfo(mi);
        // Uses totalMem instead of availMem, with the same three-character strip and rounding.
        String totalSize = Formatter.formatFileSize(c, mi.totalMem);
        int length = totalSize.length();
        totalSize = totalSize.substring(0, length-3);
        float fzsize = Float.parseFloat(totalSize);
        return Math.round(fzsize);
    }

    /**
     * Finds the first tier at or above the partition's total capacity (block count × block size,
     * not free space). For 100 GiB it stops at index 6 (128 GiB); exactly 64 GiB stops at index 5,
     * because the test is <=. Each tier literal becomes long before it can overflow: the int part
     * left of the l-suffixed factor is at most 2^30. The matching decoded label must be integer
     * text for parseInt.
     */
    public static int getStorageTier() {
        //bytes
        long[] tiers = {2*1024*1024*1024l,4*1024*1024*1024l,8*1024*1024*1024l,16*1024*1024*1024l,
                32*1024*1024*1024l,64*1024*1024*1024l,128*1024*1024*1024l,256*1024*1024*1024l,512*1024*1024*1024l,1024*1024*1024*1024l,2048l*1024*1024*1024};
        String[] tier = {StringDecoder.decode("", ""), StringDecoder.decode("", ""), StringDecoder.decode("", ""), StringDecoder.decode("", ""), StringDecoder.decode("", ""),
                StringDecoder.decode("", ""), StringDecoder.decode("", ""), StringDecoder.decode("", ""), StringDecoder.decode("", ""), StringDecoder.decode("", ""), StringDecoder.decode("", "")};
        StatFs stat = new StatFs(Environment.getDataDirectory().getPath());
        long blockSize = stat.getBlockSizeLong();
        long blockCount = stat.getBlockCountLong();
        long total = blockCount*blockSize;
        int i;
        for (i = 0; i < tiers.length; i++) {
            if (total <= tiers[i]) {
                break;
            }
            if(i==tiers.length)
                i--;
        }
        return Integer.parseInt(tier[i]);
    }

    /**
     * Same tier lookup as getStorageTier, but the chosen label is parsed as a float.
     */
    public static float getStorageTierValue() {
        //bytes
        long[] tiers = {2*1024*1024*1024l,4*1024*1024*1024l,8*1024*1024*1024l,16*1024*1024*1024l,
                32*1024*1024*1024l,64*1024*1024*1024l,128*1024*1024*1024l,256*1024*1024*1024l,512*1024*1024*1024l,1024*1024*1024*1024l,2048l*1024*1024*1024};

        String[] tier = {StringDecoder.decode("", ""), StringDecoder.decode("", ""), StringDecoder.decode("", ""), StringDecoder.decode("", ""), StringDecoder.decode("", ""),
                StringDecoder.decode("", ""), StringDecoder.decode("", ""), StringDecoder.decode("", ""), StringDecoder.decode("", ""), StringDecoder.decode("", ""), StringDecoder.decode("", "")};

        StatFs stat = new StatFs(Environment.getDataDirectory().getPath());
        long blockSize = stat.getBlockSizeLong();
        long blockCount = stat.getBlockCountLong();
        long total = blockCount*blockSize;
        int i;
        for (i = 0; i < tiers.length; i++) {
            if (total <= tiers[i]) {
                break;
            }
            if(i==tiers.length)
                i--;
        }
        return Float.parseFloat(tier[i]);
    }
}
