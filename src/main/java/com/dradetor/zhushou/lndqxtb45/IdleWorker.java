package com.dradetor.zhushou.lndqxtb45;

import text.StringDecoder;

import java.util.Date;

public class IdleWorker {

    static public void printBanner(String[] args) {
        System.out.println(StringDecoder.decode("", ""));
    }

    static public void printFooter(String[] args) {
        System.out.println(StringDecoder.decode("", ""));
    }

    public Date createdDate() {
        return new Date();
    }

    public void spinIdle() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void spinWait() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public Date lastDate() {
        return new Date();
    }

    public Date startDate() {
        return new Date();
    }
}
