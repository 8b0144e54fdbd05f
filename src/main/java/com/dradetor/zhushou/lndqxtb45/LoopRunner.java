package com.dradetor.zhushou.lndqxtb45;

import text.StringDecoder;

import java.util.Date;

public class LoopRunner {

    static public void printLoopBanner(String[] args) {
        System.out.println(StringDecoder.decode("", ""));
    }

    public Date loopDate() {
        return new Date();
    }

    public Date loopStamp() {
        return new Date();
    }

    public void spinLoopA() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void spinLoopB() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void spinLoopC() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void logLoopDrift() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println(StringDecoder.decode("", ""));
        } else if (System.currentTimeMillis() == start) {
            System.out.println(StringDecoder.decode("", ""));
        } else {
            System.out.println(StringDecoder.decode("", ""));
        }
    }
}
