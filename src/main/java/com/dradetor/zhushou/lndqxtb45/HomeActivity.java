package com.dradetor.zhushou.lndqxtb45;

import android.app.Activity;
import android.os.Bundle;

import com.dradetor.zhushou.R;

import text.StringDecoder;

import java.util.Date;

public class HomeActivity extends Activity {

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.wef_com_dradetor_zhushou_lndqxtb45_activity_zerrla0);
    }

    public void throwHomeError() {
        try {
            throw new Exception(StringDecoder.decode("", ""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    static public void printHome(String[] args) {
        System.out.println(StringDecoder.decode("", ""));
    }

    static public void printHomeNotice(String[] args) {
        System.out.println(StringDecoder.decode("", ""));
    }

    public void spinHome() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void spinHomeWait() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public Date homeDate() {
        return new Date();
    }

    public Date lastHomeDate() {
        return new Date();
    }

}
