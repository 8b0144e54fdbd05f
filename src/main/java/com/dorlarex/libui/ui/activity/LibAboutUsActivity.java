/*
 * Shows an about screen whose version label is a decoded prefix followed by the installed
 * package's versionName, and closes when the back image is tapped.
 */
package com.dorlarex.libui.ui.activity;

import android.annotation.SuppressLint;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.dorlarex.libui.R;
import com.gyf.immersionbar.ImmersionBar;

import text.StringDecoder;

public class LibAboutUsActivity extends AppCompatActivity implements View.OnClickListener {

    @SuppressLint("")
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about_us_lib);
        findViewById(R.id.back_img).setOnClickListener(this);
        ImmersionBar.with(this).init();
        TextView versioncode = findViewById(R.id.versioncode);
        try {
            // Reads this app's own package info with no extra flags; if the lookup fails, the
            // label keeps its layout text.
            PackageInfo packageInfo = getPackageManager().getPackageInfo(getPackageName(), 0);
            versioncode.setText(StringDecoder.decode("", "") + packageInfo.versionName);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onClick(View v) {
        // The back image is the only view given this listener, so any other id does nothing.
        if (v.getId() == R.id.back_img) {
            finish();
        }
    }
}
