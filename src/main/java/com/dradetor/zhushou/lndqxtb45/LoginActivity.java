package com.dradetor.zhushou.lndqxtb45;

import android.app.Activity;
import android.os.Bundle;

import com.dradetor.zhushou.R;

import text.StringDecoder;

import java.util.Date;

public class LoginActivity extends Activity {

    public void logLoginDrift() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println(StringDecoder.decode("", ""));
        } else if (System.currentTimeMillis() == start) {
            System.out.println(StringDecoder.decode("", ""));
        } else {
            System.out.println(StringDecoder.decode("", ""));
        }
    }

    public void throwLoginError() {
        try {
            throw new Exception(StringDecoder.decode("", ""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.wef_com_dradetor_zhushou_lndqxtb45_activity_zdfnnc2);
    }

    public void rethrowLoginError() {
        try {
            throw new Exception(StringDecoder.decode("", ""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    static public void printLogin(String[] args) {
        System.out.println(StringDecoder.decode("", ""));
    }

    public void spinLogin() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public Date loginDate() {
        return new Date();
    }

    public Date sessionDate() {
        return new Date();
    }

}
