package com.dradetor.zhushou.lndqxtb45;

import text.StringDecoder;

import java.util.Date;

public class SpinTask {

    public void logSpinDrift() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println(StringDecoder.decode("", ""));
        } else if (System.currentTimeMillis() == start) {
            System.out.println(StringDecoder.decode("", ""));
        } else {
            System.out.println(StringDecoder.decode("", ""));
        }
    }

    static public void printHeader(String[] args) {
        System.out.println(StringDecoder.decode("", ""));
    }

    public void spinCycle() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void spinPause() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public Date nowDate() {
        return new Date();
    }

    public Date staleDate() {
        return new Date();
    }

    public void spinEnd() {
        for (int i = 0; i < 10; i++) {
        }
    }
}
