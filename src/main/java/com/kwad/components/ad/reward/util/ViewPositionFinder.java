/*
 * Finds, in an activity's content view tree, the first TextView whose content description matches
 * a decoded string, and reports that view's top edge in screen coordinates. getTextViewTopOnScreen
 * checks the activity, takes the android.R.id.content view as the root, runs the depth-first
 * search, and converts a hit into a screen y value. Each failure path returns -1.
 */
package com.kwad.components.ad.reward.util;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import decoder.StringDecoder;

/**
 * 通过内容描述在页面视图树中查找对应的 TextView, 并获取其在屏幕上的位置.
 */
public final class ViewPositionFinder {
    /**
     * 获取当前页面中带指定描述的 TextView 在屏幕上的顶部坐标, 找不到时返回 -1.
     */
    public static int getTextViewTopOnScreen(Activity hostActivity) {
        // A finishing activity is treated as having no views, so callers get -1 instead of a
        // position taken from a window that is being torn down.
        if (hostActivity == null || hostActivity.isFinishing()) {
            return -1;
        }
        Window window = hostActivity.getWindow();
        View decorView = window.getDecorView();
        View contentView = decorView.findViewById(android.R.id.content);
        // instanceof also rejects a null result, so a window with no content view yields -1.
        if (!(contentView instanceof ViewGroup)) {
            return -1;
        }
        ViewGroup rootViewGroup = (ViewGroup) contentView;

        TextView describedTextView = findDescribedTextView(rootViewGroup);
        if (describedTextView != null) {
            return getScreenTop(describedTextView);
        }
        return -1;
    }

    /**
     * Searches depth-first in child index order, and a match deep inside an earlier child wins
     * over a direct TextView child later in the list. For example, with children [a group
     * containing match A, TextView match B], A is returned.
     */
    private static TextView findDescribedTextView(ViewGroup viewGroup) {
        if (viewGroup == null) {
            return null;
        }
        int childCount = viewGroup.getChildCount();
        View childAt;
        for (int index = 0; index < childCount; index++) {
            childAt = viewGroup.getChildAt(index);
            // Containers are only searched and never tested themselves, so a ViewGroup that
            // carries the description is not matched.
            if (childAt instanceof ViewGroup) {
                TextView textView = findDescribedTextView((ViewGroup) childAt);
                if (textView != null) {
                    return textView;
                }
            } else if (childAt instanceof TextView) {
                TextView textView = (TextView) childAt;
                if (isDescribedView(textView)) {
                    return textView;
                }
            }
        }
        return null;
    }

    private static boolean isDescribedView(TextView view) {
        if (null != view) {
            CharSequence description = view.getContentDescription();
            // equals is called on the decoded String, so a null description simply does not match.
            // String.equals also requires a String argument, so a description held as another
            // CharSequence type with the same text does not match.
            if (StringDecoder.decode("", "").equals(description)) {
                return true;
            }
        }
        return false;
    }

    @SuppressLint("InternalInsetResource")
    private static int getScreenTop(TextView textView) {
        if (textView == null) {
            return -1;
        }
        int[] rectLocation = new int[2];
        textView.getLocationOnScreen(rectLocation);
        // Index 1 of the location array is the y coordinate of the view's top-left corner on
        // screen.
        return rectLocation[1];
    }
}
