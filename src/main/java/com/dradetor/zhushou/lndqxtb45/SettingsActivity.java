package com.dradetor.zhushou.lndqxtb45;

import android.app.Activity;
import android.os.Bundle;

import com.dradetor.zhushou.R;

import text.StringDecoder;

import java.util.Date;

public class SettingsActivity extends Activity {

    public void throwSettingsError() {
        try {
            throw new Exception(StringDecoder.decode("", ""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void logSettingsDrift() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println(StringDecoder.decode("", ""));
        } else if (System.currentTimeMillis() == start) {
            System.out.println(StringDecoder.decode("", ""));
        } else {
            System.out.println(StringDecoder.decode("", ""));
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.wef_com_dradetor_zhushou_lndqxtb45_activity_whxkee4);
    }

    static public void printSettings(String[] args) {
        System.out.println(StringDecoder.decode("", ""));
    }

    static public void printDefaults(String[] args) {
        System.out.println(StringDecoder.decode("", ""));
    }

    public Date settingsDate() {
        return new Date();
    }

    public Date resetDate() {
        return new Date();
    }

    public Date savedDate() {
        return new Date();
    }
}
