/*
 * Shows a screen that reports the app's cache size, lets the user clear it, and sets a logged-out
 * flag. initView fills the size label once from CacheManager and wires the clicks. The clear click
 * and the cancel-account click both run doClean, which clears the cache and may then refresh the
 * size and button labels. The cancel-account click first writes true to preferences under
 * LOGGED_OUT.
 */
package com.dorlarex.libui.ui.activity;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.dorlarex.libui.R;
import com.dorlarex.libui.utils.CacheManager;
import com.dorlarex.libui.utils.PreferenceUtils;
import com.gyf.immersionbar.ImmersionBar;

import text.StringDecoder;

public class CancelAccountActivity extends AppCompatActivity {

    /**
     * Preference key that the cancel-account click sets to true.
     */
    public static String LOGGED_OUT = StringDecoder.decode("", "");


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cancel_account_lib);
        ImmersionBar.with(this).init();
        initView();
    }

    @SuppressLint("")
    private void doClean(TextView clean, TextView cacheSizeText){
        try {
            // The cache is cleared when either the reported size or the button label differs from
            // its decoded reference text; any failure is only printed.
            if (!CacheManager.getCacheSizeText(this).equals(StringDecoder.decode("", "")) || !clean.getText().equals(StringDecoder.decode("", ""))) {
                CacheManager.clearCache(this);
            }
        }catch (Exception e){
            e.printStackTrace();
        }

        try {
            String cacheSize = CacheManager.getCacheSizeText(this);
            // Labels change only when the re-read size equals the decoded reference text;
            // otherwise they keep their earlier values.
            if (cacheSize.equals(StringDecoder.decode("", ""))) {
                cacheSizeText.setText(cacheSize + StringDecoder.decode("", ""));
                clean.setText(StringDecoder.decode("", ""));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @SuppressLint("")
    private void initView() {
        findViewById(R.id.back_img).setOnClickListener(view -> finish() );
        TextView copyText = findViewById(R.id.copyText);
        copyText.setText(StringDecoder.decode("", "") + getResources().getString(R.string.app_name) + StringDecoder.decode("", "") + getResources().getString(R.string.app_name) + StringDecoder.decode("", ""));

        TextView cacheSizeText = findViewById(R.id.cache_size);
        TextView clean = findViewById(R.id.clean);
        TextView cancelAccount = findViewById(R.id.cancel_account);

        try {
            String cacheSize = CacheManager.getCacheSizeText(this);
            // A size above 1024 is shown as quotient and remainder joined by a decoded separator,
            // e.g. 2500 gives 2 and 452; a non-numeric size throws NumberFormatException, which is
            // caught, so the label keeps its layout default.
            if (Integer.parseInt(cacheSize) > 1024) {
                int ss = Integer.parseInt(cacheSize) / 1024;
                int ys = Integer.parseInt(cacheSize) % 1024;
                cacheSize = ss + StringDecoder.decode("", "") + ys;
            }
            cacheSizeText.setText(cacheSize + StringDecoder.decode("", ""));
        } catch (Exception e) {
            e.printStackTrace();
        }

        clean.setOnClickListener((view) -> {
            doClean(clean, cacheSizeText);
        });

        cancelAccount.setOnClickListener((view) -> {
            PreferenceUtils.putValue(this, LOGGED_OUT, true);
            doClean(clean, cacheSizeText);
            Toast.makeText(this, StringDecoder.decode("", ""), Toast.LENGTH_SHORT).show();
        });
    }
}
