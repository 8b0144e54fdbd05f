package com.dorlarex.libui.ui.activity;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.dorlarex.libui.R;
import com.dorlarex.libui.utils.FragmentSwitcher;

/**
 * The main screen: the pinned fragment that WelcomeActivity set (the home page in normal mode),
 * else the audit tabs, over the content frame.
 */
public class AuditMainActivity extends AppCompatActivity {
    private FragmentSwitcher fragmentSwitcher;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_audit_main);
        fragmentSwitcher = new FragmentSwitcher(getSupportFragmentManager());
        if (FragmentSwitcher.Companion.getPinnedFragment() != null) {
            fragmentSwitcher.showFragment(FragmentSwitcher.TAB_PINNED);
        } else {
            fragmentSwitcher.showFragment(FragmentSwitcher.TAB_FIRST);
        }
    }
}
