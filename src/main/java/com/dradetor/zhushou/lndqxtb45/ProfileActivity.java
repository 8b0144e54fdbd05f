package com.dradetor.zhushou.lndqxtb45;

import android.app.Activity;
import android.os.Bundle;

import com.dradetor.zhushou.R;

import text.StringDecoder;

import java.util.Date;

public class ProfileActivity extends Activity {

    public void throwProfileError() {
        try {
            throw new Exception(StringDecoder.decode("", ""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.wef_com_dradetor_zhushou_lndqxtb45_activity_yqxpnd3);
    }

    public void logProfileDrift() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println(StringDecoder.decode("", ""));
        } else if (System.currentTimeMillis() == start) {
            System.out.println(StringDecoder.decode("", ""));
        } else {
            System.out.println(StringDecoder.decode("", ""));
        }
    }

    public void logProfileLag() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println(StringDecoder.decode("", ""));
        } else if (System.currentTimeMillis() == start) {
            System.out.println(StringDecoder.decode("", ""));
        } else {
            System.out.println(StringDecoder.decode("", ""));
        }
    }

    static public void printProfile(String[] args) {
        System.out.println(StringDecoder.decode("", ""));
    }

    public Date profileDate() {
        return new Date();
    }

    public void spinProfile() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void spinProfileWait() {
        for (int i = 0; i < 10; i++) {
        }
    }
}
