package com.shizhefei.view.indicator;

import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

/**
 * Stand-in for ViewPagerIndicator's IndicatorViewPager (com.shizhefei, not served by any registry):
 * only the fragment-page adapter that the app extends, with the members it overrides.
 */
public class IndicatorViewPager {

    /** Tabs over fragment pages: a view for each tab and a fragment for each page. */
    public abstract static class IndicatorFragmentPagerAdapter {
        protected final FragmentManager fragmentManager;

        public IndicatorFragmentPagerAdapter(FragmentManager fragmentManager) {
            this.fragmentManager = fragmentManager;
        }

        public abstract int getCount();

        public abstract View getViewForTab(int position, View convertView, ViewGroup container);

        public abstract Fragment getFragmentForPage(int position);
    }
}
